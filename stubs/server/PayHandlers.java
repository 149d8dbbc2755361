package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Map;

/**
 * Stand-in server handlers for paying: the cashier of an order (CashierApi), its instalment plans,
 * paying an order with credit in periods, a bank card or both behind the pay password
 * (BrandApi.payOrder), the combination pay card, brand and trade orders (BrandApi, BusinessApi,
 * SteadBuyApi), loan renewals (PaymentApi.renewal) and the status of third-party payments.
 *
 * WeChat and Alipay (the Yeepay cashier) cannot be had: a WeChat payment gets a signed prepay
 * request and stays unpaid; an Alipay payment is a record of table "thirdPayments" that stays
 * unpaid ("N") unless a test calls {@link #thirdPartyPaid}.
 */
public final class PayHandlers {

    private PayHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/cashier/start", PayHandlers::cashier);
        handlers.put("/cashier/getNperList", r -> {
            JSONObject order = order(r, r.need("orderId"));
            JSONObject out = new JSONObject();
            out.put("nperList", plans(r.server, order, order.getBigDecimal("actualAmount")));
            return out;
        });
        handlers.put("/brand/payOrder", PayHandlers::payOrder);
        handlers.put("/brand/getPayAmount", PayHandlers::payAmount);
        handlers.put("/brand/getBrandPayOrderInfo", PayHandlers::brandOrder);
        handlers.put("/brand/getOrderDetailUrl", r -> {
            JSONObject out = new JSONObject();
            out.put("detailUrl", r.server.getBaseUrl() + "h5/order.html?orderId=" + order(r, r.need("orderId")).get("rid"));
            return out;
        });
        handlers.put("/business/combinationPay", r -> {
            JSONObject user = r.needUser();
            order(r, r.need("orderId"));
            JSONObject out = new JSONObject();
            out.put("realName", user.get("realName"));
            JSONObject card = mainCard(r.server, user);
            if (card != null) {
                out.putAll(cardFields(card));
            }
            return out;
        });
        handlers.put("/business/tradeOrder", PayHandlers::tradeOrder);
        handlers.put("/steadbuy/getTradeNperInfo", r -> {
            JSONObject user = r.needUser();
            JSONObject out = new JSONObject();
            out.put("nperList", plans(r.server, null, new BigDecimal(r.need("amount"))));
            out.put("categoryName", r.server.object("steadBuy").getString("categoryName"));
            out.put("goodsTotalAmount", user.getString("creditAmount"));
            out.put("goodsUseableAmount", user.getString("creditAmount"));
            return out;
        });
        handlers.put("/payment/alipay", PayHandlers::alipay);
        handlers.put("/payment/getRepayCashByOrderId", r -> {
            JSONObject out = new JSONObject();
            out.put("status", r.server.need("thirdPayments", "tradeNo", r.need("orderNo")).getString("status"));
            return out;
        });
        handlers.put("/payment/renewal", PayHandlers::renewal);
    }

    /**
     * The third-party payment service (Alipay / Yeepay cashier) reports the trade paid: only a
     * test's own call does this. The order or loan renewal behind it is recorded as paid.
     */
    public static synchronized void thirdPartyPaid(StubServer s, String tradeNo) {
        JSONObject trade = s.need("thirdPayments", "tradeNo", tradeNo);
        JSONObject target = s.find(trade.getString("table"), "rid", trade.get("targetId"));
        if ("orders".equals(trade.getString("table"))) {
            markPaid(s, target, "ALIPAY", trade.getBigDecimal("amount"));
        } else {
            LoanHandlers.renew(target, trade.get("renewalAmount"));
        }
        trade.put("status", "Y");
    }

    /** An order of the logged-in user by its id (rid). */
    private static JSONObject order(StubServer.Request r, String orderId) {
        JSONObject order = r.server.need("orders", "rid", Long.valueOf(orderId));
        if (!order.get("userId").equals(r.needUser().get("userId"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "订单不存在");
        }
        return order;
    }

    private static JSONObject newOrder(StubServer.Request r, String type, String name, BigDecimal amount) {
        JSONArray orders = r.server.table("orders");
        JSONObject order = new JSONObject();
        order.put("rid", orders.size() + 1);
        order.put("orderNo", type.charAt(0) + String.valueOf(System.currentTimeMillis()));
        order.put("userId", r.needUser().get("userId"));
        order.put("orderType", type);
        order.put("goodsName", name);
        order.put("actualAmount", amount);
        order.put("status", "NEW");
        order.put("gmtCreate", System.currentTimeMillis());
        orders.add(order);
        return order;
    }

    /** Instalment plans of an amount: the goods' own terms, else the stead-buy terms without free periods. */
    private static JSONArray plans(StubServer s, JSONObject order, BigDecimal amount) {
        JSONObject goods = order == null || order.get("goodsId") == null ? null : s.find("goods", "goodsId", order.get("goodsId"));
        JSONObject terms = new JSONObject();
        terms.put("saleAmount", amount);
        terms.put("npers", goods != null ? goods.getJSONArray("npers") : s.object("steadBuy").getJSONArray("npers"));
        terms.put("freeNper", goods != null ? goods.getIntValue("freeNper") : 0);
        return GoodsHandlers.nperPlans(s, terms);
    }

    private static JSONObject plan(StubServer s, JSONObject order, BigDecimal amount, String nper) {
        for (Object p : plans(s, order, amount)) {
            if (((JSONObject) p).getString("nper").equals(nper)) {
                return (JSONObject) p;
            }
        }
        throw new StubServer.Refusal(StubServer.FAIL, "分期数不支持");
    }

    private static JSONObject mainCard(StubServer s, JSONObject user) {
        JSONObject first = null;
        for (JSONObject card : s.where("bankCards", "userId", user.get("userId"))) {
            if ("Y".equals(card.getString("isMain"))) {
                return card;
            }
            first = first == null ? card : first;
        }
        return first;
    }

    private static JSONObject cardFields(JSONObject card) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"rid", "bankName", "cardNumber", "bankIcon", "bankChannel", "mobile"}) {
            out.put(key, card.get(key));
        }
        out.put("isValid", card.getString("isValid") == null ? "Y" : card.getString("isValid"));
        return out;
    }

    private static BigDecimal credit(JSONObject user) {
        return user.getBigDecimal("creditAmount") == null ? BigDecimal.ZERO : user.getBigDecimal("creditAmount");
    }

    /** What the cashier shows of an order, with the user's usable credit and whether a card is bound. */
    private static Object cashier(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject order = order(r, r.need("orderId"));
        JSONObject out = new JSONObject();
        out.put("orderNo", order.get("orderNo"));
        out.put("goodsId", order.get("goodsId"));
        out.put("goodsName", order.get("goodsName"));
        out.put("amount", order.get("actualAmount"));
        out.put("useableAmount", credit(user));
        out.put("bankcardStatus", mainCard(r.server, user) == null ? "N" : "Y");
        return out;
    }

    private static void checkPayPassword(StubServer.Request r, JSONObject user) {
        String stored = user.getString("payPassword");
        if (stored == null) {
            throw new StubServer.Refusal(StubServer.FAIL, "请先设置支付密码");
        }
        String sent = r.need("payPwd");
        if (!stored.equals(sent) && !UserHandlers.md5(stored).equalsIgnoreCase(sent)) {
            throw new StubServer.Refusal(StubServer.FAIL, "支付密码错误");
        }
    }

    private static JSONObject card(StubServer.Request r, JSONObject user, String rid) {
        JSONObject card = r.server.find("bankCards", "rid", Long.valueOf(rid));
        if (card == null || !card.get("userId").equals(user.get("userId"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "银行卡不存在");
        }
        return card;
    }

    /** The coupon the order took off, refused when another order has used it since (null: none). */
    private static JSONObject usableCoupon(StubServer s, JSONObject order) {
        JSONObject coupon = order.get("couponId") == null ? null : s.need("coupons", "rid", order.getLong("couponId"));
        if (coupon != null && !"NOUSE".equals(coupon.getString("status"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "优惠券不可用");
        }
        return coupon;
    }

    /** Records the order paid; the coupon it took off, still unused, is used. */
    private static void markPaid(StubServer s, JSONObject order, String payType, BigDecimal amount) {
        JSONObject coupon = usableCoupon(s, order);
        if (coupon != null) {
            coupon.put("status", "USED");
        }
        order.put("status", "PAID");
        order.put("payType", payType);
        order.put("payAmount", amount);
        order.put("gmtPay", System.currentTimeMillis());
    }

    /** A signed WeChat prepay request for a payment; the payment itself stays unpaid. */
    private static JSONObject wxPrepay(String orderNo) {
        JSONObject out = new JSONObject();
        out.put("orderNo", orderNo);
        out.put("appid", "wx_stand_in");
        out.put("partnerid", "stand_in");
        out.put("prepayid", "wx" + orderNo);
        out.put("noncestr", Long.toHexString(System.nanoTime()));
        out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        out.put("wxpackage", "Sign=WXPay");
        out.put("sign", UserHandlers.md5(out.getString("prepayid") + out.getString("noncestr")).toUpperCase());
        return out;
    }

    /**
     * Pays an order: payId "-1" prepares WeChat; otherwise the pay password must match, then "0"
     * pays with credit in nper periods of the order's plans, a card id pays with that card, and with
     * isCombinationPay Y the credit pays what it covers in nper periods of the stead-buy plans and
     * the card the rest. The order is recorded paid; a credit part becomes the user's bills and is
     * taken off the credit.
     */
    private static Object payOrder(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject order = order(r, r.need("orderId"));
        if (!"NEW".equals(order.getString("status"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "订单已支付");
        }
        String payId = r.need("payId");
        if ("-1".equals(payId)) {
            return wxPrepay(order.getString("orderNo"));
        }
        checkPayPassword(r, user);
        BigDecimal amount = order.getBigDecimal("actualAmount");
        boolean byCredit = "0".equals(payId);
        boolean combination = !byCredit && "Y".equals(r.body.getString("isCombinationPay"));
        JSONObject card = byCredit ? null : card(r, user, payId);
        BigDecimal creditPart = byCredit ? amount : combination ? credit(user).min(amount) : BigDecimal.ZERO;
        if (byCredit && credit(user).compareTo(amount) < 0) {
            throw new StubServer.Refusal(StubServer.FAIL, "可用额度不足");
        }
        JSONObject plan = creditPart.signum() > 0 ? plan(r.server, combination ? null : order, creditPart, r.need("nper")) : null;
        markPaid(r.server, order, byCredit ? "CREDIT" : combination ? "COMBINATION" : "BANK", amount);
        if (card != null) {
            order.put("bankId", card.get("rid"));
            order.put("bankAmount", amount.subtract(creditPart));
        }
        if (plan != null) {
            order.put("nper", plan.getIntValue("nper"));
            order.put("nperAmount", plan.getBigDecimal("amount"));
            order.put("creditAmount", creditPart);
            user.put("creditAmount", credit(user).subtract(creditPart).setScale(2, RoundingMode.HALF_UP).toPlainString());
            addBills(r.server, user, order, plan);
        }
        JSONObject out = new JSONObject();
        out.put("orderNo", order.get("orderNo"));
        return out;
    }

    /** One unpaid bill a month for each period of the plan. */
    private static void addBills(StubServer s, JSONObject user, JSONObject order, JSONObject plan) {
        JSONArray bills = s.table("bills");
        int nper = plan.getIntValue("nper");
        Calendar due = Calendar.getInstance();
        for (int i = 1; i <= nper; i++) {
            due.add(Calendar.MONTH, 1);
            JSONObject bill = new JSONObject();
            bill.put("rid", bills.size() + 1);
            bill.put("userId", user.get("userId"));
            bill.put("orderNo", order.get("orderNo"));
            bill.put("billNper", i);
            bill.put("nper", nper);
            bill.put("amount", plan.getBigDecimal("amount"));
            bill.put("gmtPayTime", due.getTimeInMillis());
            bill.put("status", "NOTPAY");
            bills.add(bill);
        }
    }

    /** The credit pay screen of an order: its plans, the usable credit and, when credit falls short, the card for the rest. */
    private static Object payAmount(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject order = order(r, r.need("orderId"));
        BigDecimal amount = order.getBigDecimal("actualAmount");
        BigDecimal creditPart = credit(user).min(amount);
        JSONObject out = new JSONObject();
        out.put("nperList", plans(r.server, amount.compareTo(creditPart) > 0 ? null : order, creditPart));
        out.put("useableAmount", creditPart);
        out.put("isQuotaGoods", "N");
        out.put("categoryName", r.server.object("steadBuy").getString("categoryName"));
        out.put("goodsTotalAmount", user.getString("creditAmount"));
        out.put("goodsUseableAmount", user.getString("creditAmount"));
        out.put("realName", user.get("realName"));
        JSONObject card = mainCard(r.server, user);
        if (amount.compareTo(creditPart) > 0 && card != null) {
            out.put("bankPayAmount", amount.subtract(creditPart));
            out.putAll(cardFields(card));
        }
        return out;
    }

    /** A brand (third-party platform) order to confirm; the first look creates the order that pays it. */
    private static Object brandOrder(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject brand = r.server.need("brandOrders", "boluomeId", r.need("orderId"));
        if (brand.get("orderId") == null) {
            brand.put("orderId", newOrder(r, "BOLUOME", brand.getString("goodsName"), brand.getBigDecimal("saleAmount")).get("rid"));
            brand.put("gmtPayEnd", System.currentTimeMillis() + brand.getLongValue("payMinutes") * 60000L);
        }
        JSONObject order = r.server.need("orders", "rid", brand.get("orderId"));
        JSONObject card = mainCard(r.server, user);
        JSONObject out = new JSONObject();
        out.put("rid", order.get("rid"));
        out.put("goodsName", brand.get("goodsName"));
        out.put("secType", brand.get("secType"));
        out.put("saleAmount", brand.get("saleAmount"));
        out.put("rebateAmount", brand.get("rebateAmount"));
        out.put("gmtPayEnd", brand.get("gmtPayEnd"));
        out.put("currentTime", System.currentTimeMillis());
        out.put("useableAmount", credit(user));
        out.put("allowConsume", credit(user).signum() > 0 ? "Y" : "N");
        out.put("faceStatus", user.get("faceStatus"));
        out.put("riskStatus", user.get("faceStatus"));
        out.put("realName", user.get("realName"));
        out.put("idNumber", user.get("idNumber"));
        out.put("bankCardStatus", card == null ? "N" : "Y");
        if (card != null) {
            out.put("bankId", card.get("rid"));
            out.put("bankName", card.get("bankName"));
            out.put("bankIcon", card.get("bankIcon"));
            out.put("bankChennal", card.get("bankChannel"));
            out.put("mobile", card.get("mobile"));
            out.put("isValid", "Y");
        }
        return out;
    }

    /** A scanned trade order in periods; isEnoughAmount tells whether the credit covers it. */
    private static Object tradeOrder(StubServer.Request r) {
        JSONObject user = r.needUser();
        BigDecimal amount = new BigDecimal(r.need("actualAmount"));
        plan(r.server, null, amount, r.need("nper"));
        JSONObject order = newOrder(r, "TRADE", r.need("businessName"), amount);
        order.put("businessId", r.need("businessId"));
        JSONObject out = new JSONObject();
        out.put("orderId", String.valueOf(order.get("rid")));
        out.put("isEnoughAmount", credit(user).compareTo(amount) >= 0 ? "Y" : "N");
        return out;
    }

    /** Opens an Alipay trade for an order (orderId) or a loan renewal (borrowId); it stays unpaid. */
    private static Object alipay(StubServer.Request r) {
        r.needUser();
        JSONObject trade = new JSONObject();
        if (r.body.getString("orderId") != null) {
            JSONObject order = order(r, r.need("orderId"));
            usableCoupon(r.server, order);
            trade.put("table", "orders");
            trade.put("targetId", order.get("rid"));
            trade.put("amount", order.get("actualAmount"));
        } else {
            JSONObject loan = loan(r);
            trade.put("table", "loans");
            trade.put("targetId", loan.get("rid"));
            trade.put("amount", new BigDecimal(r.need("amount")));
            trade.put("renewalAmount", LoanHandlers.renewalPaid(r, loan).get("renewalAmount"));
        }
        JSONArray trades = r.server.table("thirdPayments");
        trade.put("tradeNo", "T" + System.currentTimeMillis() + trades.size());
        trade.put("channel", "ALIPAY");
        trade.put("status", "N");
        trades.add(trade);
        JSONObject out = new JSONObject();
        out.put("orderId", trade.get("tradeNo"));
        out.put("urlscheme", r.server.getBaseUrl() + "alipay/" + trade.get("tradeNo"));
        return out;
    }

    private static JSONObject loan(StubServer.Request r) {
        JSONObject loan = r.server.need("loans", "rid", Long.valueOf(r.need("borrowId")));
        if (!loan.get("userId").equals(r.needUser().get("userId"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "借款不存在");
        }
        return loan;
    }

    /**
     * Renews a loan for the renewal's amount (another is refused): WeChat (payId -1) gets a prepay
     * request; a card pays behind the pay password, and the renewal is recorded.
     */
    private static Object renewal(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject loan = loan(r);
        JSONObject renewal = LoanHandlers.renewalPaid(r, loan);
        String payId = r.need("payId");
        if ("-1".equals(payId)) {
            return wxPrepay(loan.getString("borrowNo"));
        }
        checkPayPassword(r, user);
        card(r, user, payId);
        LoanHandlers.renew(loan, renewal.get("renewalAmount"));
        JSONObject out = new JSONObject();
        out.put("orderNo", loan.get("borrowNo"));
        return out;
    }
}
