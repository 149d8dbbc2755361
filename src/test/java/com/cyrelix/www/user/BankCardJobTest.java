/*
 * Runs the bank-card flows of a logged-in user against the test server and checks its bankCards
 * and users tables. A card number is typed on BankCardAddIdActivity, which starts
 * BankCardAddActivity, where sendCode picks the bank and asks for an SMS code. Then bind, for a
 * user with no pay password, types the password twice on the dialog's pad, while
 * bindWithoutThePayPasswordPad, for a user who has one, checks that no pad opens. The fields
 * addActivity and addId hold the two screens of the running flow and are read after the binding.
 * For that reason sendCode, and addFromMine or the cashier path, must run before the finishing
 * checks.
 */
package com.cyrelix.www.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.cashier.CashierApi;
import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivityBankCardAddBinding;
import com.cyrelix.www.databinding.ActivityBankCardAddIdBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.BankCardAddActivity;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bank cards — add one with the SMS code, the card list, the pay password set while binding
 * (only by a user who has none, also from the cashier).
 */
public class BankCardJobTest extends AppTestCase {

    /**
     * Set by sendCode; read by bindWithoutThePayPasswordPad and by tests checking that the add
     * screen finished or returned a result.
     */
    private Activity addActivity;
    /**
     * Set by addFromMine and addCardFromTheCashier. emptyCardNumberIsRefused uses its own local
     * variable of the same name instead.
     */
    private Activity addId;

    /** On the add screen as the card number step starts it: picks the bank, types the phone and asks for the code. */
    private ActivityBankCardAddBinding sendCode(Intent started, String mobile) throws Exception {
        addActivity = launch(started);
        final ActivityBankCardAddBinding add = barBinding(addActivity);
        clickText(add.getRoot(), "所属银行");
        Intent typeIntent = nextStarted();
        // The bank picker is a separate started activity, launched from the intent the add screen
        // started.
        final Activity type = launch(typeIntent);
        waitFor(() -> texts(type).contains("工商银行"));
        clickText(type.getWindow().getDecorView(), "工商银行");
        // Robolectric does not hand a finished activity's result back on its own, so the picker's
        // result code and intent are passed to the add screen by hand.
        shadowOf(addActivity).receiveResult(typeIntent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        idle();
        // The label is followed by the chosen bank's name once the result has been handled.
        assertTrue(texts(add.getRoot()), texts(add.getRoot()).contains("所属银行\n工商银行\n"));
        add.etPhone.setText(mobile);
        clickText(add.getRoot(), "获取验证码");
        // The button disabled here is tvAgreement, as the binding names it.
        waitFor(() -> !add.tvAgreement.isEnabled()); // the count-down runs once the code is sent
        return add;
    }

    private static Intent addIntent(String cardNumber) {
        // The extras carry the card number and the STAGE_BANK_CARD model, for the tests that skip
        // the Mine and card-number screens.
        return new Intent(RuntimeEnvironment.getApplication(), BankCardAddActivity.class)
                .putExtra("setting_pay_card_number", cardNumber)
                .putExtra("stage_jump", StageJumpEnum.STAGE_BANK_CARD.getModel());
    }

    /** Binds with the code through the pay password dialog: the password, then its confirmation. */
    private static void bind(ActivityBankCardAddBinding add, String code, String password) throws Exception {
        // The SMS code is typed into etCardNo, the field the add screen submits as the code.
        add.etCardNo.setText(code);
        add.cbAgree.setChecked(true);
        add.btnSubmit.performClick();
        // Opened without the pay-password flag, the add screen asks the account before it opens the pad.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.keyboard) != null);
        View keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.keyboard);
        // The digits are clicked twice over, once for the password and once for its confirmation.
        // For example, "654321" gives twelve clicks, six for each.
        for (char digit : (password + password).toCharArray()) {
            clickText(keyboard, String.valueOf(digit));
        }
    }

