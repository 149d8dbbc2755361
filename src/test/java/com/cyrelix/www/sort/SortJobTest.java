/*
 * Drives the main screen's Sort tab and the goods search through Robolectric and checks what they
 * show against the test server's goods data. Every test except the empty-keyword one starts from
 * openSortTab, which clicks the tab and finds the SortFragnemt among the activity's fragments to
 * return its binding. The tests check the category levels, a tile's goods sorted by sales and then
 * by price, the brand page's letter groups, a sticky Event that opens the brand page, and a
 * keyword search. inOrder compares where two strings sit in the screen's joined text.
 */
package com.cyrelix.www.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.FragmentSortBinding;
import com.cyrelix.www.goods.ui.GoodsListActivity;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.main.event.Event;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.ui.SortFragnemt;
import com.cyrelix.www.sort.ui.activity.ThirdLevelActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Sort tab's categories and brands, a category's goods, and the goods search. */
public class SortJobTest extends AppTestCase {

    /** Opens the main screen's Sort tab, and returns the tab's binding. */
    private static FragmentSortBinding openSortTab() {
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding mainBinding = DataBindingUtil.findBinding(main.findViewById(R.id.main_tab));
        mainBinding.sortTab.performClick();
        // The tab click's fragment switch has to run before the fragment list is read, or the
        // SortFragnemt may not be among the fragments yet.
        idle();
        // Only the first SortFragnemt found is used. If none is attached, the loop ends and the
        // test fails below.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SortFragnemt) {
                // DataBindingUtil.getBinding gives null for a view that was not bound, so a
                // fragment inflated without data binding would return null here.
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no Sort tab");
    }

    /** Whether the texts show first before second. */
    private static boolean inOrder(String texts, String first, String second) {
        // The contains check matters because indexOf gives -1 for a missing first string, and -1
        // is below any real index. For example, in "A\nB\n" with first "A" and second "B", the
        // indexes are 0 and 2, so the result is true. If second is missing, its -1 makes the
        // result false.
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }

    @Test
    public void sortTabShowsTheServersCategoriesAndTheLevelsOfThePickedOne() throws Exception {
        View tab = openSortTab().getRoot();
        // Categories come from the server later, so the test waits for a second-level name before
        // it reads the screen.
        waitFor(() -> texts(tab).contains("手机配件"));
        String shown = texts(tab);
        // The screen's texts are joined with a newline after each text, so this checks that the
        // top-level names appear one after another.
        assertTrue(shown, shown.contains("数码\n家电\n服饰\n"));
        assertTrue(shown, inOrder(shown, "手机通讯", "手机配件") && inOrder(shown, "电脑办公", "笔记本"));

        clickText(tab, "家电");
        waitFor(() -> texts(tab).contains("空调"));
        shown = texts(tab);
        assertTrue(shown, inOrder(shown, "大家电", "电视"));
        // Picking another top-level category replaces the levels shown, so the first category's
        // names are gone.
        assertFalse(shown, shown.contains("手机通讯"));
    }

    @Test
    public void aTileListsItsGoodsAndPriceSortsThem() throws Exception {
        View tab = openSortTab().getRoot();
        waitFor(() -> findText(tab, "手机") != null);
        clickText(tab, "手机");
        // The tile's click only records a started intent, so the list screen is launched from that
        // intent.
        Activity list = launch(nextStarted());
        assertTrue(list instanceof ThirdLevelActivity);
        // by sales first: 3210 sold, then 1520
        waitFor(() -> inOrder(texts(list), "小青 Note", "华星 X10"));
        // A goods item from another category must not be in this tile's list.
        assertFalse(texts(list).contains("快充数据线"));

        list.findViewById(R.id.tv_price).performClick();
        // The first price click must both send priceSort "asc" in the list request and leave the
        // cheaper-first order.
        waitFor(() -> "asc".equals(server.received("/category/getGoodsList1").getString("priceSort"))
                && inOrder(texts(list), "小青 Note", "华星 X10"));
        list.findViewById(R.id.tv_price).performClick();
        // The second click reverses the order, and the last request carries "desc".
        waitFor(() -> inOrder(texts(list), "华星 X10", "小青 Note"));
        assertEquals("desc", server.received("/category/getGoodsList1").getString("priceSort"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void brandPageListsBrandsByLetter() throws Exception {
        View tab = openSortTab().getRoot();
        clickText(tab, "品牌");
        advance(1000); // the pager's scroll to the page
        waitFor(() -> texts(tab).contains("美凌"));
        String shown = texts(tab);
        // Cuts the text at the first "B" header, so anything shown above the letter groups does
        // not matter.
        String letters = shown.substring(shown.indexOf("B\n"));
        assertTrue(shown, letters.startsWith("B\n北极风\nH\n海川\n华星\nM\n美凌\nX\n小青\n"));
    }

    @Test
    public void aStickyEventPostedBeforeTheTabOpensItsBrandPage() throws Exception {
        // The event is posted before the tab exists. The fragment must pick up the sticky copy
        // when it opens, and index 1 is the brand page.
        EventBus.getDefault().postSticky(new Event(1));
        try {
            assertEquals(1, openSortTab().pager.getCurrentItem());
        } finally {
            // Sticky events stay on the default bus across tests, so they are removed even when
            // the assertion fails.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Test
    public void searchForAKeywordListsTheMatchingGoods() throws Exception {
        // The binding's imageView is the entry to the search screen.
        openSortTab().imageView.performClick();
        Activity search = launch(nextStarted());
        assertTrue(search instanceof GoodsSearchActivity);
        waitFor(() -> texts(search).contains("笔记本"));

        ((EditText) search.findViewById(R.id.search_edit)).setText("手机");
        search.findViewById(R.id.search_button).performClick();
        Activity list = launch(nextStarted());
        assertTrue(list instanceof GoodsListActivity);
        waitFor(() -> texts(list).contains("华星 X10 手机 8G+128G"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("小青 Note 手机 6G+64G"));
        assertFalse(shown, shown.contains("电视") || shown.contains("快充数据线"));
        // The list request must carry the typed keyword.
        assertEquals("手机", server.received("/category/getGoodsList1").getString("keyword"));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        Activity search = launch(GoodsSearchActivity.class);
        search.findViewById(R.id.search_button).performClick();
        idle();
        // A blank keyword only shows the search_hit_search string as a toast.
        assertEquals(search.getString(R.string.search_hit_search), lastToast());
        // No activity may have been started by the refused search.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
