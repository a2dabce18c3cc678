/*
 * Tests the daily quiz from the main screen's tab to the revealed answers, and the failure path,
 * against a real local HTTP server. setUp starts a QuizServer on a free port and points the static
 * Constant.MRYC at it before any activity is built; tearDown stops it, so each test gets its own
 * server. Each screen is built by hand from the intent the previous one started. The quiz texts
 * arrive asynchronously, so the tests poll the main looper with waitFor instead of idling once.
 */
package com.jalnedor.ss.xz;

import static android.os.Looper.getMainLooper;
import static com.jalnedor.ss.xz.SectionsTest.column;
import static com.jalnedor.ss.xz.SectionsTest.row;
import static com.jalnedor.ss.xz.SectionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnedor.ss.xz.activity.MainActivity;
import com.jalnedor.ss.xz.activity.MrycDes2Activity;
import com.jalnedor.ss.xz.activity.MrycDesActivity;
import com.jalnedor.ss.xz.config.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import quizserver.QuizServer;

/**
 * The daily quiz against the quiz server stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private QuizServer server;

    @Before
    public void setUp() throws Exception {
        server = new QuizServer(0);
        // quizUrl ends in "id=", so appending a quiz id gives the full request, for example
        // "...&id=2" for the second quiz.
        Constant.MRYC = server.quizUrl();
    }

    @After
    public void tearDown() {
        // Stopping here frees the port; the next test's server takes a fresh free port through
        // QuizServer(0).
        server.stop();
    }

    @Test
    public void quizShowsQuestionThenAnswer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // Runs the fragment change queued by the tab selection, so the quiz section's view exists
        // before it is searched.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.fl_content).findViewById(R.id.rv_chart);
        // The quiz section is the only one added besides the first, which has no rv_chart.
        assertEquals(Arrays.asList("你是哪种性格的星座", "测测你的幸运颜色", "你适合什么样的旅行"),
                column(list, R.id.tv_title));

        row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The second row carries quiz id 2, which the server holds, so the next screen gets a real
        // answer.
        assertEquals("2", intent.getStringExtra("id"));
        MrycDesActivity des = Robolectric.buildActivity(MrycDesActivity.class, intent).setup().get();
        View root = des.getWindow().getDecorView();
        // The title stays empty until the server's answer is posted back to the main looper, which
        // can take several polls.
        waitFor(() -> !text(root, R.id.tv_title).isEmpty());
        assertEquals("测测你的幸运颜色", text(root, R.id.tv_title));
        assertEquals("颜色里藏着你这个月的好运。", text(root, R.id.tv_des));

        root.findViewById(R.id.bt_start).performClick();
        MrycDes2Activity quiz = Robolectric.buildActivity(MrycDes2Activity.class,
                shadowOf(des).getNextStartedActivity()).setup().get();
        View quizRoot = quiz.getWindow().getDecorView();
        // The question and its three options come in one text, separated by blank lines; trim
        // drops surrounding whitespace so only the content is compared.
        assertEquals("你最先注意到哪样东西？\n\nA. 一束花\n\nB. 一片海\n\nC. 一盏灯",
                text(quizRoot, R.id.tv_des).trim());

        // The same button is pressed a second time: it now swaps the question for the answers and
        // hides itself, as the next two assertions check.
        quizRoot.findViewById(R.id.bt_start).performClick();
        assertEquals("选A：粉色带来好人缘。\n\n选B：蓝色带来平静。\n\n选C：金色带来财运。",
                text(quizRoot, R.id.tv_des).trim());
        assertEquals(View.GONE, quizRoot.findViewById(R.id.bt_start).getVisibility());
    }

    @Test
    public void quizTheServerDoesNotHoldToastsTheFailure() throws Exception {
        // The server answers 404 for an id it does not hold, which the HTTP layer hands to the
        // error callback instead of onResponse.
        Intent intent = new Intent().putExtra("id", "99").putExtra("picurl", "file:///android_asset/placeholder.png");
        MrycDesActivity des = Robolectric.buildActivity(MrycDesActivity.class, intent).setup().get();
        // Nothing else changes visibly on failure, so the arrival of any toast marks that the
        // error callback has run.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(des.getString(R.string.net_failed), ShadowToast.getTextOfLatestToast());
        // No answer filled the title, so it keeps its empty text.
        assertEquals("", text(des.getWindow().getDecorView(), R.id.tv_title));
        // With no quiz to hand on, start keeps the screen as it is.
        des.findViewById(R.id.bt_start).performClick();
        shadowOf(getMainLooper()).idle(); // lets ButterKnife take clicks again for the next test
        assertEquals(null, shadowOf(des).getNextStartedActivity());
    }

    /** Runs the main looper until the answer from the server has arrived, five seconds at most. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 polls of 50 ms each, about five seconds; when time runs out it returns
        // without failing, so the assertion that follows reports the problem.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }
}
