// Stand-in for the OkHttp wrapper library of the same package, which no registry here serves:
// OkHttpUtils.get().url(..).build().execute(callback) hands a GET to OkHttp and calls back on the
// main thread, onResponse with the body on a 2xx answer, onError otherwise.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * Only url is taken here; the library's builder also takes params, headers, tag and id.
     */
    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {
        private final Request request;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final StringCallback callback) {
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendError(call, e, callback);
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            sendError(call, new IOException("HTTP " + response.code()), callback);
                            return;
                        }
                        final String body = response.body().string();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The id is always 0 here, whereas the library passes the id set
                                // on its builder.
                                callback.onResponse(body, 0);
                            }
                        });
                    } catch (IOException e) {
                        sendError(call, e, callback);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private void sendError(final Call call, final Exception e, final StringCallback callback) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, e, 0);
                }
            });
        }
    }
}