    /** Mine → 银行卡 (its count of cards) → 添加银行卡 → the card number: the list's controller, once the add screen is started. */
    private ActivityController<BankCardListActivity> addFromMine(String cardsShown, String listShown, String cardNumber) throws Exception {
        // The Mine page shows the card count right before the 银行卡 label, which is what the wait
        // looks for.
        FragmentMineBinding mine = openMine(launch(MainActivity.class), cardsShown + "\n银行卡\n");
        clickText(mine.getRoot(), cardsShown);
        // The list is built through a controller rather than launched, so the caller can pause and
        // resume it later to make it reload.
        ActivityController<BankCardListActivity> listController =
                Robolectric.buildActivity(BankCardListActivity.class, nextStarted()).setup();
        final Activity list = listController.get();
        waitFor(() -> texts(list).contains(listShown));
        list.findViewById(R.id.btn_add).performClick();
        addId = launch(nextStarted());
        // The card-number screen's binding is on the first child of the content view.
        ActivityBankCardAddIdBinding id = DataBindingUtil.getBinding(((ViewGroup) addId.findViewById(android.R.id.content)).getChildAt(0));
        id.cardNumberInput.setText(cardNumber);
        // Submitting starts the add screen, whose intent the caller takes with nextStarted.
        id.submitButton.performClick();
        return listController;
    }

    /** Binds with the code for a user who has a pay password: the card is added and no pay password pad opens. */
    private void bindWithoutThePayPasswordPad(ActivityBankCardAddBinding add, String code, String cardNumber) throws Exception {
        add.etCardNo.setText(code);
        add.cbAgree.setChecked(true);
        add.btnSubmit.performClick();
        // The server storing the card is checked first, then the screen finishing.
        waitFor(() -> server.find("bankCards", "cardNumber", cardNumber) != null);
        waitFor(addActivity::isFinishing); // the server's answer reached the app
        // A dialog may be left over from earlier in the flow, so it only has to be without the
        // pad.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.keyboard) == null);
    }

    @Test
    public void cardAddedFromMineShowsInListWithPayPassword() throws Exception {
        login("13900000000", "b123456");
        ActivityController<BankCardListActivity> listController = addFromMine("未绑定", "暂未绑定银行卡", "6222020000008888");
        final Activity list = listController.get();

        ActivityBankCardAddBinding add = sendCode(nextStarted(), "13911112222");
        // The typed phone number is shown in groups of three, four and four digits.
        assertEquals("139 1111 2222", add.etPhone.getText().toString());
        bind(add, server.smsCode("13911112222"), "654321");
        waitFor(() -> server.find("bankCards", "cardNumber", "6222020000008888") != null);
        // The server keeps the MD5 of the pay password typed on the pad.
        assertEquals(MD5Util.md5("654321"), server.find("users", "mobile", "13900000000").getString("payPassword"));

        // Once the server's answer reaches the app: the success mark, then back to the list.
        waitFor(() -> {
            // Each poll moves the clock 100 ms forward, so the delayed success mark can pass and
            // both screens can finish.
            advance(100);
            return addActivity.isFinishing() && addId.isFinishing();
        });
        // Pausing and resuming the list makes it load again and show the new card by its last four
        // digits.
        listController.pause().resume();
        waitFor(() -> texts(list).contains("**** 8888"));
        assertTrue(texts(list).contains("工商银行"));
    }

    @Test
    public void cardAddedByUserWithPayPasswordKeepsIt() throws Exception {
        login("13800000000", "a123456");
        // Gives the account a pay password on the server before the flow, so no pad should open.
        server.find("users", "mobile", "13800000000").put("payPassword", "123456");
        // This account already shows a count of 2 and a card ending in 1234 on its list.
        addFromMine("2张", "**** 1234", "6222020000005555");
        ActivityBankCardAddBinding add = sendCode(nextStarted(), "13811115555");
        bindWithoutThePayPasswordPad(add, server.smsCode("13811115555"), "6222020000005555");
        assertEquals("123456", server.find("users", "mobile", "13800000000").getString("payPassword"));
        assertTrue(addActivity.isFinishing() && addId.isFinishing());
    }

    @Test
    public void cardAddedFromTheCashierByUserWithPayPasswordKeepsIt() throws Exception {
        // 13900000000 has no card; here the account has a pay password.
        JSONObject user = server.find("users", "mobile", "13900000000");
        // The server's user record is edited in place, so the finally removes the pay password and
        // the new card even when the flow fails. Other tests then find the account without either.
        user.put("payPassword", "123456");
        try {
            addCardFromTheCashier(user);
        } finally {
            user.remove("payPassword");
            server.table("bankCards").remove(server.find("bankCards", "cardNumber", "6222020000004444"));
        }
    }

