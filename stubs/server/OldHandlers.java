package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in server handlers for the older rebate app's screens (ui/, fragment/, adapter/ with
 * network/NetAccess): requests on "/?act=api&ctrl=NAME" whose fields come as form fields (query or
 * POST body), answered in that API's form {"success": "1" | "0", "msg": ..., "data": ...}. The
 * user is the one of the "token" field (a token handed out by /user/login). Data: the tables users,
 * goods, categories, brands, searchWords and feedbacks shared with the program, and old.json
 * (rebate orders, favourites, footprints, partner malls, the share text).
 */
final class OldHandlers {

    interface Ctrl {
        Object handle(Map<String, String> p, StubServer s);
    }

    private static final Map<String, Ctrl> CTRLS = new HashMap<>();
    private static final Map<String, String> DONE = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static final int PAGE = 20;

    private OldHandlers() {
    }

    static {
        put("getUserInfo", "成功", (p, s) -> {
            JSONObject u = user(p, s);
            List<JSONObject> orders = s.where("rebateOrders", "userId", u.get("userId"));
            double pending = 0;
            for (JSONObject o : orders) if ("1".equals(o.getString("statu"))) pending += o.getDoubleValue("returnfb");
            JSONObject out = new JSONObject();
            out.put("nickname", u.getString("nick"));
            out.put("phone", text(u.getString("mobile")));
            out.put("email", text(u.getString("email")));
            out.put("head_img", s.url(u.getString("avatar")));
            out.put("integral", text(u.getString("integral"), "0"));
            out.put("commission", String.format("%.2f", pending));
            out.put("returnmoney", text(u.getString("rebateAmount"), "0.00"));
            out.put("vip", text(u.getString("vip"), "普通会员"));
            out.put("tid", u.getString("userId"));
            out.put("is_bindordernum", orders.isEmpty() ? "0" : "1");
            return out;
        });
        put("updateUser", "修改成功", (p, s) -> {
            JSONObject u = user(p, s);
            if (p.containsKey("zfb_au")) {
                if (!text(u.getString("alipay")).isEmpty()) throw refuse("支付宝只能绑定一次，如要更改请联系客服");
                u.put("alipay", need(p, "zfb_au"));
                u.put("realName", need(p, "realname"));
            }
            if (p.containsKey("nickname")) u.put("nick", need(p, "nickname"));
            if (p.containsKey("email")) u.put("email", need(p, "email"));
            if (p.containsKey("phone")) {
                String phone = need(p, "phone");
                if (s.find("users", "mobile", phone) != null) throw refuse("该手机号已被绑定");
                u.put("mobile", phone);
                s.sessions.put(p.get("token"), phone);
            }
            return null;
        });
        put("getcode", "验证码已发送", (p, s) -> {
            String username = need(p, "username");
            if ("1".equals(p.get("check")) && account(s, username) != null) throw refuse("该账号已注册");
            s.smsCodes.put(username, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        put("checkcode", "验证成功", (p, s) -> {
            String username = need(p, "username");
            if (!need(p, "captch").equals(s.smsCodes.get(username))) throw refuse("验证码错误");
            s.smsCodes.remove(username);
            s.table("checkedAccounts").add(username);
            return null;
        });
        put("register", "注册成功", (p, s) -> {
            String username = need(p, "username");
            if (account(s, username) != null) throw refuse("该账号已注册");
            checked(s, username);
            int id = 10000;
            for (JSONObject u : GoodsHandlers.rows(s.table("users"))) id = Math.max(id, u.getIntValue("userId"));
            JSONObject u = new JSONObject();
            u.put("userId", id + 1);
            u.put("userName", username);
            u.put("mobile", "1".equals(p.get("type")) ? username : "");
            u.put("email", "2".equals(p.get("type")) ? username : "");
            u.put("password", need(p, "pwd"));
            u.put("nick", username);
            u.put("avatar", "img/avatar.png");
            u.put("rebateAmount", "0.00");
            u.put("inviter", text(p.get("tid")));
            s.table("users").add(u);
            return null;
        });
        put("forgetPwd", "密码已重置", (p, s) -> {
            String username = need(p, "username");
            JSONObject u = account(s, username);
            if (u == null) throw refuse("账号不存在");
            checked(s, username);
            u.put("password", need(p, "pwd"));
            return null;
        });
        put("getmylike", "成功", (p, s) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject like : s.where("likes", "userId", user(p, s).get("userId"))) {
                JSONObject g = s.find("goods", "goodsId", like.getString("goodsId"));
                if (g == null) continue;
                JSONObject item = new JSONObject();
                item.put("id", g.getString("goodsId"));
                item.put("goods_title", g.getString("goodsName"));
                item.put("goods_img", s.url(g.getString("goodsIcon")));
                item.put("goods_price", String.format("%.2f", g.getDoubleValue("saleAmount")));
                item.put("returnfb", String.format("%.2f", g.getDoubleValue("rebateAmount")));
                out.add(item);
            }
            return page(out, p);
        });
        put("addmylike", "已添加到我的喜欢", (p, s) -> {
            JSONObject u = user(p, s);
            String goodsId = need(p, "goodsid");
            s.need("goods", "goodsId", goodsId);
            if (like(s, u, goodsId) != null) throw refuse("已经添加过了");
            JSONObject like = new JSONObject();
            like.put("userId", u.get("userId"));
            like.put("goodsId", goodsId);
            s.table("likes").add(like);
            return null;
        });
        put("deletemylike", "已取消喜欢", (p, s) -> {
            JSONObject like = like(s, user(p, s), need(p, "goodsid"));
            if (like == null) throw refuse("记录不存在");
            s.table("likes").remove(like);
            return null;
        });
        put("addfootmark", "成功", (p, s) -> {
            JSONObject mark = new JSONObject();
            mark.put("userId", user(p, s).get("userId"));
            mark.put("goodsId", need(p, "goodsid"));
            mark.put("time", System.currentTimeMillis() / 1000);
            s.table("footmarks").add(mark);
            return null;
        });
        put("setideasBox", "感谢您的反馈", (p, s) -> {
            String content = need(p, "content");
            if (content.length() > 200) throw refuse("最多200字");
            JSONObject feedback = new JSONObject();
            feedback.put("mobile", user(p, s).getString("mobile"));
            feedback.put("content", content);
            s.table("feedbacks").add(feedback);
            return null;
        });
        put("getOrder", "成功", (p, s) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : StubServer.sortDesc(s.where("rebateOrders", "userId", user(p, s).get("userId")), "createDate")) {
                if (o.getString("o_type").equals(need(p, "o_type"))
                        && (!p.containsKey("statu") || o.getString("statu").equals(p.get("statu")))) {
                    out.add(((JSONObject) o.clone()).fluentPut("goods_img", s.url(o.getString("goods_img"))));
                }
            }
            return page(out, p);
        });
        put("updateOrder", "订单已提交，返利将在确认收货后发放", (p, s) -> {
            JSONObject u = user(p, s);
            String orderId = need(p, "order_id");
            if (s.find("rebateOrders", "orderId", orderId) != null) throw refuse("该订单已提交");
            JSONObject g = p.get("goods_id") == null ? null : s.find("goods", "goodsId", p.get("goods_id"));
            JSONObject o = new JSONObject();
            o.put("userId", u.get("userId"));
            o.put("orderId", orderId);
            o.put("goodsId", text(p.get("goods_id")));
            o.put("o_type", "1");
            o.put("statu", "1");
            o.put("ads_name", "淘宝");
            o.put("is_daozhang", "未到账");
            o.put("createDate", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("goodsInfo", g == null ? "" : g.getString("goodsName"));
            o.put("goods_img", g == null ? "" : g.getString("goodsIcon"));
            o.put("payment", g == null ? "0" : g.getString("saleAmount"));
            o.put("returnfb", g == null ? "0" : g.getString("rebateAmount"));
            o.put("autoreward", "0");
            s.table("rebateOrders").add(o);
            return null;
        });
        put("getShareInfo", "成功", (p, s) -> {
            JSONObject share = (JSONObject) s.object("oldShare").clone();
            share.put("img", s.url(share.getString("img")));
            return share;
        });
        put("getkeyword", "成功", (p, s) -> {
            JSONArray out = new JSONArray();
            for (JSONObject w : GoodsHandlers.rows(s.table("searchWords"))) out.add(new JSONObject().fluentPut("name", w.get("name")));
            return out;
        });
        put("gettaobaoUrl", "成功", (p, s) -> {
            user(p, s);
            try {
                return "https://s.m.taobao.com/h5?q=" + URLEncoder.encode(need(p, "keyword"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });
        put("getCates", "成功", (p, s) -> names(s.where("categories", "level", 1)));
        put("getCatesChild", "成功", (p, s) -> names(s.where("categories", "parentId", need(p, "id"))));
        put("getmallalliancecates", "成功", (p, s) -> s.table("mallCates"));
        put("getmallalliance", "成功", (p, s) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : s.where("malls", "cate", need(p, "type"))) {
                out.add(new JSONObject().fluentPut("name", m.get("name")).fluentPut("returnbili", m.get("returnbili")));
            }
            return out;
        });
        put("getDp", "成功", (p, s) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : GoodsHandlers.rows(s.table("brands"))) {
                double best = 0;
                for (JSONObject g : s.where("goods", "brandId", b.get("rid"))) {
                    best = Math.max(best, g.getDoubleValue("rebateAmount") * 100 / g.getDoubleValue("saleAmount"));
                }
                JSONObject brand = new JSONObject();
                brand.put("dp_id", b.getString("rid"));
                brand.put("name", b.getString("name"));
                brand.put("banner", s.url(b.getString("banner")));
                brand.put("returnbili", String.format("%.1f", best));
                out.add(brand);
            }
            return page(StubServer.sortDesc(out, "returnbili"), p);
        });
    }

    private static void put(String ctrl, String done, Ctrl handler) {
        CTRLS.put(ctrl, handler);
        DONE.put(ctrl, done);
    }

    /** Answers an old request; false when the request is none (no act=api&ctrl= in its query). */
    static boolean serve(HttpExchange exchange, StubServer server) throws IOException {
        Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
        String ctrl = p.get("ctrl");
        if (!"api".equals(p.get("act")) || ctrl == null) return false;
        p.putAll(form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        JSONObject out = new JSONObject();
        try {
            Ctrl handler = CTRLS.get(ctrl);
            if (handler == null) throw refuse("未知接口 " + ctrl);
            Object data;
            synchronized (server) {
                data = handler.handle(p, server);
            }
            out.put("success", "1");
            out.put("msg", DONE.get(ctrl));
            out.put("data", data);
        } catch (StubServer.Refusal refusal) {
            out.put("success", "0");
            out.put("msg", refusal.getMessage());
        }
        byte[] bytes = out.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
        return true;
    }

    private static JSONObject user(Map<String, String> p, StubServer s) {
        String mobile = p.get("token") == null ? null : s.sessions.get(p.get("token"));
        JSONObject user = mobile == null ? null : s.find("users", "mobile", mobile);
        if (user == null) throw new StubServer.Refusal(StubServer.NOT_LOGIN, "请先登录");
        return user;
    }

    /** Uses up the username's passed check of its code (checkcode); refused when there is none. */
    private static void checked(StubServer s, String username) {
        if (!s.table("checkedAccounts").remove(username)) throw refuse("请先验证验证码");
    }

    /** The user whose mobile number or email is the username, or null. */
    private static JSONObject account(StubServer s, String username) {
        JSONObject user = s.find("users", "mobile", username);
        return user != null ? user : s.find("users", "email", username);
    }

    private static JSONObject like(StubServer s, JSONObject user, String goodsId) {
        for (JSONObject like : s.where("likes", "userId", user.get("userId"))) {
            if (goodsId.equals(like.getString("goodsId"))) return like;
        }
        return null;
    }

    private static List<JSONObject> names(List<JSONObject> categories) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : categories) out.add(new JSONObject().fluentPut("id", c.get("id")).fluentPut("name", c.get("name")));
        return out;
    }

    /** Page "p" (from 1) of "num" items (default 20). */
    private static List<JSONObject> page(List<JSONObject> items, Map<String, String> p) {
        int page = Math.max(1, parse(p.get("p"), 1));
        int size = Math.max(1, parse(p.get("num"), PAGE));
        int from = Math.min(items.size(), (page - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) throw refuse("参数错误: " + key);
        return value.trim();
    }

    private static String text(String value) {
        return text(value, "");
    }

    private static String text(String value, String otherwise) {
        return value == null ? otherwise : value;
    }

    private static StubServer.Refusal refuse(String msg) {
        return new StubServer.Refusal(StubServer.FAIL, msg);
    }

    private static Map<String, String> form(String text) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
