package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server handlers for buying goods: the Taobao item's rebate rate and stead-buy switch,
 * whether the user may buy on credit, the user's addresses (list, add, default), usable coupons, the
 * instalment plans of an amount (SteadBuyApi) and the pre-created order (CashierApi.pre).
 */
final class MallHandlers {

    private MallHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/goods/getGoodsTkRate", MallHandlers::tkRate);
        handlers.put("/goods/dmNperEnabled", r -> {
            JSONObject out = new JSONObject();
            out.put("enabled", r.server.object("steadBuy").getString("enabled"));
            return out;
        });
        handlers.put("/goods/getAllowConsume", MallHandlers::allowConsume);
        handlers.put("/steadbuy/getDefaultUserAddress", MallHandlers::defaultAddress);
        handlers.put("/steadbuy/getUserAddressList", r -> {
            JSONObject out = new JSONObject();
            out.put("addressList", r.server.where("addresses", "userId", r.needUser().get("userId")));
            return out;
        });
        handlers.put("/steadbuy/addUserAddress", MallHandlers::addAddress);
        handlers.put("/steadbuy/getAgencyCouponList", MallHandlers::coupons);
        handlers.put("/steadbuy/getAgencyNperInfo", MallHandlers::nperInfo);
        handlers.put("/cashier/pre", MallHandlers::pre);
    }

    /** Rebate rate of a goods in percent: its rebate amount over its sale price. */
    private static Object tkRate(StubServer.Request r) {
        JSONObject goods = r.server.need("goods", "numId", r.need("numId"));
        BigDecimal rate = goods.getBigDecimal("rebateAmount").multiply(BigDecimal.valueOf(100))
                .divide(goods.getBigDecimal("saleAmount"), 2, RoundingMode.HALF_UP);
        JSONObject out = new JSONObject();
        out.put("tkRate", rate.toPlainString() + "%");
        out.put("tkRateUrl", r.server.getBaseUrl() + "h5/rebate.html");
        return out;
    }

    /** A user may buy on credit while the credit left covers something; none left is "no quota". */
    private static Object allowConsume(StubServer.Request r) {
        JSONObject user = r.needUser();
        // A registered user has no credit amount yet: none.
        boolean quota = user.getBigDecimal("creditAmount") != null && user.getBigDecimal("creditAmount").signum() > 0;
        JSONObject out = new JSONObject();
        out.put("allowConsume", quota ? "Y" : "N");
        out.put("isNoneQuota", quota ? "N" : "Y");
        return out;
    }

    /** The user's default address; an empty record when the user has none. */
    private static Object defaultAddress(StubServer.Request r) {
        JSONObject user = r.needUser();
        for (JSONObject address : r.server.where("addresses", "userId", user.get("userId"))) {
            if (address.getBooleanValue("isDefault")) {
                return address;
            }
        }
        return new JSONObject();
    }

    /** Saves a receiving address of the user, every field filled; the user's first is the default. */
    private static Object addAddress(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject address = new JSONObject();
        for (String key : new String[]{"consignee", "mobile", "province", "city", "county", "address"}) {
            address.put(key, r.need(key));
        }
        if (!address.getString("mobile").matches("1\\d{10}")) {
            throw new StubServer.Refusal(StubServer.FAIL, "手机号码格式不正确");
        }
        JSONArray addresses = r.server.table("addresses");
        address.put("rid", addresses.size() + 1);
        address.put("userId", user.get("userId"));
        address.put("isDefault", r.server.where("addresses", "userId", user.get("userId")).isEmpty());
        addresses.add(address);
        return address;
    }

    /** The user's unused coupons whose threshold the amount reaches. */
    private static Object coupons(StubServer.Request r) {
        JSONObject user = r.needUser();
        BigDecimal amount = new BigDecimal(r.need("actualAmount"));
        List<JSONObject> usable = new ArrayList<>();
        for (JSONObject coupon : r.server.where("coupons", "userId", user.get("userId"))) {
            if ("NOUSE".equals(coupon.getString("status")) && coupon.getBigDecimal("limitAmount").compareTo(amount) <= 0) {
                usable.add(coupon);
            }
        }
        JSONObject out = StubServer.page(usable, r.body, "couponList");
        out.put("totalCount", usable.size());
        return out;
    }

    /** The instalment plans of an amount, computed as for a goods of that price. */
    private static Object nperInfo(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject terms = new JSONObject();
        terms.put("saleAmount", new BigDecimal(r.need("amount")));
        terms.put("npers", r.server.object("steadBuy").getJSONArray("npers"));
        terms.put("freeNper", 0);
        JSONObject out = new JSONObject();
        out.put("nperList", GoodsHandlers.nperPlans(r.server, terms));
        out.put("categoryName", r.server.object("steadBuy").getString("categoryName"));
        out.put("goodsTotalAmount", user.getString("creditAmount"));
        out.put("goodsUseableAmount", user.getString("creditAmount"));
        return out;
    }

    /**
     * Pre-creates an order: the chosen price entry of the goods times the count, less the coupon,
     * must equal the amount sent; the user's address and coupon must be usable. Returns the new order's id.
     */
    private static Object pre(StubServer.Request r) {
        JSONObject user = r.needUser();
        JSONObject goods = r.server.need("goods", "goodsId", r.need("goodsId"));
        JSONObject address = r.server.need("addresses", "rid", Long.valueOf(r.need("addressId")));
        if (!address.get("userId").equals(user.get("userId"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "收货地址不存在");
        }
        String priceId = r.need("goodsPriceId");
        JSONObject price = null;
        for (Object p : goods.getJSONArray("prices")) {
            if (priceId.equals(((JSONObject) p).getString("priceId"))) {
                price = (JSONObject) p;
            }
        }
        if (price == null) {
            throw new StubServer.Refusal(StubServer.FAIL, "商品规格不存在");
        }
        int count = Integer.parseInt(r.need("count"));
        if (count < 1 || count > price.getIntValue("stock")) {
            throw new StubServer.Refusal(StubServer.FAIL, "库存不足");
        }
        BigDecimal amount = price.getBigDecimal("actualAmount").multiply(BigDecimal.valueOf(count));
        String couponId = r.body.getString("couponId");
        if (couponId != null) {
            // Usable as the coupon list offers it: the user's own, unused, its threshold reached.
            JSONObject coupon = r.server.need("coupons", "rid", Long.valueOf(couponId));
            if (!coupon.get("userId").equals(user.get("userId")) || !"NOUSE".equals(coupon.getString("status"))
                    || coupon.getBigDecimal("limitAmount").compareTo(amount) > 0) {
                throw new StubServer.Refusal(StubServer.FAIL, "优惠券不可用");
            }
            amount = amount.subtract(coupon.getBigDecimal("amount")).max(BigDecimal.ZERO);
        }
        if (amount.compareTo(new BigDecimal(r.need("actualAmount"))) != 0) {
            throw new StubServer.Refusal(StubServer.FAIL, "订单金额有误");
        }
        JSONArray orders = r.server.table("orders");
        JSONObject order = new JSONObject();
        order.put("rid", orders.size() + 1);
        order.put("orderNo", "M" + System.currentTimeMillis());
        order.put("userId", user.get("userId"));
        order.put("goodsId", goods.get("goodsId"));
        order.put("goodsName", goods.get("goodsName"));
        order.put("priceId", priceId);
        order.put("count", count);
        order.put("actualAmount", amount);
        order.put("addressId", address.get("rid"));
        // Marked used when the order is paid (PayHandlers.markPaid).
        order.put("couponId", couponId == null ? null : Long.valueOf(couponId));
        order.put("status", "NEW");
        order.put("gmtCreate", System.currentTimeMillis());
        orders.add(order);
        JSONObject out = new JSONObject();
        out.put("orderId", String.valueOf(order.get("rid")));
        return out;
    }
}