    /** An order of the user's at the cashier, whose "添加银行卡" row opens the card entry without the pay-password flag. */
    private void addCardFromTheCashier(JSONObject user) throws Exception {
        login("13900000000", "b123456");
        JSONArray addresses = server.table("addresses");
        // The new address takes the table's size plus one as its rid. For example, with 3 rows it
        // gets rid 4, and after the add the size is 4, which the next lines send as addressId.
        addresses.add(JSON.parseObject("{\"rid\": " + (addresses.size() + 1) + ", \"userId\": 10002, \"isDefault\": true,"
                + " \"consignee\": \"李四\", \"mobile\": \"13900000000\", \"province\": \"江苏省\", \"city\": \"南京市\","
                + " \"county\": \"鼓楼区\", \"address\": \"中山路 1 号\"}"));
        JSONObject params = new JSONObject();
        params.put("goodsId", "1003");
        params.put("addressId", String.valueOf(addresses.size()));
        params.put("count", 1);
        params.put("goodsPriceId", "100301");
        params.put("actualAmount", "29.90");
        // The order is created by a direct synchronous call to CashierApi.pre, and the cashier
        // screen is opened with its id.
        String orderId = RDClient.getService(CashierApi.class).pre(params).execute().body().getOrderId();
        final Activity cashier = launch(SelectPaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectPaymentActivity.class).putExtra("orderId", orderId).putExtra("orderType", "SELFSUPPORT"));
        waitFor(() -> findText(cashier.getWindow().getDecorView(), "添加银行卡") != null);
        clickText(cashier.getWindow().getDecorView(), "添加银行卡");
        addId = launch(nextStarted());
        ActivityBankCardAddIdBinding id = DataBindingUtil.getBinding(((ViewGroup) addId.findViewById(android.R.id.content)).getChildAt(0));
        id.cardNumberInput.setText("6222020000004444");
        id.submitButton.performClick();
        ActivityBankCardAddBinding add = sendCode(nextStarted(), "13911114444");
        bindWithoutThePayPasswordPad(add, server.smsCode("13911114444"), "6222020000004444");
        assertEquals("123456", user.getString("payPassword"));
        // Opened from the cashier, the add screen must report RESULT_OK back to it.
        assertEquals(Activity.RESULT_OK, shadowOf(addActivity).getResultCode());
    }

    @Test
    public void wrongCodeIsRefusedWithServerMessage() throws Exception {
        login("13800000000", "a123456");
        ActivityBankCardAddBinding add = sendCode(addIntent("6222020000007777"), "13811117777");
        String code = server.smsCode("13811117777");
        // The account has a pay password: no dialog sets one, the card is bound with the code alone.
        add.etCardNo.setText(code.equals("000000") ? "000001" : "000000");
        add.cbAgree.setChecked(true);
        add.btnSubmit.performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNull(server.find("bankCards", "cardNumber", "6222020000007777"));
        // The refused bind leaves the account's pay password as it was.
        assertEquals("123456", server.find("users", "mobile", "13800000000").getString("payPassword"));
    }

    @Test
    public void emptyCodeIsRefusedWithToast() throws Exception {
        login("13800000000", "a123456");
        ActivityBankCardAddBinding add = sendCode(addIntent("6222020000006666"), "13811116666");
        // No code is typed, so the refusal comes from the app before any request is sent.
        add.cbAgree.setChecked(true);
        add.btnSubmit.performClick();
        idle();
        assertEquals("请输入验证码", lastToast());
        // No card was stored for the number.
        assertNull(server.find("bankCards", "cardNumber", "6222020000006666"));
    }

    @Test
    public void emptyCardNumberIsRefused() throws Exception {
        Activity addId = launch(BankCardAddIdActivity.class);
        ActivityBankCardAddIdBinding id = DataBindingUtil.getBinding(((ViewGroup) addId.findViewById(android.R.id.content)).getChildAt(0));
        // A single space counts as an empty card number.
        id.cardNumberInput.setText(" ");
        id.submitButton.performClick();
        idle();
        // This refusal shows in errorText, not as a toast.
        assertEquals("请输入银行卡号", id.errorText.getText().toString());
        // The refused number starts no next screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
