package com.cyrelix.www.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.brand.ui.BrandPaySuccessActivity;
import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivitySelectPaymentBinding;
import com.cyrelix.www.user.ui.MyTicketActivity;
import com.cyrelix.www.widget.dialog.CombinationPayDialog;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.cyrelix.www.widget.dialog.SteadBuyNperDialog;
import com.framework.core.network.RDClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cashier (SelectPaymentActivity) as the order page opens it after CashierApi.pre — goods 1001
 * at ¥2699, which 13800000000's credit covers: 3 periods behind the pay password, or Alipay through the stand-in;
 * on a 360x640dp screen.
 */
public class CashierJobTest extends AppTestCase {

    private String orderId;
    private ActivityController<SelectPaymentActivity> cashier;
    private ActivitySelectPaymentBinding binding;

    /** Logs in, has the server create an order through the app's CashierApi.pre, opens the cashier as MallOrderVM does. */
    private void openCashier() throws Exception {
        openCashier(1, null, "2699.00");
        waitFor(() -> "确认分期（3期）".contentEquals(binding.confirmButton.getText()));
    }

    /** The same, for count pieces of the goods less the coupon (may be null), once the cashier has loaded. */
    private void openCashier(int count, String couponId, String amount) throws Exception {
        login("13800000000", "a123456");
        openCashier(RDClient.getService(CashierApi.class).pre(preParams(count, couponId, amount)).execute().body().getOrderId());
    }

