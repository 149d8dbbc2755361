package com.cyrelix.www.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.business.ui.CashLoanActivity;
import com.cyrelix.www.databinding.ActivityCashLoanBinding;
import com.cyrelix.www.databinding.ActivityCashLoanOrderConfirmBinding;
import com.cyrelix.www.databinding.ActivityCashLoanWithdrawalsBinding;
import com.cyrelix.www.databinding.ActivityVerifyLoanBinding;
import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.loan.ui.LoanRecordActivity;
import com.cyrelix.www.loan.ui.LoanSuccessActivity;
import com.cyrelix.www.loan.ui.RenewalActivity;
import com.cyrelix.www.loan.ui.RenewalSuccessActivity;
import com.cyrelix.www.loan.ui.VerifyLoanActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.main.ui.CashOrderRecordActivity;
import com.cyrelix.www.main.ui.CashloanOrderConfirmActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Permissions;
import com.framework.core.network.RDClient;
import com.framework.core.ui.NoDoubleClickButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Cash loans for 13800000000 (credit 20000.00, pay password 123456) — the legal confirm page as the loan
 * home (CashLoanFragmentVM) opens it, the loan home's location check (loan.ui.CashLoanActivity), and cash out of
 * the credit (business.ui.CashLoanActivity, as JSToJava.openActivity opens it). Renewing the loan
 * from the loan home.
 */
