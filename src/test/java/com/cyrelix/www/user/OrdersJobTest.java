/*
 * Runs the user's order flows end to end from the Mine tab: the unpaid tab, the after-sale request
 * with and without a reason, an after-sale picture upload, the coupon list, and paying a fresh
 * order through the cashier. Each flow clicks through real screens, hands activity results back by
 * hand with receiveResult, and checks both what the screens show and what the test server
 * recorded. The helpers page and applyAfterSaleForOrder3 give the tests a pager page's view and an
 * after-sale screen opened directly for order 3.
 */
package com.cyrelix.www.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyrelix.www.AppTestCase;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.AfterSaleGoodsModel;
import com.cyrelix.www.business.ui.ApplyAfterSaleActivity;
import com.cyrelix.www.cashier.CashierApi;
import com.cyrelix.www.databinding.ActivityApplyAfterSaleBinding;
import com.cyrelix.www.databinding.ActivityOrderDetailBinding;
import com.cyrelix.www.databinding.ActivityOrdersBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.databinding.FragmentOrderListBinding;
import com.cyrelix.www.databinding.ActivitySelectPaymentBinding;
import com.framework.core.multiImagesSelector.MultiImageSelector;
import com.framework.core.multiImagesSelector.MultiImageSelectorActivity;
import com.framework.core.network.RDClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Orders by status, after-sale and coupons, entered from the Mine tab against the stand-in server. */
public class OrdersJobTest extends AppTestCase {


    /** The shown page of a pager whose adapter is a FragmentPagerAdapter. */
    private static View page(Activity activity, int pagerId, int position) {
        // The tag is the one FragmentPagerAdapter gives each page it adds, built from the pager's
        // view id and the page index. The page must already have been created, or the lookup
        // yields null and getView throws.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return fragment.getView();
    }

    @Test
    public void unpaidTabShowsOnlyUnpaidOrders() throws Exception {
        openMine().payLayout.performClick();
        Activity orders = launch(nextStarted());
        ActivityOrdersBinding binding = barBinding(orders);
        // The pay entry opens the orders screen on page 1, the unpaid tab, rather than page 0.
        assertEquals(1, binding.viewPager.getCurrentItem());
        advance(200); // the list refreshes itself 100 ms after it shows
        final View unpaid = page(orders, binding.viewPager.getId(), 1);
        // Polls until the list's refresh has brought in the unpaid order's number; the checks
        // below would be racing the load without it.
        waitFor(() -> texts(unpaid).contains("A20240101001"));
        String shown = texts(unpaid);
        assertTrue(shown, shown.contains("待付款") && shown.contains("2699.00"));
        // The order numbers checked here must be absent from the unpaid tab.
        assertFalse(shown, shown.contains("A20231201002") || shown.contains("A20231101003"));
    }

