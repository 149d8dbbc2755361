/*
 * Checks the Home tab of MainActivity against the server's channels, feeds and goods pages.
 * openHome launches the main screen and stores it in main, which feed needs, so it must be called
 * first in each test. feed finds a channel's child fragment, while end, drag and find scroll a
 * feed, pull it and search its view tree. Tests compare what is shown with the PAGE_1 and PAGE_2
 * goods names and with the last requests the server recorded. The flash sale test edits a server
 * object in place and copies its saved fields back in finally.
 */
package com.cyrelix.www.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragemntHomeSortBinding;
import com.cyrelix.www.databinding.FragmentLoveStreetHomeBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.main.ui.HomeSortNavFragment;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.sort.ui.activity.ThirdLevelActivity;
import com.cyrelix.www.widget.gallery.GalleryBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The Home tab's channels and feed, "guess you like" paging, and the taps that open what it shows. */
public class HomeJobTest extends AppTestCase {

    /**
     * Set by openHome; feed looks up the Home fragment through it.
     */
    private MainActivity main;

    /** Opens the main screen, which starts on the Home tab, and waits for the tab's feed. */
    private FragmentLoveStreetHomeBinding openHome() throws Exception {
        main = launch(MainActivity.class);
        // getFragment(0) is the Home tab, and its binding is taken from the fragment's root view.
        FragmentLoveStreetHomeBinding home = DataBindingUtil.getBinding(main.getFragment(0).getView());
        // 借钱 is an icon of the recommended feed's grid, so its text appearing means the server's
        // tools have been bound.
        waitFor(() -> texts(home.getRoot()).contains("借钱"));
        return home;
    }

