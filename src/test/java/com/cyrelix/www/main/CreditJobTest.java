/*
 * Drives the credit screens end to end against the server field inherited from AppTestCase. Tests
 * log in, click through the app and launch each intent the app records. They wait for server data
 * to reach the views, then check the shown texts and the request bodies or table rows the server
 * holds. openCentre is the shared way in through the Mine tab's card, and openBillsRepayment
 * builds on it to reach the repayment screen. addBill and post change or call the server directly,
 * and the one test that pays bills sets their status back in a finally block.
 */
package com.cyrelix.www.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.AllBillsActivity;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.ui.MyBillStageActivity;
import com.cyrelix.www.business.ui.StageRefundActivity;
import com.cyrelix.www.databinding.ActivityAllBillsBinding;
import com.cyrelix.www.databinding.ActivityCreditCenterBinding;
import com.cyrelix.www.databinding.ActivityCreditPromoteBinding;
import com.cyrelix.www.databinding.ActivityLoanRepaymentBinding;
import com.cyrelix.www.databinding.ActivityMyBillStageBinding;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.databinding.FragmentBasicAuthBinding;
import com.cyrelix.www.main.ui.CreditCenterActivity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.ui.RepaymentRecordFragment;
import com.cyrelix.www.user.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/** The credit centre, the bills by status, the repayment records and the limit steps. */
public class CreditJobTest extends AppTestCase {


    /** Mine's "分期" card, as the user taps it: the credit centre it opens, once it shows the text. */
    private static Activity openCentre(String mobile, String password, String nick, String shown) throws Exception {
        // Login comes first so the centre loads this account's data; nick is handed to openMine
        // together with the freshly launched main screen before the card is clicked.
        login(mobile, password);
        openMine(launch(MainActivity.class), nick).cardView.performClick();
        // Under Robolectric a click only records the intent, so the test checks that it names
        // CreditCenterActivity and then launches that intent itself.
        Intent started = nextStarted();
        assertEquals(CreditCenterActivity.class.getName(), started.getComponent().getClassName());
        final Activity centre = launch(started);
        // waitFor polls until the text appears, so callers pass a value that exists only once the
        // server's answer is bound, such as a bill total.
        waitFor(() -> texts(centre).contains(shown));
        return centre;
    }

    /**
     * Appends an unpaid bill for userId, due at the epoch-millisecond time due, as period 1 of 6
     * of a fixed order number; amount goes through BigDecimal so it keeps the scale it is written
     * with, e.g. 99.00 rather than 99.0.
     */
    private static void addBill(int rid, Object userId, long due, String amount) {
        JSONObject bill = new JSONObject();
        bill.put("rid", rid);
        bill.put("userId", userId);
        bill.put("orderNo", "A20240101001");
        bill.put("billNper", 1);
        bill.put("nper", 6);
        bill.put("amount", new java.math.BigDecimal(amount));
        bill.put("gmtPayTime", due);
        bill.put("status", "NOTPAY");
        server.table("bills").add(bill);
    }

    @Test
    public void creditCentreShowsServerLimitAndThisMonthsBill() throws Exception {
        // Both unpaid bills of data/users.json (47.38 + 10.27) fell due in 2024: due now, one month overdue.
        Activity centre = openCentre("13800000000", "a123456", "张三", "57.65");
        String shown = texts(centre);
        // The limit is read with two decimals and a 元 suffix, and the missing 立即登录 shows the
        // centre is in its logged-in layout, not the one tested at the end of this class.
        assertTrue(shown, shown.contains("临时额度2000.00元"));
        assertTrue(shown, shown.contains("有1个月逾期"));
        assertTrue(shown, shown.contains("去还款") && shown.contains("暂无账单"));
        assertFalse(shown, shown.contains("立即登录"));
    }