    /** Opens the cashier of the order as MallOrderVM does, once it has loaded. */
    private void openCashier(String orderId) throws Exception {
        this.orderId = orderId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", "SELFSUPPORT");
        intent.putExtra("cashier_pay_type", "NORMAL");
        intent.putExtra("credit_promote_scene", "ONLINE");
        cashier = Robolectric.buildActivity(SelectPaymentActivity.class, intent).setup();
        binding = DataBindingUtil.findBinding(
                ((ViewGroup) cashier.get().findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> binding.confirmButton.getText().length() > 0);
    }

    /** The order page's CashierApi.pre body for goods 1001 (black, 128G) to address 1. */
    private static JSONObject preParams(int count, String couponId, String amount) {
        JSONObject params = new JSONObject();
        params.put("goodsId", "1001");
        params.put("addressId", "1");
        params.put("count", count);
        params.put("goodsPriceId", "100101");
        params.put("actualAmount", amount);
        params.put("orderType", "SELFSUPPORT");
        params.put("couponId", couponId);
        return params;
    }

    /** Accepts the agreement, confirms the chosen 3 periods and types the pay password. */
    private void payInThreePeriods(String password) {
        binding.checkBox.performClick();
        binding.confirmButton.performClick();
        idle();
        PwdDialog dialog = (PwdDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
    }

    private String status() {
        return server.find("orders", "rid", orderId).getString("status");
    }

    @Test
    public void threePeriodsWithRightPasswordPaysAndShowsSuccess() throws Exception {
        openCashier();
        String shown = texts(cashier.get());
        assertTrue(shown, shown.contains("收银台\n") && shown.contains("¥2699.00") && shown.contains("我已阅读并同意《分期服务协议》"));
        // Below the three plans, the confirm button shows whole on the screen.
        View button = binding.confirmButton;
        int[] at = new int[2];
        button.getLocationInWindow(at);
        assertTrue(at[1] + " " + button.getHeight(), button.isShown() && button.getHeight() > 0
                && at[1] + button.getHeight() <= button.getRootView().getHeight());
        payInThreePeriods("123456");
        Intent started = nextStarted();
        assertEquals(BrandPaySuccessActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(texts(launch(started)).contains("支付成功，订单号：" + orderId));
        JSONObject order = server.find("orders", "rid", orderId);
        assertEquals("PAID", order.getString("status"));
        assertEquals("CREDIT", order.getString("payType"));
        assertEquals(3, order.getIntValue("nper"));
    }

    @Test
    public void wrongPasswordShowsServersMessageAndPaysNothing() throws Exception {
        openCashier();
        payInThreePeriods("654321");
        waitFor(() -> "支付密码错误".equals(lastToast()));
        assertEquals("NEW", status());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void confirmWithoutAgreementAsksForIt() throws Exception {
        openCashier();
        binding.confirmButton.performClick();
        assertEquals("请先阅读并同意协议", lastToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PwdDialog);
    }

    @Test
    public void alipayStaysUnpaidAndNoSuccessIsShown() throws Exception {
        openCashier();
        binding.nextStepText.performClick();
        // An earlier dialog (a message without items) may still be the latest one until the list shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems() != null);
        CharSequence[] ways = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals("支付宝支付", ways[ways.length - 1].toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(ways.length - 1);
        // The app hands the stand-in's trade to the Alipay app, then checks it when the user comes back.
        assertTrue(nextStarted().getData().toString().startsWith("alipays://"));
        JSONObject trade = server.find("thirdPayments", "targetId", orderId);
        cashier.pause().resume();
        waitFor(() -> "支付未完成".equals(lastToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("N", trade.getString("status"));
        assertEquals("NEW", status());
    }

    @Test
    public void aFailedCombinationPaymentCanBeRetried() throws Exception {
        try {
            payEightPhonesByCombinationAfterAWrongPassword();
        } finally {
            // The credit part took all of the user's credit: give it back for the other tests.
            server.find("users", "userId", 10001).put("creditAmount", "20000.00");
        }
    }

    @Test
    public void aCombinationPaymentsPeriodsCanBeChosenAgain() throws Exception {
        openCashier(8, null, "21592.00");
        waitFor(() -> "组合支付".contentEquals(binding.confirmButton.getText()));
        binding.confirmButton.performClick();
        launch(nextStarted());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CombinationPayDialog);
        final Dialog payDialog = ShadowDialog.getLatestDialog();
        clickContaining(payDialog, "分期：");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SteadBuyNperDialog);
        Dialog plans = ShadowDialog.getLatestDialog();
        clickContaining(plans, "3期");
        clickContaining(plans, "完成");
        assertTrue(texts(payDialog.getWindow().getDecorView()).contains("3期"));

        // A second tap on the periods opens the plans again, and another plan can be chosen.
        clickContaining(payDialog, "分期：");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SteadBuyNperDialog && ShadowDialog.getLatestDialog().isShowing());
        plans = ShadowDialog.getLatestDialog();
        clickContaining(plans, "6期");
        clickContaining(plans, "完成");
        assertTrue(texts(payDialog.getWindow().getDecorView()), texts(payDialog.getWindow().getDecorView()).contains("6期"));
        assertEquals("NEW", status());
    }

    private void payEightPhonesByCombinationAfterAWrongPassword() throws Exception {
        // Eight phones (¥21592) are more than the user's ¥20000 credit: credit plus a bank card.
        openCashier(8, null, "21592.00");
        waitFor(() -> "组合支付".contentEquals(binding.confirmButton.getText()));
        binding.confirmButton.performClick();
        final Activity comb = launch(nextStarted());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CombinationPayDialog);
        final Dialog payDialog = ShadowDialog.getLatestDialog();
        clickContaining(payDialog, "分期：");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SteadBuyNperDialog);
        Dialog plans = ShadowDialog.getLatestDialog();
        assertTrue(texts(plans.getWindow().getDecorView()), texts(plans.getWindow().getDecorView()).contains("手续费 ¥"));
        clickContaining(plans, "3期");
        clickContaining(plans, "完成");

        clickContaining(payDialog, "确认支付");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("654321");
        waitFor(() -> "支付密码错误".equals(lastToast()) && payDialog.isShowing());
        assertFalse(comb.isFinishing());
        assertEquals("NEW", status());

        clickContaining(payDialog, "确认支付");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("123456");
        waitFor(comb::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(comb).getResultCode());
        assertEquals("PAID", status());
        assertEquals("COMBINATION", server.find("orders", "rid", orderId).getString("payType"));
    }

    @Test
    public void aPaidOrdersCouponIsUsedAndGoneFromTheList() throws Exception {
        try {
            payWithCouponAndOpenTheCouponList();
        } finally {
            // Unused again for the other tests.
            server.find("coupons", "rid", 1).put("status", "NOUSE");
        }
    }

    private void payWithCouponAndOpenTheCouponList() throws Exception {
        // 满1000减50 off ¥2699, on two orders taken while it was unused.
        login("13800000000", "a123456");
        String second = RDClient.getService(CashierApi.class).pre(preParams(1, "1", "2649.00")).execute().body().getOrderId();
        openCashier(1, "1", "2649.00");
        waitFor(() -> "确认分期（3期）".contentEquals(binding.confirmButton.getText()));
        payInThreePeriods("123456");
        assertEquals(BrandPaySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        FragmentActivity tickets = launch(MyTicketActivity.class);
        // The first tab: the unused coupons.
        final View usable = tickets.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        waitFor(() -> texts(usable).contains("借款免息券"));
        assertFalse(texts(usable).contains("满1000减50"));
        assertFalse(texts(usable).contains("暂无优惠券"));
        // It paid one order: the second one's payment is refused.
        openCashier(second);
        waitFor(() -> "确认分期（3期）".contentEquals(binding.confirmButton.getText()));
        payInThreePeriods("123456");
        waitFor(() -> "优惠券不可用".equals(lastToast()));
        assertEquals("NEW", status());
    }

    /** Clicks the view that handles taps on the first shown text containing part. */
    private static void clickContaining(Dialog dialog, String part) {
        View root = dialog.getWindow().getDecorView();
        View view = find(root, part);
        assertNotNull(part, view);
        clickText(root, ((TextView) view).getText().toString());
    }

    private static View find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
