package com.cyrelix.www.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.brand.ui.BrandPaySuccessActivity;
import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivitySelectPaymentBinding;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.framework.core.network.RDClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 15: the cashier (SelectPaymentActivity) as the order page opens it after CashierApi.pre — goods 1001 at
 * ¥2699, which 13800000000's credit covers: 3 periods behind the pay password, or Alipay through the stand-in.
 */
public class CashierJobTest extends AppTestCase {

    private String orderId;
    private ActivityController<SelectPaymentActivity> cashier;
    private ActivitySelectPaymentBinding binding;

    /** Logs in, has the server create an order through the app's CashierApi.pre, opens the cashier as MallOrderVM does. */
    private void openCashier() throws Exception {
        login("13800000000", "a123456");
        JSONObject params = new JSONObject();
        params.put("goodsId", "1001");
        params.put("addressId", "1");
        params.put("count", 1);
        params.put("goodsPriceId", "100101");
        params.put("actualAmount", "2699.00");
        params.put("orderType", "SELFSUPPORT");
        orderId = RDClient.getService(CashierApi.class).pre(params).execute().body().getOrderId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", "SELFSUPPORT");
        intent.putExtra("cashier_pay_type", "NORMAL");
        intent.putExtra("credit_promote_scene", "ONLINE");
        cashier = Robolectric.buildActivity(SelectPaymentActivity.class, intent).setup();
        binding = DataBindingUtil.findBinding(
                ((ViewGroup) cashier.get().findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "确认分期（3期）".contentEquals(binding.confirmButton.getText()));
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
        assertTrue(texts(cashier.get()), texts(cashier.get()).contains("¥2699.00"));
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
}
