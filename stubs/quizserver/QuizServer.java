// Stand-in for the daily quiz server behind Constant.MRYC, which cannot be had here: a plain HTTP
// server on localhost that answers GET /api?a=cs&id=N with quiz N of quizzes.json as JSON
// (title, titledata, datapm, dataaw) and 404 for an id it does not hold.
// Run: java -cp target/classes:<gson jar> quizserver.QuizServer [port]  (see README.md)
package quizserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class QuizServer {

    private final HttpServer server;
    private final JsonObject quizzes;

    /**
     * Listens on 127.0.0.1:port; port 0 takes a free one.
     */
    public QuizServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                QuizServer.class.getResourceAsStream("quizzes.json"), StandardCharsets.UTF_8)) {
            quizzes = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /**
     * The value for Constant.MRYC: a quiz id appended to it names that quiz on this server.
     */
    public String quizUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api?a=cs&id=";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String a = null;
        String id = null;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("a")) {
                a = kv[1];
            } else if (kv.length == 2 && kv[0].equals("id")) {
                id = kv[1];
            }
        }
        JsonElement quiz = "cs".equals(a) && id != null ? quizzes.get(id) : null;
        byte[] body = (quiz == null ? "{\"error\":\"no such quiz\"}" : quiz.toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(quiz == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        QuizServer quizServer = new QuizServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Quiz server: " + quizServer.quizUrl() + "N");
    }
}
