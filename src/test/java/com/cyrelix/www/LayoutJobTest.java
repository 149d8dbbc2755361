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

import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivityOrdersBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.user.ui.OrderDetailActivity;
import com.cyrelix.www.user.ui.OrdersActivity;

import org.junit.Test;

/**
 * Issue 30: rows and buttons bound to clicks show their words with a visible height and answer taps; the version
 * the settings screen shows.
 */
public class LayoutJobTest extends AppTestCase {

    /** Taps the row that shows the words: the view holding them that answers clicks; it must be laid out visibly. */
    private static void tap(View root, String words) {
        View view = findText(root, words);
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
        waitFor(() -> texts(detail).contains("A20240101001")); // the order loaded; the pay row's words stand before
        waitFor(() -> texts(detail).contains("去支付"));
        tap(detail.getWindow().getDecorView(), "去支付");
        assertEquals(SelectPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
