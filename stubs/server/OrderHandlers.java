package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server handlers for the user's orders, after-sale applications and coupons: the order
 * list by status (paged), an order's detail and delivery, cancelling an unpaid order, applying for
 * after-sale (recorded in the "afterSales" table; the order then shows its after-sale state),
 * reading and withdrawing that application, and the coupon and brand-voucher lists. Orders and
 * coupons: data/users.json; after-sales, brand vouchers and cancel reasons: data/orders.json.
 */
final class OrderHandlers {

    private OrderHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/order/getOrderList", r -> {
            String status = r.body.getString("status");
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject order : StubServer.sortDesc(MainHandlers.ordersOf(r.server, r.needUser(),
                    status == null || status.isEmpty() ? null : status), "gmtCreate")) {
                orders.add(view(r.server, order));
            }
            return StubServer.page(orders, r.body, "orderList");
        });
        handlers.put("/order/getOrderDetailInfo", r -> {
            JSONObject order = order(r);
            JSONObject out = view(r.server, order);
            BigDecimal amount = order.getBigDecimal("actualAmount");
            out.put("goodsPrice", amount.divide(BigDecimal.valueOf(Math.max(1, order.getIntValue("count"))), 2, RoundingMode.HALF_UP));
            if (order.get("nperAmount") != null) {
                // The per-period amount of the plan paid, fee included, as its bills hold.
                out.put("nperAmount", order.getBigDecimal("nperAmount"));
            } else if (order.getIntValue("nper") > 0) {
                out.put("nperAmount", amount.divide(BigDecimal.valueOf(order.getIntValue("nper")), 2, RoundingMode.HALF_UP));
            }
            JSONObject address = address(r.server, order);
            if (address != null) {
                out.put("consignee", address.getString("consignee"));
                out.put("consigneeMobile", address.getString("mobile"));
                out.put("address", address.getString("province") + address.getString("city")
                        + address.getString("county") + address.getString("address"));
            }
            return out;
        });
        handlers.put("/order/getOrderLogistics", r -> {
            JSONObject order = order(r);
            String status = order.getString("status");
            if (!"DELIVERED".equals(status) && !"FINISHED".equals(status)) throw new StubServer.Refusal(StubServer.FAIL, "订单尚未发货");
            JSONObject address = address(r.server, order);
            JSONObject out = new JSONObject();
            out.put("logisticsInfo", ("FINISHED".equals(status) ? "已签收" : "运输中") + "，收货地址："
                    + (address == null ? "" : address.getString("city") + address.getString("address")));
            return out;
        });
        handlers.put("/steadbuy/cancelAgencyBuyOrder", r -> {
            JSONObject order = order(r);
            if (!"NEW".equals(order.getString("status"))) throw new StubServer.Refusal(StubServer.FAIL, "该订单无法取消");
            order.put("cancelReason", r.need("cancelReason"));
            order.put("cancelDetail", r.body.getString("cancelDetail"));
            order.put("status", "CANCELED");
            return null;
        });
        handlers.put("/steadbuy/getResourceConfig", r -> {
            JSONObject out = new JSONObject();
            out.put("resources", r.server.where("orderResources", "resourceType", r.need("resourceType")));
            return out;
        });
        handlers.put("/business/refundOrderApply", r -> {
            JSONObject order = order(r);
            String status = order.getString("status");
            if ("NEW".equals(status) || "CANCELED".equals(status)) throw new StubServer.Refusal(StubServer.FAIL, "该订单不能申请售后");
            String reason = r.body.getString("userReason");
            String mobile = r.body.getString("contactsMobile");
            if ((reason == null || reason.trim().isEmpty()) && (mobile == null || mobile.trim().isEmpty())) {
                throw new StubServer.Refusal(StubServer.FAIL, "请填写售后原因");
            }
            JSONObject last = afterSale(r.server, order);
            if (last != null && "NEW".equals(last.getString("status"))) throw new StubServer.Refusal(StubServer.FAIL, "售后申请处理中");
            String vouchers = r.body.getString("picVouchers");
            JSONObject apply = new JSONObject();
            apply.put("rid", r.server.table("afterSales").size() + 1);
            apply.put("orderId", order.getString("rid"));
            apply.put("userReason", reason == null ? null : reason.trim());
            apply.put("contactsMobile", mobile);
            apply.put("picVouchers", vouchers == null || vouchers.isEmpty() ? new ArrayList<String>() : Arrays.asList(vouchers.split(",")));
            apply.put("status", "NEW");
            apply.put("gmtCreate", System.currentTimeMillis());
            r.server.table("afterSales").add(apply);
            return null;
        });
        handlers.put("/business/getOrderAfterSaleInfo", r -> {
            JSONObject order = order(r);
            JSONObject apply = afterSale(r.server, order);
            if (apply == null) throw new StubServer.Refusal(StubServer.FAIL, "没有售后申请");
            JSONObject goods = new JSONObject();
            goods.put("goodsName", order.getString("goodsName"));
            goods.put("goodsIcon", view(r.server, order).getString("goodsIcon"));
            goods.put("count", order.get("count"));
            goods.put("actualAmount", order.get("actualAmount"));
            JSONObject out = new JSONObject();
            out.put("status", apply.getString("status"));
            out.put("userReason", apply.getString("userReason"));
            out.put("statusMsg", afterSaleDesc(apply.getString("status")));
            out.put("statusRemark", apply.getString("remark"));
            out.put("goodsList", Arrays.asList(goods));
            out.put("picVouchers", apply.get("picVouchers"));
            return out;
        });
        handlers.put("/business/cancelAfterSaleApply", r -> {
            JSONObject apply = afterSale(r.server, order(r));
            if (apply == null || !"NEW".equals(apply.getString("status"))) throw new StubServer.Refusal(StubServer.FAIL, "没有处理中的售后申请");
            apply.put("status", "CANCELED");
            return null;
        });
        handlers.put("/user/getMineCouponList", r -> {
            JSONObject user = r.needUser();
            String status = r.body.getString("status") == null ? "NOUSE" : r.body.getString("status");
            String table = "BRAND".equals(r.body.getString("type")) ? "brandVouchers" : "coupons";
            long now = System.currentTimeMillis();
            SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            List<JSONObject> coupons = new ArrayList<>();
            for (JSONObject coupon : r.server.where(table, "userId", user.get("userId"))) {
                String state = "NOUSE".equals(coupon.getString("status")) && coupon.getLongValue("gmtEnd") < now ? "EXPIRED" : coupon.getString("status");
                if (!status.equals(state)) continue;
                JSONObject out = (JSONObject) coupon.clone();
                BigDecimal limit = coupon.getBigDecimal("limitAmount");
                out.put("amountLimit", limit == null || limit.signum() == 0 ? "无门槛" : "满" + limit.stripTrailingZeros().toPlainString() + "元可用");
                out.put("validityTime", "有效期至 " + day.format(new Date(coupon.getLongValue("gmtEnd"))));
                coupons.add(out);
            }
            JSONObject out = StubServer.page(coupons, r.body, "couponList");
            out.put("totalCount", coupons.size());
            return out;
        });
    }

    /** The user's order named by the body's orderId. */
    private static JSONObject order(StubServer.Request r) {
        JSONObject order = r.server.need("orders", "rid", r.need("orderId"));
        if (!String.valueOf(order.get("userId")).equals(String.valueOf(r.needUser().get("userId")))) {
            throw new StubServer.Refusal(StubServer.FAIL, "记录不存在");
        }
        return order;
    }

    /** The order's latest after-sale application that was not withdrawn, or null. */
    private static JSONObject afterSale(StubServer s, JSONObject order) {
        JSONObject last = null;
        for (JSONObject apply : s.where("afterSales", "orderId", order.get("rid"))) {
            if (!"CANCELED".equals(apply.getString("status"))) last = apply;
        }
        return last;
    }

    private static JSONObject address(StubServer s, JSONObject order) {
        if (order.get("addressId") != null) return s.find("addresses", "rid", order.get("addressId"));
        for (JSONObject address : s.where("addresses", "userId", order.get("userId"))) {
            if (address.getBooleanValue("isDefault")) return address;
        }
        return null;
    }

    /** An order as the app lists it: its id, goods picture and the texts of its states. */
    private static JSONObject view(StubServer s, JSONObject order) {
        JSONObject out = (JSONObject) order.clone();
        out.put("orderId", order.getString("rid"));
        JSONObject goods = s.find("goods", "goodsId", order.get("goodsId"));
        out.put("goodsIcon", goods == null ? null : s.url(goods.getString("goodsIcon")));
        String status = order.getString("status");
        out.put("statusDesc", "NEW".equals(status) ? "待付款" : "PAID".equals(status) ? "待发货" : "DELIVERED".equals(status) ? "待收货"
                : "FINISHED".equals(status) ? "待返利" : "已取消");
        JSONObject apply = afterSale(s, order);
        out.put("afterSaleStatus", apply == null ? null : apply.getString("status"));
        out.put("afterSaleDesc", apply == null ? null : afterSaleDesc(apply.getString("status")));
        return out;
    }

    private static String afterSaleDesc(String status) {
        return "NEW".equals(status) ? "售后处理中" : "NOTPASS".equals(status) ? "售后未通过" : "售后已完成";
    }
}