    @Test
    public void afterSaleWithReasonIsRecordedAndShown() throws Exception {
        openMine().orderLayout.performClick();
        Activity orders = launch(nextStarted());
        advance(200);
        final View all = page(orders, ((ActivityOrdersBinding) barBinding(orders)).viewPager.getId(), 0);
        waitFor(() -> texts(all).contains("A20231201002"));
        RecyclerView list = ((FragmentOrderListBinding) DataBindingUtil.getBinding(all)).recyclerView;
        // Every row whose text holds the order number is clicked; only rows already laid out are
        // among the list's children, so the order must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("A20231201002")) {
                list.getChildAt(i).performClick();
            }
        }
        Intent detailIntent = nextStarted();
        final Activity detail = launch(detailIntent);
        final ActivityOrderDetailBinding detailBinding = barBinding(detail);
        waitFor(() -> detailBinding.btnSecond.getVisibility() == View.VISIBLE);
        assertEquals("申请售后", detailBinding.btnSecond.getText().toString());
        detailBinding.btnSecond.performClick();
        Intent applyIntent = nextStarted();
        final Activity apply = launch(applyIntent);
        ActivityApplyAfterSaleBinding applyBinding = barBinding(apply);
        applyBinding.etReason.setText("尺码不合适");
        applyBinding.btnSubmit.performClick();
        // A successful submit is shown by the apply screen finishing; a refused one leaves it
        // open, as the no-reason test checks.
        waitFor(apply::isFinishing);
        assertEquals("售后申请已提交", lastToast());
        assertEquals("尺码不合适", server.received("/business/refundOrderApply").getString("userReason"));
        // The request is checked twice: the reason as sent in the request body, and the new
        // after-sale record the server stored for order id 2 in status NEW.
        assertEquals("NEW", server.find("afterSales", "orderId", "2").getString("status"));

        // Robolectric does not deliver results between activities launched separately, so the
        // apply screen's result code and data are handed to the detail by hand; receiveResult
        // matches applyIntent to the request the detail made with startActivityForResult.
        shadowOf(detail).receiveResult(applyIntent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        // After the result the detail reloads: the status text changes, and its second button now
        // leads to the after-sale details instead of the request.
        waitFor(() -> texts(detail).contains("售后处理中"));
        assertEquals("售后详情", detailBinding.btnSecond.getText().toString());
        detail.finish();
        // The orders screen gets the detail's result with no data; the list on page 0 must then
        // refresh and show the new after-sale status.
        shadowOf(orders).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitFor(() -> texts(all).contains("售后处理中"));
    }

    /** The after-sale screen of 13800000000's order 3, as the order detail opens it. */
    private Activity applyAfterSaleForOrder3() throws Exception {
        // Logs in first so that the requests the screen makes carry this user's session.
        login("13800000000", "a123456");
        AfterSaleGoodsModel goods = new AfterSaleGoodsModel();
        goods.setGoodsName("快充数据线 1米");
        // Opens the screen directly with the two extras the order detail passes: the order id as a
        // string and a goods model holding only its name.
        return launch(ApplyAfterSaleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplyAfterSaleActivity.class).putExtra("return_order_id", "3").putExtra("after_sale_goods_model", goods));
    }

    @Test
    public void afterSaleWithoutReasonIsRefused() throws Exception {
        Activity apply = applyAfterSaleForOrder3();
        ActivityApplyAfterSaleBinding binding = barBinding(apply);
        // A reason of spaces only counts as no reason.
        binding.etReason.setText("  ");
        binding.btnSubmit.performClick();
        idle();
        assertEquals("请选择售后原因", lastToast());
        assertFalse(apply.isFinishing());
        // A refused request must not reach the server: no after-sale record exists for order 3.
        assertTrue(server.where("afterSales", "orderId", "3").isEmpty());
    }

    @Test
    public void aPicturePickedForAnAfterSaleIsUploaded() throws Exception {
        Activity apply = applyAfterSaleForOrder3();
        // The first tap only asks for the permissions; the picker opens on the tap after they are
        // granted.
        clickText(apply, "添加图片");
        // The user allows what the screen asks for in the system's dialog, then taps the tile again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(shadowOf(apply).getLastRequestedPermission().requestedPermissions);
        clickText(apply, "添加图片");
        Intent picker = nextStarted();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The picker answers the path of the picture picked.
        File picture = new File(apply.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 480×640 JPEG is written so that the upload reads an actual image file from
            // the path the picker returns.
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelector.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitFor(() -> server.received("/file/uploadImageFile") != null);
        // One picture picked gives one entry in the upload's files array.
        assertEquals(1, server.received("/file/uploadImageFile").getJSONArray("files").size());
    }

    @Test
    public void couponListShowsUsersCoupons() throws Exception {
        openMine().couponLayout.performClick();
        Activity tickets = launch(nextStarted());
        // Page 0 of the coupon screen is looked up by the layout's pager id, not through a
        // binding.
        final View usable = page(tickets, R.id.view_pager, 0);
        waitFor(() -> texts(usable).contains("满1000减50"));
        String shown = texts(usable);
        assertTrue(shown, shown.contains("借款免息券") && shown.contains("无门槛"));
        // One coupon text must not appear on this page.
        assertFalse(shown, shown.contains("满100减10"));
    }

    @Test
    public void anOrderPaidFromItsDetailShowsPaid() throws Exception {
        FragmentMineBinding mine = openMine();
        // A new unpaid order of one phone, as the order page pre-creates it.
        JSONObject params = new JSONObject();
        params.put("goodsId", "1001");
        params.put("addressId", "1");
        params.put("count", 1);
        params.put("goodsPriceId", "100101");
        params.put("actualAmount", "2699.00");
        // The order is created by calling the cashier API synchronously, the way the order page
        // does before payment, so the test owns a fresh unpaid order; its number is then read from
        // the server's orders table by the returned id.
        final String orderId = RDClient.getService(CashierApi.class).pre(params).execute().body().getOrderId();
        final String orderNo = server.find("orders", "rid", orderId).getString("orderNo");
        mine.payLayout.performClick();
        Activity orders = launch(nextStarted());
        advance(200);
        final View unpaid = page(orders, ((ActivityOrdersBinding) barBinding(orders)).viewPager.getId(), 1);
        waitFor(() -> texts(unpaid).contains(orderNo));
        RecyclerView list = ((FragmentOrderListBinding) DataBindingUtil.getBinding(unpaid)).recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(orderNo)) {
                list.getChildAt(i).performClick();
            }
        }
        final Activity detail = launch(nextStarted());
        waitFor(() -> texts(detail).contains(orderNo)); // the order loaded; the pay row's words stand before
        waitFor(() -> texts(detail).contains("去支付"));
        clickText(detail.getWindow().getDecorView(), "去支付");
        Intent cashierIntent = nextStarted();
        final Activity cashier = launch(cashierIntent);
        // The cashier's binding is reached through the first child of its content view, where the
        // activity's layout sits.
        final ActivitySelectPaymentBinding pay = DataBindingUtil.findBinding(
                ((ViewGroup) cashier.findViewById(android.R.id.content)).getChildAt(0));
        // The confirm label starts with this prefix only once the plans are loaded, so clicking a
        // period before this would find nothing.
        waitFor(() -> pay.confirmButton.getText().toString().startsWith("确认分期"));
        // 6 periods, with their fee.
        clickText(cashier.getWindow().getDecorView(), "6期");
        assertEquals("确认分期（6期）", pay.confirmButton.getText().toString());
        // The checkbox is ticked before confirming.
        pay.checkBox.performClick();
        pay.confirmButton.performClick();
        // Lets the password dialog that confirm opens be shown before it is looked up.
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("123456");
        waitFor(cashier::isFinishing);
        assertEquals("PAID", server.find("orders", "rid", orderId).getString("status"));
        // Hands the cashier's result code back to the detail, which then reloads the order.
        shadowOf(detail).receiveResult(cashierIntent, shadowOf(cashier).getResultCode(), null);
        waitFor(() -> texts(detail).contains("待发货"));
        assertFalse(texts(detail).contains("去支付"));
        // The period amount of the plan paid, as the cashier offered it and the bills hold it: (2699 + 5%) / 6.
        assertEquals("472.33", server.find("bills", "orderNo", orderNo).getBigDecimal("amount").toPlainString());
        assertTrue(texts(detail), texts(detail).contains("472.33"));
    }
}