    /** The feed of a channel tab ("00" is 推荐). */
    private FragemntHomeSortBinding feed(String tabId) {
        for (Fragment fragment : main.getFragment(0).getChildFragmentManager().getFragments()) {
            // Channel fragments carry their id in the TAB_ID argument; the first matching
            // HomeSortNavFragment wins, and an unknown id fails with an AssertionError rather than
            // returning null.
            if (fragment instanceof HomeSortNavFragment && tabId.equals(fragment.getArguments().getString("TAB_ID"))) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no feed of tab " + tabId);
    }

    /** The texts of the feed scrolled to its end, where "guess you like" is. */
    private static String end(FragemntHomeSortBinding feed) {
        // A RecyclerView binds only rows near the screen, so scrolling to the last position binds
        // the rows where the paged goods are; idle lets that layout run before the texts are read.
        feed.recyclerView.scrollToPosition(feed.recyclerView.getAdapter().getItemCount() - 1);
        idle();
        return texts(feed.getRoot());
    }

    /** Drags the feed by dy pixels: up (negative) past its end loads more, down refreshes. */
    private static void drag(FragemntHomeSortBinding feed, int dy) {
        // Four touches 50 ms apart at x 100: with dy = -300, y goes 200, 50, -100, -100, so the
        // two moves cover dy in halves and min(i, 2) keeps the up event where the last move ended.
        View layout = feed.refreshLayout;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, 200 + Math.min(i, 2) * dy / 2, 0));
        }
        idle();
    }

    /**
     * A check on one view for find, so lambdas can pick views by class, id or text.
     */
    private interface Match {
        boolean test(View view);
    }

    /**
     * Depth-first: the view is tested before its children, children in index order, so the first
     * match in layout order is returned, or null when nothing matches.
     */
    private static View find(View view, Match match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Goods of the "guess you like" pages by sales: page 1 holds four, page 2 the last three. */
    private static final String[] PAGE_1 = {"快充数据线", "纯棉短袖T恤", "小青 Note", "华星 X10"};
    private static final String[] PAGE_2 = {"海川 55英寸", "轻薄笔记本", "美凌 1.5匹"};

    /**
     * Each name must be present exactly when shown is true; texts is the failure message, so a
     * mismatch prints what was on screen.
     */
    private static void assertShows(String texts, String[] goods, boolean shown) {
        for (String name : goods) {
            assertEquals(texts, shown, texts.contains(name));
        }
    }

    @Test
    public void homeTabShowsTheServersChannelsAndFeed() throws Exception {
        FragmentLoveStreetHomeBinding home = openHome();
        String shown = texts(home.getRoot());
        // The expected strings put newlines between entries, so they check the channels' and
        // icons' order as well as their presence.
        assertTrue(shown, shown.contains("推荐\n数码\n家电\n服饰\n"));
        assertTrue(shown, shown.contains("手机\n电脑\n电视\n借钱\n"));
        FragemntHomeSortBinding home00 = feed("00");
        waitFor(() -> end(home00).contains("华星 X10"));
        String feed = end(home00);
        assertShows(feed, PAGE_1, true);
        assertShows(feed, PAGE_2, false);
        // A goods' monthly amount stands before its periods, in one line.
        View periods = find(home00.getRoot(), v -> v instanceof TextView && "x12期".equals(((TextView) v).getText().toString()));
        ViewGroup line = (ViewGroup) periods.getParent();
        String amount = String.valueOf(((TextView) line.getChildAt(0)).getText());
        // The amount has two decimals and may end in one space, e.g. "224.92 ".
        assertTrue(amount, amount.matches("\\d+\\.\\d{2} ?"));
        assertEquals(periods, line.getChildAt(1));
        // The recommended feed is asked for through /goods/getMoreGoods with pageFlag HOME.
        assertEquals("HOME", server.received("/goods/getMoreGoods").getString("pageFlag"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndTheLastPageStopsUntilARefresh() throws Exception {
        openHome();
        FragemntHomeSortBinding feed = feed("00");
        waitFor(() -> end(feed).contains("华星 X10"));
        // The first pull-up loads the second page, the three PAGE_2 goods, and appends it below
        // PAGE_1.
        drag(feed, -300);
        waitFor(() -> end(feed).contains("美凌 1.5匹"));
        assertShows(end(feed), PAGE_1, true);
        assertShows(end(feed), PAGE_2, true);
        // A pull-up on the last page must send nothing: after 500 ms the last request still asked
        // for page 2.
        drag(feed, -300);
        advance(500);
        assertEquals(2, server.received("/goods/getMoreGoods").getIntValue("pageNo"));

        // A pull-down refreshes from page 1, dropping page 2's goods; loading more then works
        // again, so the stop only lasts until a refresh.
        drag(feed, 300);
        waitFor(() -> !end(feed).contains("美凌 1.5匹") && end(feed).contains("华星 X10"));
        assertEquals(1, server.received("/goods/getMoreGoods").getIntValue("pageNo"));
        drag(feed, -300);
        waitFor(() -> end(feed).contains("美凌 1.5匹"));
    }

    @Test
    public void aChannelTabShowsItsOwnFeed() throws Exception {
        FragmentLoveStreetHomeBinding home = openHome();
        clickText(home.lineIndicator, "数码");
        // 数码 is the second channel, so the pager moves to index 1, whose tab id is 1.
        assertEquals(1, home.pager.getCurrentItem());
        FragemntHomeSortBinding feed = feed("1");
        waitFor(() -> texts(feed.getRoot()).contains("配件"));
        // A channel feed has its own category row, 配件 here, and no icon grid, so 借钱 is absent.
        assertFalse(texts(feed.getRoot()).contains("借钱"));
        waitFor(() -> end(feed).contains("轻薄笔记本"));
        String shown = end(feed);
        // Only this channel's goods appear, fetched from /goods/getChannelMoreGoods with tabId 1.
        assertShows(shown, new String[] {"快充数据线", "小青 Note", "华星 X10"}, true);
        assertShows(shown, new String[] {"纯棉短袖T恤", "海川 55英寸"}, false);
        assertEquals("1", server.received("/goods/getChannelMoreGoods").getString("tabId"));
    }

    @Test
    public void theMorePickerListsTheChannelsAndOpensThePickedOne() throws Exception {
        FragmentLoveStreetHomeBinding home = openHome();
        ((ViewGroup) home.lineIndicator.getParent()).getChildAt(1).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker's texts end with the four channels in tab order.
        assertTrue(texts(picker.getWindow().getDecorView()).endsWith("推荐\n数码\n家电\n服饰\n"));
        clickText(picker.getWindow().getDecorView(), "家电");
        // After 500 ms the pick has moved the pager to 家电 at index 2 and closed the dialog.
        advance(500);
        assertEquals(2, home.pager.getCurrentItem());
        assertFalse(picker.isShowing());
        waitFor(() -> end(feed("2")).contains("海川 55英寸"));
    }

    @Test
    public void aBannerTapOrTheFlyerOpensTheWebPageItsJumpNames() throws Exception {
        FragmentLoveStreetHomeBinding home = openHome();
        GalleryBanner banner = (GalleryBanner) find(feed("00").getRoot(), v -> v instanceof GalleryBanner);
        banner.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(HTML5WebView.class.getName(), web.getComponent().getClassName());
        // The banner opens HTML5WebView with the server base URL joined to its jump path, passed
        // as urlString.
        assertEquals(server.getBaseUrl() + "h5/operation.html", web.getStringExtra("urlString"));

        View flyer = home.getRoot().findViewById(R.id.floatView);
        // The flyer shows only once its data arrives, so the test waits for isShown before
        // clicking.
        waitFor(flyer::isShown);
        flyer.performClick();
        web = nextStarted();
        assertEquals(HTML5WebView.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "h5/flyer.html", web.getStringExtra("urlString"));
    }

    @Test
    public void theFlashSaleCountsDownHoursMinutesSecondsInOrder() throws Exception {
        // server.object gives the live flashSale object, so its fields are changed in place and a
        // clone keeps the values to copy back.
        JSONObject sale = server.object("flashSale");
        JSONObject stored = (JSONObject) sale.clone();
        sale.put("startMinute", 0); // today's sale runs until midnight
        // Minutes 0 to 24 * 60 cover the whole day, so the running sale ends at the next midnight.
        sale.put("endMinute", 24 * 60);
        try {
            openHome();
            View root = feed("00").getRoot();
            waitFor(() -> find(root, v -> v.getId() == R.id.colon) != null);
            // The countdown's colon has the id colon; its parent holds hours, colon, minutes,
            // colon and seconds.
            View clock = (View) find(root, v -> v.getId() == R.id.colon).getParent();
            // Two digits per field, e.g. 07, :, 42, :, 05 on separate lines for 7 h 42 min 5 s.
            waitFor(() -> texts(clock).matches("\\d\\d\n:\n\\d\\d\n:\n\\d\\d\n"));
            String[] shown = texts(clock).split("\n");
            // Fields 0, 2 and 4 of the split; for 07:42:05 that is 25200 + 2520 + 5 = 27725 s.
            long left = Integer.parseInt(shown[0]) * 3600 + Integer.parseInt(shown[2]) * 60 + Integer.parseInt(shown[4]);
            Calendar midnight = Calendar.getInstance();
            // Next midnight in the default time zone: tomorrow at 00:00:00.000.
            midnight.add(Calendar.DAY_OF_MONTH, 1);
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            long expected = (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000;
            // Five seconds of slack cover the time spent waiting and rounding between the clock
            // and this count.
            assertTrue(texts(clock) + " for " + expected + " s", Math.abs(left - expected) <= 5);
        } finally {
            // putAll writes the saved values back over startMinute and endMinute.
            sale.putAll(stored);
        }
    }

    @Test
    public void aGoodsTapOpensTheGoodsDetail() throws Exception {
        openHome();
        FragemntHomeSortBinding feed = feed("00");
        waitFor(() -> end(feed).contains("快充数据线"));
        clickText(feed.getRoot(), "快充数据线 1米");
        Intent detail = nextStarted();
        assertEquals(ShoppingMallActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as a string extra; 1003 is the id of the goods tapped.
        assertEquals("1003", detail.getStringExtra("goods_detail_goods_id"));
        Activity screen = launch(detail);
        waitFor(() -> texts(screen).contains("快充数据线 1米"));
    }

    @Test
    public void anIconOpensItsCategoryOrTheLoanHomeAndTheHeaderSearchAndMessages() throws Exception {
        FragmentLoveStreetHomeBinding home = openHome();
        clickText(home.getRoot(), "手机");
        Intent category = nextStarted();
        assertEquals(ThirdLevelActivity.class.getName(), category.getComponent().getClassName());
        // The 手机 icon opens ThirdLevelActivity for category 111.
        assertEquals("111", category.getStringExtra("category_id"));

        home.getRoot().findViewById(R.id.search).performClick();
        idle();
        assertEquals(GoodsSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        // messages need a login
        clickText(home.getRoot(), "消息");
        // Messages need a login, so the login screen starts; its class is matched by name suffix.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("LoginActivity"));
        // 借钱 opens the loan home.
        login("13800000000", "a123456");
        clickText(home.getRoot(), "借钱");
        // After login, the same home view opens CashLoanActivity for 借钱.
        assertEquals(com.cyrelix.www.loan.ui.CashLoanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
