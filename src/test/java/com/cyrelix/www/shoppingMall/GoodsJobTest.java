/*
 * Walks the goods detail screen, its instalment and spec dialogs and the order page against the
 * server's goods data. openGoods opens a goods the way the app's goods taps do, and openSpecDialog
 * adds a login and the buy tap. Tests then click texts inside dialog windows, launch the intents
 * the app records and check the shown text or the last /cashier/pre body. Amounts checked come
 * from a goods price and a plan's fee rate. Results between activities are handed over by hand
 * with receiveResult.
 */
package com.cyrelix.www.shoppingMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.GuideShowActivity;
import com.cyrelix.www.R;
import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivityShoppingMallBinding;
import com.cyrelix.www.databinding.DialogGoodsTypeSelectBinding;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.main.model.HomeToolsEnum;
import com.cyrelix.www.mall.ui.MallOrderActivity;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.steadbuy.ui.CreateAddressActivity;
import com.cyrelix.www.steadbuy.ui.MangeAddressActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.Utils;
import com.cyrelix.www.widget.dialog.SteadBuyNperDialog;
import com.cyrelix.www.widget.dialog.goods.GoodsSelectDialog;
import com.cyrelix.www.widget.dialog.goods.PropertySelectVM;
import com.cyrelix.www.widget.dialog.goods.StageSelectDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * Goods detail (ShoppingMallActivity), its instalment dialog, the spec dialog and the order page.
 * Goods 1001 of the stand-in server: ¥2699, plans of 3 (free), 6 and 12 periods at the store's fee rates.
 */
public class GoodsJobTest extends AppTestCase {

    /**
     * Full name of goods 1001 as both the detail and the order page show it.
     */
    private static final String NAME = "华星 X10 手机 8G+128G";

    /** Opens the goods detail the way a goods tap does (Utils.openGoodsDetail), once the server's goods is shown. */
    private static ShoppingMallActivity openGoods() throws Exception {
        // openGoodsDetail only records an intent here; launch starts it, and 月供 appears once the
        // plans are shown.
        Utils.openGoodsDetail("1001", "home");
        final ShoppingMallActivity activity = (ShoppingMallActivity) launch(nextStarted());
        waitFor(() -> texts(activity).contains("月供"));
        return activity;
    }

    private static View root(Dialog dialog) {
        // texts and clickText take a view, so a dialog is searched through its window's decor
        // view.
        return dialog.getWindow().getDecorView();
    }

    /** Logs in, opens the detail, taps buy and waits for the spec dialog with the server's specs. */
    private static GoodsSelectDialog openSpecDialog() throws Exception {
        login("13800000000", "a123456");
        ShoppingMallActivity activity = openGoods();
        // The activity's layout binding is found on the content view's first child.
        ActivityShoppingMallBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.buyButton.performClick();
        // Waiting for 256G, one of the version values, makes sure the server's specs are bound and
        // not just the dialog shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsSelectDialog
                && texts(root(ShadowDialog.getLatestDialog())).contains("256G"));
        return (GoodsSelectDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailShowsServersNamePriceAndPlans() throws Exception {
        String shown = texts(openGoods());
        assertTrue(shown, shown.contains(NAME));
        assertTrue(shown, shown.contains("¥2699.00"));
        // The longest plan: (2699 + 9% fee) / 12 periods.
        assertTrue(shown, shown.contains("月供: ¥245.16"));
        assertTrue(shown, shown.contains("3期免息"));
    }

    @Test
    public void choosingSixPeriodsShowsServersPerPeriodAmount() throws Exception {
        ShoppingMallActivity activity = openGoods();
        // Tapping the monthly amount opens the StageSelectDialog.
        clickText(activity.getWindow().getDecorView(), "月供: ¥245.16");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StageSelectDialog);
        clickText(root(dialog), "6期");
        String shown = texts(root(dialog));
        // At 5%: 2699 × 0.05 = 134.95 fee, and (2699 + 134.95) / 6 = 472.325, shown as 472.33.
        assertTrue(shown, shown.contains("¥472.33x6期"));
        assertTrue(shown, shown.contains("含利息、手续费¥134.95"));
    }