    @Test
    public void billListShowsServerBillsByStatus() throws Exception {
        // The new rows are keyed by this account's server userId, so they belong to it alone; the
        // overdue tab is expected empty below, so this account must hold no bill due before this
        // month.
        Object userId = server.find("users", "mobile", "13900000000").get("userId");
        long now = System.currentTimeMillis();
        addBill(901, userId, now, "120.50");                            // due this month: issued
        // No month is longer than 31 days, so a due time 40 days ahead always lands after the
        // current month and counts as not yet issued.
        addBill(902, userId, now + 40L * 24 * 3600 * 1000, "99.00");    // after this month: not issued
        // The centre is awaited on 120.50, the total of this month's bills, which here is bill 901
        // alone.
        Activity centre = openCentre("13900000000", "b123456", "李四", "120.50");
        ActivityCreditCenterBinding centreBinding = barBinding(centre);
        centreBinding.btnSubmit.performClick();
        Intent started = nextStarted();
        assertEquals(MyBillStageActivity.class.getName(), started.getComponent().getClassName());
        final FragmentActivity bills = (FragmentActivity) launch(started);
        final ActivityMyBillStageBinding binding = barBinding(bills);
        // The pager gets its adapter once the bills arrive; advance(100) gives queued work a
        // further 100 ms before amountText is read.
        waitFor(() -> binding.viewPager.getAdapter() != null);
        advance(100);
        assertEquals("120.50", binding.amountText.getText().toString());
        ViewPager pager = binding.viewPager;
        String[] tabs = new String[3];
        for (int i = 0; i < 3; i++) {
            // instantiateItem builds or returns the page fragment at i even when it is off screen,
            // so all three tabs are read without swiping; each entry is the title, a newline, then
            // the page texts, so startsWith checks the title.
            Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            tabs[i] = pager.getAdapter().getPageTitle(i) + "\n" + texts(tab.getView());
        }
        assertTrue(tabs[0], tabs[0].startsWith("已出账单") && tabs[0].contains("华星 X10 手机 8G+128G") && tabs[0].contains("￥120.50"));
        assertTrue(tabs[1], tabs[1].startsWith("逾期账单") && tabs[1].contains("暂无账单"));
        // The 99.00 bill must sit in the not-issued tab and 120.50 must stay out of it, which
        // shows the two bills were split by due month.
        assertTrue(tabs[2], tabs[2].startsWith("未出账单") && tabs[2].contains("￥99.00") && !tabs[2].contains("120.50"));
    }

    @Test
    public void billRowsOpenTheBillLists() throws Exception {
        // The unpaid bills of 13800000000 are overdue: 本期账单 opens the list at the issued bills, like 全部账单.
        Activity centre = openCentre("13800000000", "a123456", "张三", "57.65");
        // Each pair is the row label to click and the title of the tab the opened list must be on.
        String[][] rows = {{"全部账单", "已出账单"}, {"本期账单", "已出账单"}, {"未出账单", "未出账单"}};
        for (String[] row : rows) {
            clickText(centre, row[0]);
            Intent started = nextStarted();
            assertEquals(AllBillsActivity.class.getName(), started.getComponent().getClassName());
            Activity list = launch(started);
            final ActivityAllBillsBinding bills = barBinding(list);
            waitFor(() -> bills.viewPager.getAdapter() != null);
            // getCurrentItem gives the page the list opened at; row[0] is the failure message, so
            // a mismatch names the row.
            assertEquals(row[0], row[1], bills.viewPager.getAdapter().getPageTitle(bills.viewPager.getCurrentItem()));
            // Each list is finished before the next row is clicked, so only the centre is left on
            // top.
            list.finish();
        }
    }

    /** From the centre's 去还款 through the bill screen's repay button: the repayment screen of the chosen bills. */
    private static Activity openBillsRepayment() throws Exception {
        Activity centre = openCentre("13800000000", "a123456", "张三", "57.65");
        clickText(centre, "去还款");
        final ActivityMyBillStageBinding bills = barBinding(launch(nextStarted()));
        // 57.65 is the total of the account's two unpaid bills, rid 1 and rid 3, so the repay
        // button takes both of them.
        waitFor(() -> "57.65".contentEquals(bills.amountText.getText()));
        bills.repayButton.performClick();
        Intent started = nextStarted();
        assertEquals(StageRefundActivity.class.getName(), started.getComponent().getClassName());
        final Activity repayment = launch(started);
        // The repayment screen shows the due amount after 应还金额 and ￥; waiting on it makes sure the
        // amount is in before the caller confirms.
        waitFor(() -> texts(repayment).contains("应还金额 ￥57.65"));
        return repayment;
    }