public class LoanJobTest extends AppTestCase {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The screen's data binding: the first bound view under the window. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(View view) {
        ViewDataBinding found = DataBindingUtil.getBinding(view);
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = binding(((ViewGroup) view).getChildAt(i));
        }
        return (T) found;
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return binding(activity.getWindow().getDecorView());
    }

    /** The permissions the splash screen asks for and the location's, granted; the phone is in Hangzhou. */
    private static void grantPermissionsAndLocateInHangzhou() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.REQUIRED_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.LOCATION_PERMISSIONS);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
    }

    /** Types the pay password into the PwdDialog that the screen opened. */
    private static void typePayPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText(password);
    }

    @Test
    public void confirmPageShowsServerFeesAndPayPasswordRecordsTheLoan() throws Exception {
        login("13800000000", "a123456");
        grantPermissionsAndLocateInHangzhou();
        // As CashLoanFragmentVM on the legal (V1) page: the goods of 1000 yuan for 7 days, then the confirm info.
        JSONObject goodsParams = new JSONObject();
        goodsParams.put("borrowAmount", "1000");
        goodsParams.put("borrowType", "7");
        CashGoodsModel goods = RDClient.getService(MainApi.class).getBorrowCashGoodInfo(goodsParams).execute().body();
        JSONObject params = new JSONObject();
        params.put("amount", "1000");
        params.put("type", "7");
        VerifyLoanModel info = RDClient.getService(MainApi.class).getConfirmBorrowLegalInfo(params).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashloanOrderConfirmActivity.class);
        intent.putExtra("verify_pay_info", info);
        intent.putExtra("cash_loan_goods_model", goods);
        Activity confirm = launch(CashloanOrderConfirmActivity.class, intent);
        ActivityCashLoanOrderConfirmBinding page = binding(confirm);
        assertEquals("7天", page.termText.getText().toString());
        assertEquals(goods.getGoodsServiceFee() + "元", page.serviceFeeText.getText().toString());

        page.nextButton.performClick();
        Intent next = nextStarted();
        assertEquals(VerifyLoanActivity.class.getName(), next.getComponent().getClassName());
        Activity verify = launch(next);
        String shown = texts(verify);
        assertTrue(shown, shown.contains("7.00元") && shown.contains("993.00元"));
        ActivityVerifyLoanBinding verifyPage = binding(verify);
        verifyPage.agreementCheckBox.setChecked(true);
        verifyPage.confirmButton.performClick();
        idle();
        typePayPassword("123456");

        Intent done = nextStarted();
        assertEquals(LoanSuccessActivity.class.getName(), done.getComponent().getClassName());
        Activity success = launch(done);
        assertTrue(texts(success).contains("借款申请已提交"));
        clickText(success.getWindow().getDecorView(), "查看借款记录");
        assertEquals(LoanRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONArray loans = server.table("loans");
        JSONObject loan = loans.getJSONObject(loans.size() - 1);
        assertEquals("APPLY", loan.getString("status"));
        assertEquals(7, loan.getIntValue("days"));
        assertEquals("1000.00", loan.getBigDecimal("amount").toPlainString());
        assertEquals("7.00", loan.getBigDecimal("poundage").toPlainString());
        assertEquals("30.27", server.received("/loan/applyBorrowCash").getString("latitude"));
    }

    @Test
    public void aLoanFromTheLoanHomeIsBookedWithTheFeeItsConfirmScreenShows() throws Exception {
        // With its loan of 2024 settled and none applied for, 13800000000 may borrow; the offered loan coupon stays unticked.
        JSONObject loan = server.find("loans", "rid", 2);
        loan.put("status", "FINSH");
        try {
            withTheDataLoansOnly(this::borrowsFromTheLoanHome);
        } finally {
            loan.put("status", "TRANSED");
        }
    }

    private void borrowsFromTheLoanHome() throws Exception {
        login("13800000000", "a123456");
        grantPermissionsAndLocateInHangzhou();
        clickText(openMine(launch(MainActivity.class), "张三").getRoot(), "借钱");
        final Activity home = launch(nextStarted());
        waitFor(() -> texts(home).contains("到账496.50元，手续费3.50元"));
        // The loan days (7 or 14) come in a call of their own: their answer replaces the screen's default 10 before the tap.
        final Object vm = ((ActivityCashLoanBinding) binding(home)).getVm();
        waitFor(() -> "7".equals(ReflectionHelpers.getField(vm, "selectedDays")));
        clickText(home, "立即借款");
        Intent started = nextStarted();
        assertEquals(VerifyLoanActivity.class.getName(), started.getComponent().getClassName());
        Activity verify = launch(started);
        assertTrue(texts(verify), texts(verify).contains("手续费\n3.50元\n到账金额\n496.50元"));
        findText(verify.getWindow().getDecorView(), "我已阅读并同意").performClick();
        ((ActivityVerifyLoanBinding) binding(verify)).confirmButton.performClick();
        idle();
        typePayPassword("123456");
        assertEquals(LoanSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONArray loans = server.table("loans");
        assertEquals("3.50", loans.getJSONObject(loans.size() - 1).getBigDecimal("poundage").toPlainString());
        assertEquals("NOUSE", server.find("coupons", "rid", 2).getString("status"));
    }

    @Test
    public void loanWithoutLocationIsRefused() throws Exception {
        // 13900000000 has no open loan; with credit, the loan home offers a loan.
        JSONObject user = server.find("users", "mobile", "13900000000");
        user.put("creditAmount", "5000.00");
        try {
            login("13900000000", "b123456");
            // The loan home as HomeGridItemVM opens it; Robolectric's phone has no location.
            ActivityCashLoanBinding page = binding(launch(com.cyrelix.www.loan.ui.CashLoanActivity.class));
            ViewGroup borrow = (ViewGroup) page.borrowInclude.getRoot();
            int i = 0;
            while (!(borrow.getChildAt(i) instanceof NoDoubleClickButton)) {
                i++;
            }
            View loanButton = borrow.getChildAt(i);
            waitFor(loanButton::isShown);
            // The tips tell the fee rate that loans are charged at (7.00 on 1000 for 7 days, as the confirm test books).
            for (int j = 0; j < borrow.getChildCount(); j++) {
                if (borrow.getChildAt(j) instanceof ImageView && borrow.getChildAt(j).hasOnClickListeners()) {
                    borrow.getChildAt(j).performClick();
                }
            }
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("日利率0.05%，手续费率0.1%"));
            ShadowDialog.getLatestDialog().dismiss();
            JSONObject asked = server.received("/borrowCash/getConfirmBorrowInfo");
            loanButton.performClick();
            waitFor(() -> "未获取到定位，请开启定位后重试".equals(lastToast()));
            assertSame(asked, server.received("/borrowCash/getConfirmBorrowInfo"));
        } finally {
            user.put("creditAmount", "0.00");
        }
    }

    @Test
    public void cashOutAboveTheLimitShowsServersRefusal() throws Exception {
        login("13800000000", "a123456");
        Activity screen = launch(CashLoanActivity.class);
        ActivityCashLoanWithdrawalsBinding page = binding(screen);
        waitFor(() -> page.limitHintText.getText().toString().contains("20000"));
        assertEquals("日利率0.05%，手续费5.00元", page.interestDescText.getText().toString());
        // The credit is used elsewhere while the screen shows the old limit.
        JSONObject user = server.find("users", "mobile", "13800000000");
        user.put("creditAmount", "1000.00");
        try {
            page.amountEdit.setText("5000");
            page.agreementCheck.setChecked(true);
            page.submitButton.performClick();
            advance(600);
            typePayPassword("123456");
            waitFor(() -> "借款金额超过可用额度1000.00元".equals(lastToast()));
            assertEquals("1000.00", user.getString("creditAmount"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            user.put("creditAmount", "20000.00");
        }
    }

    @Test
    public void loanHomeShowsItsOverdueLoanAndItsOrderRecord() throws Exception {
        // The loan home shows the user's latest loan: the overdue one of data/users.json.
        withTheDataLoansOnly(this::showsOverdueLoanAndItsOrderRecord);
    }

    private interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the two loans of data/users.json alone: those other tests applied for are set aside. */
    private static void withTheDataLoansOnly(Steps steps) throws Exception {
        JSONArray loans = server.table("loans");
        List<Object> applied = new ArrayList<>(loans.subList(2, loans.size()));
        loans.removeAll(applied);
        try {
            steps.run();
        } finally {
            loans.subList(2, loans.size()).clear();
            loans.addAll(applied);
        }
    }

    private void showsOverdueLoanAndItsOrderRecord() throws Exception {
        login("13800000000", "a123456");
        final Activity home = launch(com.cyrelix.www.loan.ui.CashLoanActivity.class);
        waitFor(() -> texts(home).contains("立即还款"));
        String shown = texts(home);
        // The loan of 2024 (14 days, 2000.00) is overdue: its days and due date, as the strings word them.
        assertTrue(shown, shown.contains("还款日") && shown.contains("，已逾期") && !shown.contains("天后还款"));

        // The loan page's script opens the order record.
        ActivityCashLoanBinding page = binding(home);
        Object script = shadowOf(page.webView).getJavascriptInterface("loanJsMethod");
        Method open = script.getClass().getMethod("jumpToOrderRecord");
        open.setAccessible(true);
        open.invoke(script);
        Intent started = nextStarted();
        assertEquals(CashOrderRecordActivity.class.getName(), started.getComponent().getClassName());
        String record = texts(launch(started));
        // 2000.00, its 14 days' interest and 2.00 a day overdue.
        long late = (System.currentTimeMillis() - 1704412800000L - 14 * DAY + DAY - 1) / DAY;
        String owed = new BigDecimal(2014 + 2 * late).setScale(2).toPlainString();
        assertTrue(record, record.contains("借款编号：2") && record.contains("应还金额：" + owed + "元") && record.contains("集分宝：0"));
    }

    @Test
    public void renewingTheOverdueLoanFromTheLoanHomeMovesItsDueDateAndLeavesWhatIsOwed() throws Exception {
        // The loan home shows the user's latest loan: the overdue one of data/users.json, without those tests applied for.
        JSONObject loan = server.find("loans", "rid", 2);
        try {
            withTheDataLoansOnly(() -> renewsTheOverdueLoan(loan));
        } finally {
            loan.remove("principal");
            loan.remove("gmtDue");
        }
    }

    private void renewsTheOverdueLoan(JSONObject loan) throws Exception {
        login("13800000000", "a123456");
        // Mine → 借钱: the loan home.
        clickText(openMine(launch(MainActivity.class), "张三").getRoot(), "借钱");
        Intent loanHome = nextStarted();
        assertEquals(com.cyrelix.www.loan.ui.CashLoanActivity.class.getName(), loanHome.getComponent().getClassName());
        ActivityController<com.cyrelix.www.loan.ui.CashLoanActivity> controller =
                Robolectric.buildActivity(com.cyrelix.www.loan.ui.CashLoanActivity.class, loanHome).setup();
        final Activity home = controller.get();
        waitFor(() -> texts(home).contains("立即还款"));
        clickText(home.getWindow().getDecorView(), "续期");
        Intent started = nextStarted();
        assertEquals(RenewalActivity.class.getName(), started.getComponent().getClassName());
        final Activity renewal = launch(started);
        waitFor(() -> texts(renewal).contains("续期14天"));
        // The 2000.00 of 2024 pays its 14 days' interest, its overdue fee and the next term's service fee.
        long late = (System.currentTimeMillis() - 1704412800000L - 14 * DAY + DAY - 1) / DAY;
        BigDecimal pay = new BigDecimal("42.00").add(new BigDecimal(2 * late));
        assertTrue(texts(renewal), texts(renewal).contains("\uffe5" + pay.setScale(2).toPlainString()));
        ((CheckBox) renewal.findViewById(R.id.agreement_check_box)).setChecked(true);

        // A day passes while the screen shows the old amount: the stand-in wants the grown overdue fee.
        long created = loan.getLongValue("gmtCreate");
        loan.put("gmtCreate", created - DAY);
        payWithTheFirstCard(renewal);
        waitFor(() -> ("续期需支付" + pay.add(new BigDecimal(2)).setScale(2) + "元").equals(lastToast()));
        assertNull(loan.get("gmtDue"));
        loan.put("gmtCreate", created);

        payWithTheFirstCard(renewal);
        Intent done = nextStarted();
        assertEquals(RenewalSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(texts(launch(done)).contains("续期成功"));
        assertEquals("1", server.received("/payment/renewal").getString("payId"));

        // Back on the loan home: due 14 days from today, owing the principal and the new term's interest.
        controller.pause().resume();
        String due = AppUtils.formatDay(System.currentTimeMillis() + 14 * DAY);
        waitFor(() -> texts(home).contains("还款日" + due));
        String shown = texts(home);
        assertTrue(shown, shown.contains("2014.00") && shown.contains("14天") && !shown.contains("已逾期"));
    }

    /** Taps the renewal screen's pay button, picks the first bank card and types the pay password. */
    private static void payWithTheFirstCard(Activity renewal) throws Exception {
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        renewal.findViewById(R.id.pay_button).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        typePayPassword("123456");
    }
}
