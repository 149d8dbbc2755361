package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server handlers for cash loans: the loan home (MainApi's borrowCash / legalborrow calls), the
 * confirm info, applying with the pay password, the loan records, the loan market, repayment and renewal
 * info (LoanApi), and cash out of the credit limit or withdrawal of the rebate balance (BusinessApi).
 *
 * The rates and limits are the object "cashLoan" of loan.json. A loan of table "loans" (amount, days,
 * poundage = the service fee taken when it is paid out, status APPLY, TRANSED, FINSH ...) is due days
 * after gmtCreate, or at gmtDue once renewed; it owes its principal (the amount, or what a renewal left
 * of it) and the daily interest of its term, plus the daily overdue fee after the due day, less its
 * repayments (table loanRepayments). A paid renewal (PayHandlers) pays the interest, the overdue fee and
 * the capital, and moves the due day one term on. The usable credit is the user's creditAmount, the
 * rebate balance rebateAmount.
 */
final class LoanHandlers {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private LoanHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        StubServer.Handler pageType = r -> {
            JSONObject out = new JSONObject();
            out.put("pageType", r.server.object("cashLoan").getString("pageType"));
            return out;
        };
        handlers.put("/legalborrow/getCashPageType", pageType);
        handlers.put("/legalborrowV2/getCashPageType", pageType);
        handlers.put("/borrowCash/getBorrowCashHomeInfo", r -> home(r, null));
        handlers.put("/borrowCash/getBowCashLogInInfo", r -> home(r, r.needUser()));
        handlers.put("/legalborrow/getLegalBorrowCashHomeInfo", r -> home(r, r.user()));
        handlers.put("/legalborrowV2/getLegalBorrowCashHomeInfo", r -> home(r, r.user()));
        handlers.put("/resource/getConfigurableNumDay", r -> {
            JSONObject out = new JSONObject();
            out.put("firstDay", r.server.object("cashLoan").getString("firstDay"));
            out.put("secondDay", r.server.object("cashLoan").getString("secondDay"));
            return out;
        });
        handlers.put("/homePage/homeScrollBar", r -> {
            JSONObject out = new JSONObject();
            out.put("infos", r.server.table("loanScrollBar"));
            return out;
        });
        handlers.put("/borrowCash/getConfirmBorrowInfo", LoanHandlers::confirm);
        handlers.put("/legalborrow/getConfirmBorrowLegalInfo", LoanHandlers::confirm);
        handlers.put("/legalborrowV2/getConfirmBorrowLegalInfo", LoanHandlers::confirm);
        StubServer.Handler charge = r -> {
            JSONObject settings = r.server.object("cashLoan");
            JSONObject out = new JSONObject();
            out.put("sevenDayDescription", settings.get("sevenDayDescription"));
            out.put("fourteenDayDescription", settings.get("fourteenDayDescription"));
            return out;
        };
        handlers.put("/legalborrow/getBorrowLegalChargeInfo", charge);
        handlers.put("/legalborrowV2/getBorrowLegalChargeInfo", charge);
        handlers.put("/legalborrow/getBorrowCashGoodInfo", r -> goodsOfLoan(r).get(0));
        handlers.put("/legalborrowV2/getBorrowCashGoodInfo", r -> {
            JSONObject out = new JSONObject();
            out.put("goodsInfoList", goodsOfLoan(r));
            return out;
        });
        handlers.put("/borrowCash/getLoanSupermarketTabList", r -> {
            JSONObject out = new JSONObject();
            out.put("tabList", r.server.table("marketTabs"));
            return out;
        });
        handlers.put("/borrowCash/getLoanSupermarketListByTab", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject lender : r.server.where("loanMarket", "label", r.need("label"))) {
                JSONObject item = new JSONObject(lender);
                item.put("iconUrl", r.server.url(lender.getString("iconUrl")));
                item.put("linkUrl", r.server.url(lender.getString("linkUrl")));
                list.add(item);
            }
            JSONObject out = new JSONObject();
            out.put("supermarketList", list);
            return out;
        });
        handlers.put("/loan/applyBorrowCash", LoanHandlers::apply);
        handlers.put("/loan/getBorrowCashList", r -> {
            List<JSONObject> loans = StubServer.sortDesc(r.server.where("loans", "userId", r.needUser().get("userId")), "gmtCreate");
            return StubServer.page(loans, r.body, "cashList");
        });
        handlers.put("/loan/applyRenewal", r -> renewal(r, loan(r)));
        handlers.put("/loan/applyLegalRenewal", r -> renewal(r, loan(r)));
        handlers.put("/loan/getRepayCashList", r -> {
            JSONObject out = new JSONObject();
            out.put("repayList", r.server.where("loanRepayments", "borrowId", loan(r).get("rid")));
            return out;
        });
        handlers.put("/loan/getOrderRepaymentInfo", r -> {
            JSONObject loan = r.server.need("loans", "orderId", r.need("orderId"));
            if (!loan.get("userId").equals(r.needUser().get("userId"))) throw new StubServer.Refusal(StubServer.FAIL, "订单不存在");
            JSONObject out = new JSONObject();
            out.put("repayAmount", owed(r.server, loan));
            out.put("repayList", r.server.where("loanRepayments", "borrowId", loan.get("rid")));
            return out;
        });
        handlers.put("/loan/repayment", LoanHandlers::repayment);
        handlers.put("/business/getCashConfirmInfo", r -> {
            JSONObject user = r.needUser();
            JSONObject settings = r.server.object("cashLoan");
            JSONObject card = mainCard(r.server, user);
            JSONObject out = new JSONObject();
            out.put("usableAmount", credit(user));
            out.put("cardNo", card.getString("cardNumber").substring(card.getString("cardNumber").length() - 4));
            out.put("cardName", card.get("bankName"));
            out.put("cardId", card.get("rid"));
            for (String key : new String[]{"cashRate", "poundageRate", "maxPoundage", "minPoundage"}) {
                out.put(key, settings.get(key));
            }
            return out;
        });
        handlers.put("/business/applyCash", LoanHandlers::applyCash);
        handlers.put("/business/applyWithdrawCash", LoanHandlers::withdraw);
    }

    private static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(StubServer.Request r, String key) {
        try {
            return new BigDecimal(r.need(key).replace(",", "").replace("￥", ""));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(StubServer.FAIL, "参数错误: " + key);
        }
    }

    private static int days(StubServer.Request r) {
        try {
            return Integer.parseInt(r.need("type"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(StubServer.FAIL, "借款期限错误");
        }
    }

    private static BigDecimal rate(StubServer s, String key) {
        return s.object("cashLoan").getBigDecimal(key);
    }

    private static BigDecimal credit(JSONObject user) {
        return user.getBigDecimal("creditAmount") == null ? BigDecimal.ZERO : user.getBigDecimal("creditAmount");
    }

    private static JSONObject mainCard(StubServer s, JSONObject user) {
        JSONObject first = null;
        for (JSONObject card : s.where("bankCards", "userId", user.get("userId"))) {
            if ("Y".equals(card.getString("isMain"))) return card;
            first = first == null ? card : first;
        }
        if (first == null) throw new StubServer.Refusal(StubServer.FAIL, "请先绑定银行卡");
        return first;
    }

    private static void checkPayPassword(StubServer.Request r, JSONObject user, String key) {
        String stored = user.getString("payPassword");
        if (stored == null) throw new StubServer.Refusal(StubServer.FAIL, "请先设置支付密码");
        String sent = r.need(key);
        if (!stored.equals(sent) && !UserHandlers.md5(stored).equalsIgnoreCase(sent)) {
            throw new StubServer.Refusal(StubServer.FAIL, "支付密码错误");
        }
    }

    /** A loan of the logged-in user by the body's borrowId. */
    private static JSONObject loan(StubServer.Request r) {
        JSONObject loan = r.server.need("loans", "rid", Long.valueOf(r.need("borrowId")));
        if (!loan.get("userId").equals(r.needUser().get("userId"))) throw new StubServer.Refusal(StubServer.FAIL, "借款不存在");
        return loan;
    }

    /** The user's loan that is not settled or closed, the latest first; null when there is none. */
    private static JSONObject current(StubServer s, JSONObject user) {
        for (JSONObject loan : StubServer.sortDesc(s.where("loans", "userId", user.get("userId")), "gmtCreate")) {
            String status = loan.getString("status");
            if (!"FINSH".equals(status) && !"CLOSED".equals(status)) return loan;
        }
        return null;
    }

    private static long due(JSONObject loan) {
        return loan.containsKey("gmtDue") ? loan.getLongValue("gmtDue") : loan.getLongValue("gmtCreate") + loan.getLongValue("days") * DAY;
    }

    private static BigDecimal principal(JSONObject loan) {
        return loan.containsKey("principal") ? loan.getBigDecimal("principal") : loan.getBigDecimal("amount");
    }

    private static long overdueDays(JSONObject loan) {
        long late = System.currentTimeMillis() - due(loan);
        return late > 0 ? (late + DAY - 1) / DAY : 0;
    }

    private static BigDecimal interest(StubServer s, JSONObject loan) {
        return money(principal(loan).multiply(rate(s, "interestRate")).multiply(BigDecimal.valueOf(loan.getLongValue("days"))));
    }

    private static BigDecimal overdueAmount(StubServer s, JSONObject loan) {
        return money(principal(loan).multiply(rate(s, "overdueRate")).multiply(BigDecimal.valueOf(overdueDays(loan))));
    }

    private static BigDecimal repaid(StubServer s, JSONObject loan) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject repayment : s.where("loanRepayments", "borrowId", loan.get("rid"))) {
            sum = sum.add(repayment.getBigDecimal("amount"));
        }
        return sum;
    }

    /** What the loan still owes: principal, interest and overdue fee, less its repayments. */
    private static BigDecimal owed(StubServer s, JSONObject loan) {
        return money(principal(loan).add(interest(s, loan)).add(overdueAmount(s, loan)).subtract(repaid(s, loan)).max(BigDecimal.ZERO));
    }

    /** The loan home: the limits and rates, and the state of the user's current loan. */
    private static Object home(StubServer.Request r, JSONObject user) {
        StubServer s = r.server;
        JSONObject settings = s.object("cashLoan");
        JSONObject out = new JSONObject();
        out.put("bannerList", s.where("banners", "page", "LOAN"));
        for (String key : new String[]{"minAmount", "maxAmount", "lender", "companyName"}) {
            out.put(key, settings.get(key));
        }
        // one fee rate: the one shown in the loan's tips is the one its fee is charged at
        out.put("servceRate", settings.get("serviceRate"));
        out.put("actPoundageRate", settings.get("serviceRate"));
        out.put("actBankDoubleRate", settings.get("interestRate"));
        out.put("status", "DEFAULT");
        out.put("canBorrow", "Y");
        out.put("inRejectLoan", "N");
        out.put("showRatePopup", "N");
        out.put("showPacket", "N");
        out.put("rebateAmount", BigDecimal.ZERO);
        out.put("returnAmount", BigDecimal.ZERO);
        out.put("amount", BigDecimal.ZERO);
        out.put("arrivalAmount", BigDecimal.ZERO);
        if (user == null) return out;
        out.put("rebateAmount", user.getBigDecimal("rebateAmount"));
        out.put("inRejectLoan", credit(user).signum() > 0 ? "N" : "Y");
        for (JSONObject coupon : s.where("coupons", "userId", user.get("userId"))) {
            if ("NOUSE".equals(coupon.getString("status")) && coupon.getString("name").contains("借款")) {
                out.put("couponId", String.valueOf(coupon.get("rid")));
                break;
            }
        }
        List<JSONObject> settled = new ArrayList<>();
        for (JSONObject loan : s.where("loans", "userId", user.get("userId"))) {
            if ("FINSH".equals(loan.getString("status"))) settled.add(loan);
        }
        out.put("loanNum", String.valueOf(settled.size()));
        JSONObject loan = current(s, user);
        if (loan == null) return out;
        BigDecimal fee = loan.getBigDecimal("poundage");
        out.put("rid", loan.get("rid"));
        out.put("status", loan.get("status"));
        out.put("amount", loan.get("amount"));
        out.put("arrivalAmount", money(loan.getBigDecimal("amount").subtract(fee)));
        out.put("serviceFee", fee);
        out.put("interestFee", interest(s, loan));
        out.put("returnAmount", owed(s, loan));
        out.put("loanMoney", loan.get("amount"));
        out.put("repaymentDay", due(loan));
        long overdue = overdueDays(loan);
        out.put("overdueStatus", overdue > 0 ? "Y" : "N");
        out.put("overdueDay", String.valueOf(overdue));
        out.put("overdueAmount", overdueAmount(s, loan));
        long left = Math.max(0, (due(loan) - System.currentTimeMillis() + DAY - 1) / DAY);
        out.put("deadlineDay", String.valueOf(left));
        out.put("renewalStatus", "TRANSED".equals(loan.getString("status")) ? "Y" : "N");
        out.put("existRepayingMoney", "N");
        return out;
    }

    /** The confirm info of a loan of the body's amount and term (days): the fee and what arrives on the card. */
    private static Object confirm(StubServer.Request r) {
        JSONObject user = r.needUser();
        StubServer s = r.server;
        BigDecimal amount = amount(r, "amount");
        int days = days(r);
        checkRange(s, amount);
        JSONObject card = mainCard(s, user);
        BigDecimal fee = r.body.getString("couponId") != null ? BigDecimal.ZERO
                : money(amount.multiply(rate(s, "serviceRate")).multiply(BigDecimal.valueOf(days)));
        JSONObject out = new JSONObject();
        out.put("riskStatus", credit(user).signum() > 0 ? "Y" : "N");
        out.put("amount", money(amount).toPlainString());
        out.put("type", String.valueOf(days));
        out.put("serviceAmount", fee.toPlainString());
        out.put("arrivalAmount", money(amount.subtract(fee)).toPlainString());
        out.put("bankCard", card.get("cardNumber"));
        out.put("banKName", card.get("bankName"));
        return out;
    }

    private static void checkRange(StubServer s, BigDecimal amount) {
        JSONObject settings = s.object("cashLoan");
        if (amount.compareTo(settings.getBigDecimal("minAmount")) < 0 || amount.compareTo(settings.getBigDecimal("maxAmount")) > 0) {
            throw new StubServer.Refusal(StubServer.FAIL, "借款金额需在" + settings.get("minAmount") + "至" + settings.get("maxAmount") + "元之间");
        }
    }

    /** The goods that go with a loan of the body's borrowAmount and borrowType (days), with their fees. */
    private static List<JSONObject> goodsOfLoan(StubServer.Request r) {
        StubServer s = r.server;
        BigDecimal amount = amount(r, "borrowAmount");
        BigDecimal days = new BigDecimal(r.need("borrowType"));
        BigDecimal serviceRate = rate(s, "serviceRate").multiply(days);
        BigDecimal interestRate = rate(s, "interestRate").multiply(days);
        List<JSONObject> list = new ArrayList<>();
        JSONArray goods = s.table("goods");
        for (int i = 0; i < goods.size() && list.size() < 3; i++) {
            JSONObject g = goods.getJSONObject(i);
            BigDecimal price = g.getBigDecimal("saleAmount");
            JSONObject item = new JSONObject();
            item.put("goodsId", g.get("goodsId"));
            item.put("goodsName", g.get("goodsName"));
            item.put("goodsIcon", s.url(g.getString("goodsIcon")));
            item.put("saleAmount", price);
            item.put("serviceFee", money(amount.multiply(serviceRate)).toPlainString());
            item.put("interestFee", money(amount.multiply(interestRate)).toPlainString());
            item.put("goodsServiceFee", money(price.multiply(serviceRate)).toPlainString());
            item.put("goodsInterestFee", money(price.multiply(interestRate)).toPlainString());
            item.put("repayAmount", money(amount.add(amount.multiply(serviceRate)).add(amount.multiply(interestRate))));
            list.add(item);
        }
        return list;
    }

    /** Applies for a loan behind the pay password (pwd) with the device's location; records it for review. */
    private static Object apply(StubServer.Request r) {
        JSONObject user = r.needUser();
        StubServer s = r.server;
        checkPayPassword(r, user, "pwd");
        r.need("latitude");
        r.need("longitude");
        BigDecimal amount = amount(r, "amount");
        int days = days(r);
        checkRange(s, amount);
        mainCard(s, user);
        BigDecimal fee = money(amount.multiply(rate(s, "serviceRate")).multiply(BigDecimal.valueOf(days)));
        String couponId = r.body.getString("couponId");
        if (couponId != null) {
            JSONObject coupon = s.need("coupons", "rid", Long.valueOf(couponId));
            if (!coupon.get("userId").equals(user.get("userId")) || !"NOUSE".equals(coupon.getString("status"))) {
                throw new StubServer.Refusal(StubServer.FAIL, "优惠券不可用");
            }
            coupon.put("status", "USED");
            fee = BigDecimal.ZERO;
        }
        JSONArray loans = s.table("loans");
        JSONObject loan = new JSONObject();
        long rid = loans.size() + 1;
        loan.put("rid", rid);
        loan.put("userId", user.get("userId"));
        loan.put("borrowNo", "B" + System.currentTimeMillis());
        loan.put("amount", money(amount));
        loan.put("days", days);
        loan.put("poundage", fee);
        loan.put("status", "APPLY");
        loan.put("gmtCreate", System.currentTimeMillis());
        loan.put("city", r.body.get("city"));
        if (r.body.get("goodsId") != null) {
            loan.put("goodsId", r.body.get("goodsId"));
            loan.put("addressId", r.body.get("addressId"));
            loan.put("orderId", String.valueOf(rid));
        }
        loans.add(loan);
        return null;
    }

    /** What renewing a loan costs: the interest, the overdue fee and the service fee of one more term. */
    static JSONObject renewal(StubServer.Request r, JSONObject loan) {
        StubServer s = r.server;
        if (!"TRANSED".equals(loan.getString("status"))) throw new StubServer.Refusal(StubServer.FAIL, "该借款不可续期");
        BigDecimal amount = principal(loan);
        BigDecimal renewalAmount = r.body.getString("renewalAmount") == null ? amount : amount(r, "renewalAmount").min(amount);
        BigDecimal days = BigDecimal.valueOf(loan.getLongValue("days"));
        BigDecimal rateAmount = interest(s, loan);
        BigDecimal overdue = overdueAmount(s, loan);
        BigDecimal poundage = money(renewalAmount.multiply(rate(s, "serviceRate")).multiply(days));
        BigDecimal capital = money(amount.subtract(renewalAmount));
        JSONObject out = new JSONObject();
        out.put("rid", loan.get("rid"));
        out.put("renewalDay", loan.getIntValue("days"));
        out.put("renewalAmount", money(renewalAmount));
        out.put("rateAmount", rateAmount);
        out.put("overdueAmount", overdue);
        out.put("poundage", poundage);
        out.put("capital", capital);
        out.put("renewalPayAmount", money(rateAmount.add(overdue).add(poundage).add(capital)));
        out.put("goodsOrderAmount", poundage);
        return out;
    }

    /** The renewal that the body's amount pays (of the body's renewalAmount, as asked); another amount is refused. */
    static JSONObject renewalPaid(StubServer.Request r, JSONObject loan) {
        JSONObject renewal = renewal(r, loan);
        if (amount(r, "amount").compareTo(renewal.getBigDecimal("renewalPayAmount")) != 0) {
            throw new StubServer.Refusal(StubServer.FAIL, "续期需支付" + renewal.get("renewalPayAmount") + "元");
        }
        return renewal;
    }

    /** Records a paid renewal: the loan keeps the renewed principal and is due one term after its due day, or after today when overdue. */
    static void renew(JSONObject loan, Object renewalAmount) {
        loan.put("principal", renewalAmount);
        loan.put("gmtDue", Math.max(due(loan), System.currentTimeMillis()) + loan.getLongValue("days") * DAY);
    }

    /** Repays a loan (borrowId) or bills (billIds) behind the pay password, using the rebate balance as asked. */
    private static Object repayment(StubServer.Request r) {
        JSONObject user = r.needUser();
        StubServer s = r.server;
        checkPayPassword(r, user, "payPwd");
        BigDecimal rebate = r.body.getString("rebateAmount") == null ? BigDecimal.ZERO : amount(r, "rebateAmount");
        if (rebate.compareTo(user.getBigDecimal("rebateAmount")) > 0) throw new StubServer.Refusal(StubServer.FAIL, "返利余额不足");
        String billIds = r.body.getString("billIds");
        if (billIds != null) {
            List<JSONObject> bills = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (String id : billIds.split(",")) {
                JSONObject bill = s.need("bills", "rid", Long.valueOf(id.trim()));
                if (!bill.get("userId").equals(user.get("userId")) || "PAID".equals(bill.getString("status"))) {
                    throw new StubServer.Refusal(StubServer.FAIL, "账单不可还款");
                }
                bills.add(bill);
                total = total.add(bill.getBigDecimal("amount"));
            }
            if (amount(r, "repaymentAmount").compareTo(total) != 0) {
                throw new StubServer.Refusal(StubServer.FAIL, "还款金额需为所选账单合计" + money(total) + "元");
            }
            // The bill keeps its due date (gmtPayTime); the repayment records read the payment time.
            for (JSONObject bill : bills) {
                bill.put("status", "PAID");
                bill.put("gmtRepay", System.currentTimeMillis());
            }
        } else {
            JSONObject loan = loan(r);
            BigDecimal amount = amount(r, "repaymentAmount");
            BigDecimal owed = owed(s, loan);
            if (amount.signum() <= 0 || amount.compareTo(owed) > 0) throw new StubServer.Refusal(StubServer.FAIL, "还款金额需在0至" + owed + "元之间");
            JSONArray repayments = s.table("loanRepayments");
            JSONObject repayment = new JSONObject();
            repayment.put("rid", repayments.size() + 1);
            repayment.put("borrowId", loan.get("rid"));
            repayment.put("userId", user.get("userId"));
            repayment.put("amount", money(amount));
            repayment.put("status", "还款成功");
            repayment.put("gmtCreate", System.currentTimeMillis());
            repayments.add(repayment);
            if (amount.compareTo(owed) == 0) loan.put("status", "FINSH");
        }
        user.put("rebateAmount", money(user.getBigDecimal("rebateAmount").subtract(rebate)).toPlainString());
        return null;
    }

    /** Cash out of the usable credit behind the pay password; an amount above it is refused. */
    private static Object applyCash(StubServer.Request r) {
        JSONObject user = r.needUser();
        StubServer s = r.server;
        checkPayPassword(r, user, "payPwd");
        BigDecimal money = amount(r, "money");
        if (money.signum() <= 0) throw new StubServer.Refusal(StubServer.FAIL, "请输入借款金额");
        if (money.compareTo(credit(user)) > 0) throw new StubServer.Refusal(StubServer.FAIL, "借款金额超过可用额度" + credit(user) + "元");
        JSONObject card = mainCard(s, user);
        user.put("creditAmount", money(credit(user).subtract(money)).toPlainString());
        JSONArray records = s.table("limitRecords");
        JSONObject record = new JSONObject();
        int refId = 1;
        for (int i = 0; i < records.size(); i++) refId = Math.max(refId, records.getJSONObject(i).getIntValue("refId") + 1);
        record.put("refId", refId);
        record.put("userId", user.get("userId"));
        record.put("type", "CASH");
        record.put("name", "现金借款");
        record.put("amount", money(money).toPlainString());
        record.put("status", "Y");
        record.put("cardName", card.get("bankName"));
        String number = card.getString("cardNumber");
        record.put("cardNo", number.substring(number.length() - 4));
        record.put("number", "C" + System.currentTimeMillis());
        record.put("rebateAmount", "0.00");
        record.put("couponAmount", "0.00");
        record.put("gmtCreate", System.currentTimeMillis());
        records.add(record);
        JSONObject out = new JSONObject();
        out.put("directTrans", "T");
        out.put("type", "CASH");
        out.put("refId", refId);
        return out;
    }

    /** Withdraws the rebate balance to a bank card behind the pay password; an amount above the balance is refused. */
    private static Object withdraw(StubServer.Request r) {
        JSONObject user = r.needUser();
        checkPayPassword(r, user, "payPwd");
        BigDecimal amount = amount(r, "amount");
        JSONObject card = r.server.need("bankCards", "rid", Long.valueOf(r.need("account")));
        if (!card.get("userId").equals(user.get("userId"))) throw new StubServer.Refusal(StubServer.FAIL, "银行卡不存在");
        BigDecimal balance = user.getBigDecimal("rebateAmount");
        if (amount.signum() <= 0) throw new StubServer.Refusal(StubServer.FAIL, "请输入提现金额");
        if (amount.compareTo(balance) > 0) throw new StubServer.Refusal(StubServer.FAIL, "提现金额超过可提现余额" + balance + "元");
        user.put("rebateAmount", money(balance.subtract(amount)).toPlainString());
        return null;
    }
}