    /**
     * Fills the password field of the latest dialog, the pay password dialog after confirmButton;
     * no button is pressed afterwards, so entering the text is all the dialog needs to go on.
     */
    private static void typePayPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText(password);
    }

    @Test
    public void chosenBillsRepayForTheirTotalAndStayInTheirMonth() throws Exception {
        // The live server rows are fetched before paying so the same objects can be checked
        // afterwards and reset in finally.
        JSONObject[] bills = {server.find("bills", "rid", 1), server.find("bills", "rid", 3)};
        try {
            Activity repayment = openBillsRepayment();
            ActivityLoanRepaymentBinding page = barBinding(repayment);
            page.confirmButton.performClick();
            typePayPassword("123456");
            waitFor(() -> "还款成功".equals(lastToast()));
            // server.received gives the last body sent to a path; the amount paid must equal the
            // two bills' total, compared as a string.
            assertEquals("57.65", server.received("/loan/repayment").getString("repaymentAmount"));
            for (JSONObject bill : bills) {
                assertEquals("PAID", bill.getString("status"));
                // Both bills keep the same due time after payment, and the history below groups
                // them by that month.
                assertEquals(1706745600000L, bill.getLongValue("gmtPayTime"));
            }
            // The history lists them under the month they fell due (with the bill paid before, of January).
            Calendar due = Calendar.getInstance();
            due.setTimeInMillis(1706745600000L);
            // Calendar.MONTH is zero-based, hence + 1; month and year come from the default time
            // zone so the check holds wherever the test runs.
            final String month = (due.get(Calendar.MONTH) + 1) + "月";
            Activity centre = launch(CreditCenterActivity.class);
            clickText(centre, "历史账单");
            final Activity history = launch(nextStarted());
            waitFor(() -> texts(history).contains("57.65"));
            String shown = texts(history);
            assertTrue(shown, shown.contains(month) && shown.contains(due.get(Calendar.YEAR) + "年"));
        } finally {
            // Both rows go back to NOTPAY and lose gmtRepay even when an assertion above failed,
            // so other tests opening the centre still find 57.65 unpaid.
            for (JSONObject bill : bills) {
                bill.put("status", "NOTPAY");
                bill.remove("gmtRepay");
            }
        }
    }

    @Test
    public void historyMonthListsItsRepayments() throws Exception {
        // The paid bill of data/users.json, due 2024-01-01 00:00 UTC: its month where this runs.
        Calendar paid = Calendar.getInstance();
        // The instant is turned into a year and month with the default Calendar, the same way the
        // history headers are expected to show it.
        paid.setTimeInMillis(1704067200000L);
        final String year = paid.get(Calendar.YEAR) + "年";
        final String month = (paid.get(Calendar.MONTH) + 1) + "月";
        final Activity centre = openCentre("13800000000", "a123456", "张三", "57.65");
        clickText(centre, "历史账单");
        final Activity history = launch(nextStarted());
        waitFor(() -> texts(history).contains(month));
        String shown = texts(history);
        assertTrue(shown, shown.contains(year) && shown.contains("47.38"));
        history.finish();

        clickText(centre, "还款记录");
        final FragmentActivity records = (FragmentActivity) launch(nextStarted());
        // The loop keeps the last RepaymentRecordFragment among the screen's fragments; if there
        // is none, repayments stays null and getView throws, failing the test.
        Fragment repayments = null;
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RepaymentRecordFragment) {
                repayments = fragment;
            }
        }
        final View list = repayments.getView();
        waitFor(() -> texts(list).contains("47.38"));
        shown = texts(list);
        // Records read year and month run together, e.g. the year's 年 text directly followed by
        // the month's 月 text, and name the goods with its period as 第1/3期; 退款 must be absent, so
        // no refund rows are mixed in.
        assertTrue(shown, shown.contains(year + month) && shown.contains("北极风 纯棉短袖T恤 第1/3期"));
        assertFalse(shown, shown.contains("退款"));
    }

    @Test
    public void operatorStepDoneWithItsCodeUpdatesTheSteps() throws Exception {
        login("13800000000", "a123456");
        openMine(launch(MainActivity.class), "张三").avatarView.performClick();
        // The user info binding is read from the first child of the content view, where the layout
        // root is attached.
        final ActivityUserInfoBinding info = DataBindingUtil.getBinding(
                ((ViewGroup) launch(nextStarted()).findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "张三".contentEquals(info.tvNick.getText()));
        info.tvRealNameAuth.performClick();
        Intent started = nextStarted();
        assertEquals(CreditPromoteActivity.class.getName(), started.getComponent().getClassName());
        ActivityCreditPromoteBinding promote = barBinding(launch(started));
        // The basic auth steps sit as the first child of frameTop, and their binding is read from
        // that view.
        final FragmentBasicAuthBinding steps = DataBindingUtil.getBinding(promote.frameTop.getChildAt(0));
        // Once mobileText holds any text, the step statuses have been bound, so the asserts below
        // read server values and not blanks.
        waitFor(() -> steps.mobileText.getText().length() > 0);
        assertEquals("已认证", steps.identityText.getText().toString());
        assertEquals("已绑定", steps.bankcardText.getText().toString());
        assertEquals("未认证", steps.zmText.getText().toString());
        assertEquals("立即认证", steps.mobileText.getText().toString());
        assertEquals("立即认证", steps.contactText.getText().toString());

        // The operator step opens the server's page; the page posts the SMS code, then hands back to the app.
        steps.mobileText.performClick();
        // The test plays the web page's part: it takes the token from the page URL's query, posts
        // the SMS code the server issued for this mobile, and expects reply code 1000 before the
        // page is even opened.
        Intent pageIntent = nextStarted();
        String url = pageIntent.getStringExtra("urlString");
        JSONObject verify = new JSONObject();
        verify.put("verifyCode", server.smsCode("13800000000"));
        verify.put("token", Uri.parse(url).getQueryParameter("token"));
        assertEquals(1000, post("auth/verifyMobile", verify).getIntValue("code"));
        HTML5WebView page = (HTML5WebView) launch(pageIntent);
        WebView web = page.getWebView();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "ala://app/fanbei-mobile?params="
                + Uri.encode("{\"refreshStatus\":\"1\"}") + "&callback=" + Uri.encode("/app/sys/authBack"));
        idle();
        // The page finishes itself, and the operator step reads 认证中 until the steps are loaded
        // again.
        assertTrue(page.isFinishing());
        assertEquals("认证中", steps.mobileText.getText().toString());

        // layoutAction reloads the steps from the server; with the code already verified, the
        // operator step turns to 已认证.
        promote.layoutAction.performClick();
        waitFor(() -> "已认证".contentEquals(steps.mobileText.getText()));
    }

    @Test
    public void operatorStepWithoutBankCardIsRefused() throws Exception {
        // This account has no bank card: the operator step must answer with a toast and start
        // nothing, and getNextStartedActivity returns null when no intent was recorded.
        login("13900000000", "b123456");
        ActivityCreditPromoteBinding promote = barBinding(launch(CreditPromoteActivity.class));
        final FragmentBasicAuthBinding steps = DataBindingUtil.getBinding(promote.frameTop.getChildAt(0));
        waitFor(() -> "未绑定".contentEquals(steps.bankcardText.getText()));
        steps.mobileText.performClick();
        idle();
        assertEquals("未绑定银行卡", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loggedOutCentreShowsBannersAndLogin() throws Exception {
        Activity centre = launch(CreditCenterActivity.class);
        ActivityCreditCenterBinding binding = barBinding(centre);
        idle();
        // The banner wraps a ViewPager as its first child; its adapter count is the number of
        // banner entries, three when logged out.
        assertEquals(3, ((ViewPager) binding.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, binding.banner.getVisibility());
        assertFalse(texts(centre).contains("去还款"));
        binding.btnConfirm.performClick();
        ShadowActivity.IntentForResult login = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // btnConfirm starts LoginActivity for a result, so the request code is checked too, as
        // 4098.
        assertEquals(4098, login.requestCode);
    }

    /** What the server's page does: a JSON POST without the app's headers. */
    private static JSONObject post(String path, JSONObject body) throws Exception {
        // Sends body as UTF-8 JSON with only a Content-Type header, so none of the app's own
        // request headers are present, and parses a single read of at most 8192 bytes as the JSON
        // reply.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] reply = new byte[8192];
        int length = connection.getInputStream().read(reply);
        return JSONObject.parseObject(new String(reply, 0, length, StandardCharsets.UTF_8));
    }
}
