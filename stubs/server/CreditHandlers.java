package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in server handlers for the credit centre, the bills and the credit limit steps (BusinessApi's
 * borrow, bill, repayment history and limit calls, AuthApi's operator, contacts and Zhima steps). The
 * user's bills are the table "bills" (status NOTPAY or PAID, due at gmtPayTime): by the server's clock
 * an unpaid bill is overdue before today, issued when due by the end of this month, not yet issued
 * after it. The usable limit is the user's creditAmount; the temporary limit, the steps' states, the
 * limit records and the refunds are the tables of credit.json. The operator step sends an SMS code to
 * the user's mobile and is done when its page posts that code back.
 */
final class CreditHandlers {

    private static final Random RANDOM = new Random();

    private CreditHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/business/getMyBorrowV1", CreditHandlers::borrow);
        handlers.put("/business/getBillListByStatus", CreditHandlers::billsByStatus);
        handlers.put("/business/getMyHistoryBorrowV1", CreditHandlers::historyBills);
        handlers.put("/business/getMyRepaymentHistoryV1", CreditHandlers::repaymentHistory);
        handlers.put("/business/getLimitDetailList", r -> {
            List<JSONObject> records = StubServer.sortDesc(r.server.where("limitRecords", "userId", r.needUser().get("userId")), "gmtCreate");
            return StubServer.page(records, r.body, "limitList");
        });
        handlers.put("/business/getLimitDetailInfo", r -> {
            for (JSONObject record : r.server.where("limitRecords", "userId", r.needUser().get("userId"))) {
                if (record.getString("refId").equals(r.need("refId")) && record.getString("type").equals(r.need("type"))) {
                    return record;
                }
            }
            throw new StubServer.Refusal(StubServer.FAIL, "记录不存在");
        });
        handlers.put("/business/getCreditPromoteInfoV1", r -> promoteInfo(r, r.needUser()));
        handlers.put("/auth/authMobile", r -> {
            JSONObject user = r.needUser();
            r.server.smsCodes.put(user.getString("mobile"), String.format("%06d", RANDOM.nextInt(1000000)));
            JSONObject out = new JSONObject();
            out.put("url", r.server.getBaseUrl() + "h5/credit/operator.html?token=" + r.token);
            return out;
        });
        handlers.put("/auth/verifyMobile", r -> {
            JSONObject user = tokenUser(r);
            String code = r.need("verifyCode");
            if (!code.equals(r.server.smsCodes.get(user.getString("mobile")))) {
                throw new StubServer.Refusal(StubServer.FAIL, "验证码错误");
            }
            r.server.smsCodes.remove(user.getString("mobile"));
            JSONObject steps = steps(r.server, user);
            steps.put("mobileStatus", "Y");
            steps.put("gmtMobileExist", "Y");
            return true;
        });
        handlers.put("/auth/authContacts", r -> {
            JSONObject user = r.needUser();
            int count = JSONArray.parseArray(r.need("contacts")).size();
            steps(r.server, user).put("teldirStatus", count > 0 ? "Y" : "N");
            JSONObject out = new JSONObject();
            out.put("count", count);
            return out;
        });
        handlers.put("/auth/authCredit", r -> {
            r.need("respBody");
            steps(r.server, r.needUser()).put("zmStatus", "Y");
            return new JSONObject();
        });
        // The supplementary auths (social security, housing fund, online bank) go through Moxie with the user's id;
        // the housing fund through the server's own page when its switch (extraAuth.fundSwitch) is "1".
        // A finished one is reported and stays in progress ("W") until Moxie's result arrives.
        handlers.put("/auth/authSocialSecurity", CreditHandlers::moxieUser);
        handlers.put("/auth/authFund", CreditHandlers::moxieUser);
        handlers.put("/auth/authOnlineBank", CreditHandlers::moxieUser);
        handlers.put("/auth/authFundSwitch", r -> {
            r.needUser();
            JSONObject out = new JSONObject();
            out.put("fundSwitch", r.server.object("extraAuth").getString("fundSwitch"));
            return out;
        });
        handlers.put("/auth/authFundNew", r -> {
            r.needUser();
            JSONObject out = new JSONObject();
            out.put("url", r.server.getBaseUrl() + "h5/credit/fund.html?token=" + r.token);
            return out;
        });
        handlers.put("/auth/authSupplyVerifying", r -> {
            JSONObject user = tokenUser(r);
            String key = EXTRA_AUTHS.get(r.need("authType"));
            if (key == null) throw new StubServer.Refusal(StubServer.FAIL, "参数错误: authType");
            steps(r.server, user).put(key, "W");
            return null;
        });
        handlers.put("/drainage/getBannerList", r -> {
            List<JSONObject> banners = new ArrayList<>(MainHandlers.entries(r.server, "banners", r.need("page")));
            banners.addAll(MainHandlers.entries(r.server, "adBanners", r.need("page")));
            JSONObject out = new JSONObject();
            out.put("bannerList", banners);
            return out;
        });
    }

    /** The supplementary auths' types (AuthApi.authSupplyVerifying) and their steps' keys. */
    private static final Map<String, String> EXTRA_AUTHS = new TreeMap<>();

    static {
        EXTRA_AUTHS.put("SOCIAL_SECURITY", "socialSecurityStatus");
        EXTRA_AUTHS.put("FUND", "fundStatus");
        EXTRA_AUTHS.put("ONLINEBANK", "onlineBankStatus");
    }

    /** The user's id as Moxie is handed it (transPara). */
    private static Object moxieUser(StubServer.Request r) {
        JSONObject out = new JSONObject();
        out.put("transPara", r.needUser().getString("userId"));
        return out;
    }

    /** The operator page posts with the token of its URL (a web page has no app header). */
    private static JSONObject tokenUser(StubServer.Request r) {
        if (r.user() != null) {
            return r.user();
        }
        String mobile = r.server.sessions.get(r.need("token"));
        if (mobile == null) {
            throw new StubServer.Refusal(StubServer.NOT_LOGIN, "请先登录");
        }
        return r.server.find("users", "mobile", mobile);
    }

    private static JSONObject steps(StubServer s, JSONObject user) {
        JSONObject steps = s.find("creditSteps", "userId", user.get("userId"));
        if (steps == null) {
            steps = new JSONObject();
            steps.put("userId", user.get("userId"));
            s.table("creditSteps").add(steps);
        }
        return steps;
    }

    private static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static long endOfMonth() {
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(startOfToday());
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        return month.getTimeInMillis() - 1;
    }

    /** The user's unpaid bills of a kind: "overdue", "issued" or "notIssued", earliest first. */
    private static List<JSONObject> unpaid(StubServer s, JSONObject user, String kind) {
        long today = startOfToday();
        long monthEnd = endOfMonth();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "userId", user.get("userId"))) {
            if ("PAID".equals(bill.getString("status"))) continue;
            long due = bill.getLongValue("gmtPayTime");
            String k = due < today ? "overdue" : due <= monthEnd ? "issued" : "notIssued";
            if (k.equals(kind)) out.add(bill);
        }
        List<JSONObject> sorted = StubServer.sortDesc(out, "gmtPayTime");
        Collections.reverse(sorted);
        return sorted;
    }

    private static BigDecimal sum(List<JSONObject> bills) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject bill : bills) total = total.add(bill.getBigDecimal("amount"));
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    /** The credit centre: what is due now (overdue and issued), what is not yet issued, the temporary limit. */
    private static Object borrow(StubServer.Request r) {
        JSONObject user = r.needUser();
        StubServer s = r.server;
        List<JSONObject> overdue = unpaid(s, user, "overdue");
        List<JSONObject> due = new ArrayList<>(overdue);
        due.addAll(unpaid(s, user, "issued"));
        List<JSONObject> later = unpaid(s, user, "notIssued");
        JSONObject out = new JSONObject();
        out.put("outMoney", sum(due));
        out.put("notOutMoeny", sum(later));
        if (due.isEmpty()) {
            out.put("status", !later.isEmpty() ? "nextBill" : s.where("bills", "userId", user.get("userId")).isEmpty() ? null : "bill");
        } else {
            out.put("lastPayDay", day(due.get(0).getLongValue("gmtPayTime")));
        }
        List<Integer> overdueMonths = new ArrayList<>();
        for (JSONObject bill : overdue) {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(bill.getLongValue("gmtPayTime"));
            int key = month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH);
            if (!overdueMonths.contains(key)) overdueMonths.add(key);
        }
        out.put("overduedMonth", overdueMonths.size());
        out.put("onRepaymentCount", "0");
        JSONObject account = s.find("creditAccounts", "userId", user.get("userId"));
        if (account != null) {
            out.put("interimType", 1);
            out.putAll(account);
            out.remove("userId");
        }
        out.put("realName", user.get("realName"));
        return out;
    }

    private static JSONObject stage(StubServer s, JSONObject bill) {
        JSONObject order = s.find("orders", "orderNo", bill.get("orderNo"));
        JSONObject out = new JSONObject();
        out.put("billId", bill.getString("rid"));
        out.put("totalAmount", bill.getBigDecimal("amount").setScale(2, RoundingMode.HALF_UP).toPlainString());
        out.put("name", order == null ? bill.getString("orderNo") : order.getString("goodsName"));
        out.put("billNper", bill.get("billNper"));
        out.put("nper", bill.get("nper"));
        out.put("gmtPayTime", bill.get("gmtPayTime"));
        return out;
    }

    private static List<JSONObject> stages(StubServer s, List<JSONObject> bills) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : bills) out.add(stage(s, bill));
        return out;
    }

    /** The unpaid bills by status: 1 issued, 2 overdue, 3 not yet issued (4 none); the day the first is due. */
    private static Object billsByStatus(StubServer.Request r) {
        JSONObject user = r.needUser();
        List<JSONObject> issued = unpaid(r.server, user, "issued");
        List<JSONObject> overdue = unpaid(r.server, user, "overdue");
        JSONObject out = new JSONObject();
        out.put("billList1", stages(r.server, issued));
        out.put("billList2", stages(r.server, overdue));
        out.put("billList3", stages(r.server, unpaid(r.server, user, "notIssued")));
        out.put("billList4", new ArrayList<>());
        List<JSONObject> due = new ArrayList<>(overdue);
        due.addAll(issued);
        if (!due.isEmpty()) out.put("repayDate", day(due.get(0).getLongValue("gmtPayTime")));
        return out;
    }

    /** The paid bills by year, newest first, each year's months with their totals. */
    private static Object historyBills(StubServer.Request r) {
        JSONObject user = r.needUser();
        TreeMap<Integer, TreeMap<Integer, BigDecimal>> years = new TreeMap<>(Collections.reverseOrder());
        for (JSONObject bill : r.server.where("bills", "userId", user.get("userId"))) {
            if (!"PAID".equals(bill.getString("status"))) continue;
            Calendar due = Calendar.getInstance();
            due.setTimeInMillis(bill.getLongValue("gmtPayTime"));
            TreeMap<Integer, BigDecimal> months = years.get(due.get(Calendar.YEAR));
            if (months == null) years.put(due.get(Calendar.YEAR), months = new TreeMap<>(Collections.reverseOrder()));
            BigDecimal total = months.get(due.get(Calendar.MONTH) + 1);
            months.put(due.get(Calendar.MONTH) + 1, (total == null ? BigDecimal.ZERO : total).add(bill.getBigDecimal("amount")));
        }
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<Integer, TreeMap<Integer, BigDecimal>> year : years.entrySet()) {
            List<JSONObject> bills = new ArrayList<>();
            for (Map.Entry<Integer, BigDecimal> month : year.getValue().entrySet()) {
                JSONObject bill = new JSONObject();
                bill.put("billMonth", String.valueOf(month.getKey()));
                bill.put("billAmount", month.getValue().setScale(2, RoundingMode.HALF_UP).toPlainString());
                bills.add(bill);
            }
            JSONObject item = new JSONObject();
            item.put("year", String.valueOf(year.getKey()));
            item.put("bills", bills);
            list.add(item);
        }
        return StubServer.page(list, r.body, "list");
    }

    /**
     * The repayments (paid bills) or refunds (table refundRecords) by month, three months a page,
     * newest first: the latest months; with a year and month, "bottom" the months before it and "top"
     * the months after it (the months from it when there are none).
     */
    private static Object repaymentHistory(StubServer.Request r) {
        JSONObject user = r.needUser();
        String status = r.need("status");
        List<JSONObject> records = new ArrayList<>();
        if ("repayment".equals(status)) {
            for (JSONObject bill : r.server.where("bills", "userId", user.get("userId"))) {
                if (!"PAID".equals(bill.getString("status"))) continue;
                JSONObject order = r.server.find("orders", "orderNo", bill.get("orderNo"));
                JSONObject record = new JSONObject();
                record.put("amount", bill.getBigDecimal("amount").setScale(2, RoundingMode.HALF_UP).toPlainString());
                record.put("name", (order == null ? bill.getString("orderNo") : order.getString("goodsName"))
                        + " 第" + bill.get("billNper") + "/" + bill.get("nper") + "期");
                record.put("gmtCreate", bill.containsKey("gmtRepay") ? bill.get("gmtRepay") : bill.get("gmtPayTime"));
                records.add(record);
            }
        } else if ("refund".equals(status)) {
            for (JSONObject refund : r.server.where("refundRecords", "userId", user.get("userId"))) {
                JSONObject record = (JSONObject) refund.clone();
                record.remove("userId");
                records.add(record);
            }
        } else {
            throw new StubServer.Refusal(StubServer.FAIL, "参数错误: status");
        }
        TreeMap<Integer, List<JSONObject>> months = new TreeMap<>(Collections.reverseOrder());
        for (JSONObject record : StubServer.sortDesc(records, "gmtCreate")) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(record.getLongValue("gmtCreate"));
            int key = time.get(Calendar.YEAR) * 12 + time.get(Calendar.MONTH);
            List<JSONObject> month = months.get(key);
            if (month == null) months.put(key, month = new ArrayList<>());
            month.add(record);
        }
        List<Integer> keys = new ArrayList<>(months.keySet());
        int from = 0;
        String operation = r.body.getString("operation");
        int year = r.body.getIntValue("year");
        int month = r.body.getIntValue("month");
        if (year > 0 && month > 0 && operation != null) {
            int anchor = year * 12 + month - 1;
            int at = 0;
            while (at < keys.size() && keys.get(at) > anchor) at++;
            if ("bottom".equals(operation)) {
                from = at < keys.size() && keys.get(at) == anchor && at + 1 < keys.size() ? at + 1 : at;
            } else {
                from = Math.max(0, at - 3);
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = from; i < Math.min(keys.size(), from + 3); i++) {
            JSONObject item = new JSONObject();
            item.put("year", keys.get(i) / 12);
            item.put("month", keys.get(i) % 12 + 1);
            item.put("amountList", months.get(keys.get(i)));
            list.add(item);
        }
        JSONObject out = new JSONObject();
        out.put("status", status);
        out.put("list", list);
        return out;
    }

    /** The credit limit steps of the user and their states (Y done, W in progress, N not done). */
    private static Object promoteInfo(StubServer.Request r, JSONObject user) {
        JSONObject steps = steps(r.server, user);
        List<JSONObject> cards = r.server.where("bankCards", "userId", user.get("userId"));
        JSONObject card = cards.isEmpty() ? null : cards.get(0);
        for (JSONObject c : cards) {
            if ("Y".equals(c.getString("isMain"))) card = c;
        }
        JSONObject out = new JSONObject();
        out.put("faceStatus", "Y".equals(user.getString("faceStatus")) ? "Y" : "N");
        out.put("bankcardStatus", card == null ? "N" : "Y");
        out.put("mobileStatus", value(steps, "mobileStatus"));
        out.put("gmtMobileExist", value(steps, "gmtMobileExist"));
        out.put("teldirStatus", value(steps, "teldirStatus"));
        out.put("riskStatus", value(steps, "riskStatus"));
        boolean zmDone = "Y".equals(steps.getString("zmStatus"));
        JSONObject zm = new JSONObject();
        zm.put("isShow", "Y");
        zm.put("zmDesc", zmDone ? "已认证" : "未认证");
        zm.put("zmxyAuthUrl", zmDone ? null : r.server.getBaseUrl() + "h5/credit/zmxy.html");
        out.put("zmModel", zm);
        boolean done = true;
        for (String key : new String[]{"faceStatus", "bankcardStatus", "mobileStatus", "teldirStatus"}) {
            done &= "Y".equals(out.getString(key));
        }
        out.put("basicStatus", done ? "Y" : "N");
        out.put("flag", "Y");
        out.put("realName", user.get("realName"));
        out.put("idNumber", user.get("idNumber"));
        out.put("bankCard", card == null ? null : card.get("cardNumber"));
        out.put("phoneNum", card == null ? null : card.get("mobile"));
        out.put("isUploadImage", "N");
        return out;
    }

    private static String value(JSONObject steps, String key) {
        return steps.getString(key) == null ? "N" : steps.getString(key);
    }
}
