/*
 * Drives every section of the main screen under Robolectric, checking the rows each one lists and
 * the screen a row click opens. Each test builds a fresh MainActivity; showSection selects a tab,
 * runs the main looper so the fragment change happens, and returns the view of the one fragment
 * that is added, not hidden and laid out. row, column and text read rows of a RecyclerView after
 * idling the looper, and are package-visible so QuizTest reuses them. assertPageOpens clicks a
 * row, takes the intent it started, builds the web screen from it and checks the URL its WebView
 * loaded.
 */
package com.jalnedor.ss.xz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnedor.ss.xz.activity.MainActivity;
import com.jalnedor.ss.xz.activity.MyWebActivity;
import com.jalnedor.ss.xz.activity.Web3Activity;
import com.jalnedor.ss.xz.activity.XzwzDesActivity;
import com.jalnedor.ss.xz.activity.YunShiActivity;
import com.jalnedor.ss.xz.config.Constant;
import com.jalnedor.ss.xz.fragment.CultureFragment;
import com.jalnedor.ss.xz.fragment.MrycFragment;
import com.jalnedor.ss.xz.fragment.QiandaoFragment;
import com.jalnedor.ss.xz.fragment.VideoFragment;
import com.jalnedor.ss.xz.fragment.XingzuoFragment;
import com.jalnedor.ss.xz.fragment.XzwzFragment;
import com.jalnedor.ss.xz.fragment.YuShiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each section of the main screen, from its tab to the screen that its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Rebuilt before every test, so tab choices made by one test never reach the next.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsEachSectionOnItsTab() {
        // Index i of this list is the fragment expected on tab i, for example index 3,
        // MrycFragment, on the quiz tab.
        List<Class<?>> sections = Arrays.<Class<?>>asList(XingzuoFragment.class, YuShiFragment.class,
                XzwzFragment.class, MrycFragment.class, QiandaoFragment.class, CultureFragment.class,
                VideoFragment.class);
        // From the last tab back, so that each choice changes the tab: the first is chosen at start.
        for (int i = sections.size() - 1; i >= 0; i--) {
            View view = showSection(i);
            assertTrue(view.isShown());
            assertEquals(sections.get(i), shownFragment().getClass());
        }
    }

    @Test
    public void cultureTabsListTheirPostsAndOpenThePage() {
        // Tab 5 is the culture section in the order checked by startShowsEachSectionOnItsTab.
        View section = showSection(5);
        RecyclerView list = section.findViewById(R.id.rv_chart);
        assertEquals(Arrays.asList("赛马运动的起源", "认识纯血马", "赛马场上的礼仪"), column(list, R.id.tv_title));
        assertEquals("2026-11-02", column(list, R.id.tv_subTitle).get(0));

        TabLayout tabs = section.findViewById(R.id.tabs);
        assertEquals("全部", tabs.getTabAt(0).getText());
        // This is the section's own inner tab row, not the main tabs; choosing its tab 2 refills
        // the same list, so the list found earlier is read again.
        tabs.getTabAt(2).select();
        assertEquals(Arrays.asList("马术入门书单", "《骏马图谱》读后", "骑师回忆录选读"), column(list, R.id.tv_title));

        // The page URL is NEWS_DES with the post id appended: the second row of this tab is
        // expected to be post 302.
        assertPageOpens(row(list, 1), Constant.NEWS_DES + 302);
    }

    @Test
    public void videosShowInTwoColumnsAndOpenThePage() {
        RecyclerView grid = showSection(6).findViewById(R.id.rv_chart);
        // Two spans means the four videos lie in two rows of two, yet column still lists them in
        // child order.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("晨间策骑训练", "马匹的日常护理", "大赛终点冲刺集锦", "障碍赛入门"),
                column(grid, R.id.tv_title));

        // Position 2 is the first video of the second grid row, expected to be item 503.
        assertPageOpens(row(grid, 2), Constant.NEWS_DES + 503);
    }

    @Test
    public void checkInRankingShowsRankNameAndDays() {
        // Rank, name and day count sit in separate views of each row, so each is read as its own
        // column.
        RecyclerView list = showSection(4).findViewById(R.id.rv_chart);
        assertEquals(Arrays.asList("1", "2", "3"), column(list, R.id.tv_pm));
        assertEquals(Arrays.asList("星语", "小白羊", "天蝎君"), column(list, R.id.tv_name));
        assertEquals(Arrays.asList("128天", "96天", "57天"), column(list, R.id.tv_ts));
    }

    @Test
    public void signProfileShowsEachSignAndOpensARow() {
        View section = showSection(0);
        // Kept in variables because rv_3 and rv_4 are read again after the sign changes.
        RecyclerView rv3 = section.findViewById(R.id.rv_3);
        RecyclerView rv4 = section.findViewById(R.id.rv_4);
        assertEquals(Arrays.asList("日期:", "四象:", "守护星:"), column(section.findViewById(R.id.rv_1), R.id.tv_label));
        assertEquals(Arrays.asList("关键词：细致", "速配：摩羯座"), column(section.findViewById(R.id.rv_2), R.id.tv_label));
        assertEquals(Arrays.asList("处女座约会指南", "如何追求处女座"), column(rv3, R.id.tv_label));
        assertEquals(Arrays.asList("处女座的爱情观", "处女座的性格", "处女座的开运方法"), column(rv4, R.id.tv_label));

        TabLayout tabs = section.findViewById(R.id.tabs);
        // Tab 9 of the sign tabs switches every list from 处女座 to 天蝎座, as the next assertion shows
        // for rv_4.
        tabs.getTabAt(9).select();
        assertEquals(Arrays.asList("天蝎座的爱情观", "天蝎座的性格", "天蝎座的开运方法"), column(rv4, R.id.tv_label));

        // Clicked after the switch, so the page and title must follow the sign now chosen: 天蝎座,
        // not the 处女座 shown at start.
        row(rv3, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The component's class name shows which screen the explicit intent targets, since the
        // test starts nothing itself.
        assertEquals(Web3Activity.class.getName(), intent.getComponent().getClassName());
        Web3Activity page = Robolectric.buildActivity(Web3Activity.class, intent).setup().get();
        assertEquals("http://xingzuo.example/tianxie/zhuiqiu",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The title sits in the TitleBar's own tv_bar_title, so the text is looked up inside that
        // view.
        assertEquals("如何追求天蝎座", text(page.findViewById(R.id.titlebar), R.id.tv_bar_title));
    }

    @Test
    public void articleOpensWithItsTitleAndText() {
        RecyclerView list = showSection(2).findViewById(R.id.rv_chart);
        assertEquals(Arrays.asList("十二星座的四象", "上升星座是什么", "守护星与性格"), column(list, R.id.tv_title));
        assertEquals("星空周刊", column(list, R.id.tv_source).get(1));

        row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        XzwzDesActivity article = Robolectric.buildActivity(XzwzDesActivity.class, intent).setup().get();
        View root = article.getWindow().getDecorView();
        assertEquals("上升星座是什么", text(root, R.id.tv_title));
        // The article screen shows as its body the same text the list row shows as its subtitle.
        assertEquals(column(list, R.id.tv_subTitle).get(1), text(root, R.id.tv_des));
    }

    @Test
    public void fortuneOfASignShowsItsGridAndListAndGoesBack() {
        RecyclerView list = showSection(1).findViewById(R.id.rv_chart);
        // Row 8 may lie below the visible part of the list; row scrolls to it first so its holder
        // exists.
        row(list, 8).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        YunShiActivity fortune = Robolectric.buildActivity(YunShiActivity.class, intent).setup().get();
        View root = fortune.getWindow().getDecorView();
        assertEquals("双子座运势", text(root, R.id.tv_bar_title));
        RecyclerView grid = root.findViewById(R.id.rv1);
        assertEquals(Arrays.asList("综合指数:", "幸运颜色:", "幸运数字:", "速配星座:"), column(grid, R.id.tv_label));
        assertEquals("黄色", column(grid, R.id.tv_value).get(1));
        RecyclerView cont = root.findViewById(R.id.rv2);
        assertEquals(Arrays.asList("整体运势", "爱情运势"), column(cont, R.id.tv_label));
        assertEquals("今天的双子座灵动，适合把手头的事一件件做好。", column(cont, R.id.tv_value).get(0));

        // The back arrow's listener, set through TitleBar, finishes the screen.
        root.findViewById(R.id.tv_back).performClick();
        assertTrue(fortune.isFinishing());
    }

    private void assertPageOpens(View row, String url) {
        // Clicking starts no activity in Robolectric; it only records the intent, which the next
        // line takes.
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), intent.getComponent().getClassName());
        MyWebActivity page = Robolectric.buildActivity(MyWebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Chooses the main screen's tab and returns the view of the section that it shows. */
    private View showSection(int tab) {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(tab).select();
        // Without this the fragment transaction queued by the tab choice has not run and the
        // previous section would still be found.
        shadowOf(getMainLooper()).idle();
        return shownFragment().getView();
    }

    private Fragment shownFragment() {
        // Sections that were shown before stay added but hidden, so visibility and a created view
        // decide which one is current.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                return fragment;
            }
        }
        // Reached when no fragment passes all three checks, for example when the transaction has
        // not run.
        throw new AssertionError("no section shown");
    }

    /** The row at position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling alone only requests a layout; idling runs it, and without it
        // findViewHolderForAdapterPosition gives null for a row not yet laid out.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the view with that id in each laid-out row, top to bottom. */
    static List<String> column(RecyclerView list, int id) {
        // Only rows currently laid out are children, so a long list yields just its visible rows,
        // not every item of the adapter.
        shadowOf(getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    static String text(View parent, int id) {
        // A row or parent without a view of that id makes findViewById give null, so this throws
        // NullPointerException instead of returning an empty text.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