    @Test
    public void specAndQuantityReachOrderPageAndSubmitPreCreatesOrder() throws Exception {
        GoodsSelectDialog dialog = openSpecDialog();
        clickText(root(dialog), "黑色");
        clickText(root(dialog), "256G");
        DialogGoodsTypeSelectBinding spec = DataBindingUtil.getBinding(
                ((ViewGroup) root(dialog).findViewById(android.R.id.content)).getChildAt(0));
        // One tap of addButton raises the quantity from 1 to 2, read back as x2 on the order page.
        spec.addButton.performClick();
        clickText(root(dialog), "确定");

        Intent started = nextStarted();
        assertEquals(MallOrderActivity.class.getName(), started.getComponent().getClassName());
        final MallOrderActivity order = (MallOrderActivity) launch(started);
        waitFor(() -> texts(order).contains("张三"));
        String shown = texts(order);
        assertTrue(shown, shown.contains(NAME));
        // Black 256G costs 2999, that version's price rather than the detail's 2699.
        assertTrue(shown, shown.contains("黑色 256G\n¥2999"));
        assertTrue(shown, shown.contains("\nx2\n"));

        // The earlier body is kept by reference, so the wait ends when any new /cashier/pre body
        // is recorded, even one with the same content.
        final JSONObject earlier = server.received("/cashier/pre");
        clickText(order.getWindow().getDecorView(), "提交订单");
        waitFor(() -> server.received("/cashier/pre") != earlier);
        JSONObject pre = server.received("/cashier/pre");
        assertEquals("1001", pre.getString("goodsId"));
        // 100102 is the price row of black 256G, and 2 × 2999 = 5998 is the actual amount;
        // compareTo ignores the BigDecimal scale, so 5998 and 5998.00 both pass.
        assertEquals("100102", pre.getString("goodsPriceId"));
        assertEquals(2, pre.getIntValue("count"));
        assertEquals(0, pre.getBigDecimal("actualAmount").compareTo(new BigDecimal("5998")));
        // The server took the order: the app goes on to the cashier.
        assertEquals(SelectPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aValueWhoseIdIsPartOfAnotherStaysOutOfStock() throws Exception {
        // One-digit colour ids (black 1, white 2) beside two-digit versions: white 128G ("2,21") has none.
        JSONObject goods = server.find("goods", "goodsId", "1001");
        String before = goods.toJSONString();
        try {
            // Both colours get one-digit ids and substring(1) drops each price's first id
            // character, so every price list starts with a one-digit colour id beside two-digit
            // version ids.
            JSONArray colours = goods.getJSONArray("properties").getJSONObject(0).getJSONArray("propertyValues");
            colours.getJSONObject(0).put("propertyValueId", "1");
            colours.getJSONObject(1).put("propertyValueId", "2");
            for (Object price : goods.getJSONArray("prices")) {
                ((JSONObject) price).put("propertyValueIds", ((JSONObject) price).getString("propertyValueIds").substring(1));
            }
            GoodsSelectDialog dialog = openSpecDialog();
            clickText(root(dialog), "128G");
            // Item 1 of the view model's property list is taken as the colour row, and getItem(1)
            // its second value, the one given id 2 above.
            PropertySelectVM colour = (PropertySelectVM) dialog.getViewModel().getPropertyListVM().getItems().get(1);
            assertFalse(colour.getFlowAdapter().getItem(1).isCanSelect());
        } finally {
            // clear and then putAll put back exactly the fields saved as text, nested arrays
            // included.
            goods.clear();
            goods.putAll(JSON.parseObject(before));
        }
    }

    @Test
    public void theOrderPagesInstalmentRowsReadAmountPeriodsAndFee() throws Exception {
        GoodsSelectDialog dialog = openSpecDialog();
        clickText(root(dialog), "黑色");
        clickText(root(dialog), "256G");
        clickText(root(dialog), "确定");
        final MallOrderActivity order = (MallOrderActivity) launch(nextStarted());
        waitFor(() -> texts(order).contains("张三"));
        // 分期 on the order page opens SteadBuyNperDialog with the plan rows for the chosen price.
        clickText(order.getWindow().getDecorView(), "分期");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SteadBuyNperDialog);
        String shown = texts(root(ShadowDialog.getLatestDialog()));
        // ¥2999 at the 3-period rate of 3%: 89.97 fee, (2999 + 89.97) / 3 a period.
        assertTrue(shown, shown.contains("¥1029.66 × 3期\n手续费 ¥89.97"));
    }

    @Test
    public void confirmingWithASpecRowUnchosenAsksForIt() throws Exception {
        GoodsSelectDialog dialog = openSpecDialog();
        clickText(root(dialog), "黑色");
        clickText(root(dialog), "确定");
        // Only the colour is chosen, so the toast names the missing 版本 row, with a trailing space,
        // and the dialog stays open.
        assertEquals("请选择 版本 ", lastToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aTaobaoGoodsOfACategoryOpensTheTaobaoPageWithItsRebateAndSteadBuyAsksToLogIn() throws Exception {
        // The goods-sort type with category 311 opens that category's goods list, as a home tool
        // would.
        Utils.handleJumpByType(HomeToolsEnum.GOODSSORT.getType(), "311", RuntimeEnvironment.getApplication());
        final View list = launch(nextStarted()).getWindow().getDecorView();
        waitFor(() -> texts(list).contains("淘宝 亚麻短袖衬衫"));
        clickText(list, "淘宝 亚麻短袖衬衫");
        Intent started = nextStarted();
        assertEquals(TaoBaoActivity.class.getName(), started.getComponent().getClassName());
        final TaoBaoActivity taobao = (TaoBaoActivity) launch(started);
        // The server's rebate rate: 4.48 over 128.
        waitFor(() -> texts(taobao).contains("3.50%"));
        // The rebate rate is requested with the tapped goods' id 3002 as numId.
        assertEquals("3002", server.received("/goods/getGoodsTkRate").getString("numId"));
        // Stead buy is enabled on the server: its guide is shown once.
        assertEquals(GuideShowActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Without a login, the stead-buy button shows a tips dialog whose 去登录 opens LoginActivity.
        clickText(taobao.getWindow().getDecorView(), "淘宝代买");
        View tips = root(ShadowDialog.getLatestDialog());
        assertTrue(texts(tips), texts(tips).contains("登录后可查看代买订单"));
        clickText(tips, "去登录");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewUserAddsAnAddressAndOrdersAGoodsWithoutSpecRows() throws Exception {
        // No credit amount, as a registered account has none.
        server.find("users", "mobile", "13900000000").remove("creditAmount");
        login("13900000000", "b123456");
        Utils.openGoodsDetail("1003", "home");
        final ShoppingMallActivity activity = (ShoppingMallActivity) launch(nextStarted());
        waitFor(() -> texts(activity).contains("快充数据线 1米"));
        ActivityShoppingMallBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.buyButton.performClick();
        // Goods 1003 has no spec rows, so the wait is for the dialog to be showing, not for a spec
        // text.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        // No spec row to choose: the goods' only price is taken as it is.
        clickText(root(ShadowDialog.getLatestDialog()), "确定");
        Intent started = nextStarted();
        assertEquals(MallOrderActivity.class.getName(), started.getComponent().getClassName());
        final MallOrderActivity order = (MallOrderActivity) launch(started);
        // The order page asks for the default address; idle lets its empty answer be applied, so
        // the address row then opens the create screen.
        waitFor(() -> server.received("/steadbuy/getDefaultUserAddress") != null);
        idle();

        // The user has no address yet: the address row creates one.
        clickText(order.getWindow().getDecorView(), "收货地址");
        Intent createIntent = nextStarted();
        assertEquals(CreateAddressActivity.class.getName(), createIntent.getComponent().getClassName());
        Activity create = launch(createIntent);
        clickText(create.getWindow().getDecorView(), "保存");
        // Saving with every field empty fails first on the consignee.
        assertEquals("请填写收货人", lastToast());
        String[] values = {"李四", "13900000000", "江苏省", "南京市", "鼓楼区", "中山路 1 号"};
        // values and ids pair up by index, one field each.
        int[] ids = {R.id.et_consignee, R.id.et_mobile, R.id.et_province, R.id.et_city, R.id.et_county, R.id.et_address};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) create.findViewById(ids[i])).setText(values[i]);
        }
        clickText(create.getWindow().getDecorView(), "保存");
        waitFor(create::isFinishing);
        // The new row is found by the second account's userId 10002 and is the default, being this
        // user's first address.
        JSONObject saved = server.find("addresses", "userId", 10002);
        assertTrue(saved.getBooleanValue("isDefault"));
        // Robolectric passes no result between activities, so the create screen's result code is
        // handed to the order page by hand, with no data.
        shadowOf(order).receiveResult(createIntent, shadowOf(create).getResultCode(), null);
        waitFor(() -> texts(order).contains("收货人：李四"));
        // No credit: no plans are offered (past the page's guard against a fast second tap).
        advance(1000);
        clickText(order.getWindow().getDecorView(), "分期");
        // With no limit, 可用额度不足 is shown instead of the plans.
        assertEquals("可用额度不足", lastToast());

        final JSONObject earlier = server.received("/cashier/pre");
        clickText(order.getWindow().getDecorView(), "提交订单");
        waitFor(() -> server.received("/cashier/pre") != earlier);
        JSONObject pre = server.received("/cashier/pre");
        // 100301 is goods 1003's single price, and addressId is the saved row's rid.
        assertEquals("100301", pre.getString("goodsPriceId"));
        assertEquals(saved.getString("rid"), pre.getString("addressId"));
        assertEquals(SelectPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAddressTappedInTheUsersListBecomesTheOrdersAddress() throws Exception {
        JSONArray addresses = server.table("addresses");
        // A second, non-default address of user 10001 is added, with rid one past the table's
        // size.
        addresses.add(JSON.parseObject("{\"rid\": " + (addresses.size() + 1) + ", \"userId\": 10001, \"isDefault\": false,"
                + " \"consignee\": \"王五\", \"mobile\": \"13700000000\", \"province\": \"浙江省\", \"city\": \"宁波市\","
                + " \"county\": \"海曙区\", \"address\": \"中山路 2 号\"}"));
        GoodsSelectDialog dialog = openSpecDialog();
        clickText(root(dialog), "黑色");
        clickText(root(dialog), "128G");
        clickText(root(dialog), "确定");
        final MallOrderActivity order = (MallOrderActivity) launch(nextStarted());
        waitFor(() -> texts(order).contains("收货人：张三"));
        clickText(order.getWindow().getDecorView(), "收货地址");
        Intent manageIntent = nextStarted();
        assertEquals(MangeAddressActivity.class.getName(), manageIntent.getComponent().getClassName());
        final Activity manage = launch(manageIntent);
        final ViewGroup list = (ViewGroup) manage.findViewById(R.id.address_list);
        // Two rows: the user's default address and the one added above.
        waitFor(() -> list.getChildCount() == 2);
        // A row shows consignee and mobile two spaces apart, then the address parts joined without
        // spaces.
        assertTrue(texts(list), texts(list).contains("王五  13700000000\n浙江省宁波市海曙区中山路 2 号"));
        // Tapping row 1 picks the added address and finishes the list; its result intent is then
        // delivered to the order page by hand.
        list.getChildAt(1).performClick();
        assertTrue(manage.isFinishing());
        shadowOf(order).receiveResult(manageIntent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        waitFor(() -> texts(order).contains("收货人：王五"));
        final JSONObject earlier = server.received("/cashier/pre");
        clickText(order.getWindow().getDecorView(), "提交订单");
        waitFor(() -> server.received("/cashier/pre") != earlier);
        // The table's size now equals the added row's rid, set to size + 1 before it was added.
        assertEquals(String.valueOf(addresses.size()), server.received("/cashier/pre").getString("addressId"));
        assertEquals(SelectPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
