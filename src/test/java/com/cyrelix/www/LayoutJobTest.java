package com.cyrelix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.ActivityOrdersBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.OrderDetailActivity;
import com.cyrelix.www.user.ui.OrdersActivity;

import org.junit.Test;

/**
 * Issue 30: rows and buttons bound to clicks show their words with a visible height and answer taps; the version
 * the settings screen shows.
 */
public class LayoutJobTest extends AppTestCase {

    /** Logs in, opens the Mine tab as the main screen does and waits for the server's answer. */
    private static FragmentMineBinding openMine() throws Exception {
        login("13800000000", "a123456");
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        tabs.mineTab.performClick();
        idle();
        final FragmentMineBinding mine = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("MINE").getView());
        waitFor(() -> texts(mine.getRoot()).contains("张三"));
        return mine;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows the words: the view holding them that answers clicks; it must be laid out visibly. */
    private static void tap(View root, String words) {
        View view = find(root, words);
        assertNotNull("no row shows " + words + " in\n" + texts(root), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(words + " has no height", view.getHeight() > 0 && view.isShown());
        view.performClick();
        idle();
    }

    @Test
    public void mineRowsShowTheirWordsAndSettingsShowsTheVersion() throws Exception {
        FragmentMineBinding mine = openMine();
        tap(mine.getRoot(), "分期订单");
        assertEquals(OrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(mine.getRoot(), "充值订单");
        assertEquals(OrdersActivity.class.getName(), nextStarted().getComponent().getClassName());

        mine.settingsLayout.performClick();
        Activity setting = launch(nextStarted());
        assertTrue(texts(setting), texts(setting).contains("版本 1.0.0"));
    }

    @Test
    public void anUnpaidOrdersPayRowOpensTheCashier() throws Exception {
        openMine().payLayout.performClick();
        Activity orders = launch(nextStarted());
        advance(200); // the list refreshes itself 100 ms after it shows
        ViewGroup bar = (ViewGroup) ((ViewGroup) orders.findViewById(android.R.id.content)).getChildAt(0);
        ActivityOrdersBinding binding = DataBindingUtil.getBinding(((ViewGroup) bar.getChildAt(1)).getChildAt(0));
        final View unpaid = ((FragmentActivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":1").getView();
        waitFor(() -> texts(unpaid).contains("A20240101001"));
        tap(unpaid, "订单号：A20240101001");
        Intent started = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), started.getComponent().getClassName());
        final Activity detail = launch(started);
        waitFor(() -> texts(detail).contains("去支付"));
        tap(detail.getWindow().getDecorView(), "去支付");
        assertEquals(SelectPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
