package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in server handlers for accounts (UserApi): SMS codes, registration, password and SMS login,
 * password reset, first passwords of code logins, account appeals, the user's info and the "mine" page.
 * A login hands out a token that the app sends back in the "token" header. Passwords are compared as sent
 * or as the MD5 of the stored one.
 */
final class UserHandlers {

    private static final Random RANDOM = new Random();

    private UserHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/user/getVerifyCode", r -> {
            String mobile = mobile(r);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.server.smsCodes.put(mobile, code);
            return true;
        });
        // Checks without using the code up: resetPwd sends the same code again.
        handlers.put("/user/checkVerifyCode", r -> r.need("verifyCode").equals(r.server.smsCodes.get(mobile(r))));
        handlers.put("/user/checkMobileRegistered", r -> {
            JSONObject out = new JSONObject();
            out.put("mobile", mobile(r));
            out.put("isRegister", r.server.find("users", "mobile", mobile(r)) == null ? "N" : "Y");
            return out;
        });
        handlers.put("/user/login", r -> {
            JSONObject user = r.server.find("users", "mobile", mobile(r));
            if (r.body.containsKey("verifyCode")) {
                checkCode(r, mobile(r));
            } else if (user == null || !passwordMatches(user, r.need("password"))) {
                throw new StubServer.Refusal(StubServer.FAIL, "账号或密码错误");
            }
            if (user == null) throw new StubServer.Refusal(StubServer.FAIL, "该手机号未注册");
            return login(r.server, user);
        });
        handlers.put("/user/quickLoginOrRegister", r -> {
            checkCode(r, mobile(r));
            JSONObject user = r.server.find("users", "mobile", mobile(r));
            return login(r.server, user != null ? user : addUser(r.server, mobile(r), null).fluentPut("quick", true));
        });
        handlers.put("/user/setRegisterPwd", r -> {
            String password = r.need("password");
            checkCode(r, mobile(r));
            if (r.server.find("users", "mobile", mobile(r)) != null) throw new StubServer.Refusal(StubServer.FAIL, "该手机号已注册");
            addUser(r.server, mobile(r), password);
            return true;
        });
        handlers.put("/user/resetPwd", r -> {
            String password = r.need("password");
            checkCode(r, mobile(r));
            r.server.need("users", "mobile", mobile(r)).put("password", password);
            return true;
        });
        // The first password of an account made by a code login: the logged-in user's.
        StubServer.Handler setPassword = r -> {
            String password = r.need("password");
            r.needUser().put("password", password);
            return true;
        };
        handlers.put("/user/setQuickLoginPwd", setPassword);
        handlers.put("/user/setQuickFirstPwd", setPassword);
        // Whether the logged-in user's account was made by a code login, and whether it has a login password.
        handlers.put("/user/checkQuickRegisteredPwd", r -> {
            JSONObject user = r.needUser();
            JSONObject out = new JSONObject();
            out.put("isQuick", user.getBooleanValue("quick") ? "Y" : "N");
            out.put("password", user.getString("password") == null ? "N" : "Y");
            return out;
        });
        // Appeal of an account whose phone is lost: the code sent to the new phone, then (after the face check of
        // the account's ID card, AuthHandlers) the account moves to the new phone with a new password.
        handlers.put("/user/accountAppealCheckSms", r -> {
            String newMobile = r.need("mobile");
            JSONObject user = r.server.find("users", "mobile", r.need("userName"));
            if (user == null) throw new StubServer.Refusal(StubServer.FAIL, "该手机号未注册");
            if (r.server.find("users", "mobile", newMobile) != null) throw new StubServer.Refusal(StubServer.FAIL, "新手机号已注册");
            checkCode(r, newMobile);
            r.server.table("appeals").removeIf(a -> newMobile.equals(((JSONObject) a).getString("mobile")));
            JSONObject appeal = new JSONObject();
            appeal.put("mobile", newMobile);
            appeal.put("userId", user.get("userId"));
            r.server.table("appeals").add(appeal);
            return true;
        });
        handlers.put("/user/accountAppealDo", r -> {
            String password = r.need("password");
            JSONObject appeal = r.server.find("appeals", "mobile", r.need("mobile"));
            if (appeal == null) throw new StubServer.Refusal(StubServer.FAIL, "请先完成申诉验证");
            if (!appeal.getBooleanValue("faceChecked")) throw new StubServer.Refusal(StubServer.FAIL, "请先完成人脸识别");
            JSONObject user = r.server.need("users", "userId", appeal.get("userId"));
            user.put("mobile", appeal.getString("mobile"));
            user.put("userName", appeal.getString("mobile"));
            user.put("password", password);
            r.server.table("appeals").remove(appeal);
            return true;
        });
        handlers.put("/user/loginFront", r -> {
            JSONObject out = new JSONObject();
            String device = String.valueOf(r.body.get("deviceId"));
            boolean seen = r.server.table("devices").contains(device);
            if (!seen) r.server.table("devices").add(device);
            out.put("loginType", seen ? "old" : "new");
            return out;
        });
        handlers.put("/user/getUserInfo", r -> {
            JSONObject user = r.needUser();
            JSONObject out = publicUser(r.server, user);
            int cards = r.server.where("bankCards", "userId", user.get("userId")).size();
            out.put("bindCard", String.valueOf(cards));
            out.put("bankcardStatus", cards > 0 ? "Y" : "N");
            return out;
        });
        handlers.put("/user/home", UserHandlers::mine);
    }

    private static String mobile(StubServer.Request r) {
        return r.body.containsKey("mobile") ? r.need("mobile") : r.need("userName");
    }

    /** The code must be the last one sent to the mobile; a matching code is used up. */
    private static void checkCode(StubServer.Request r, String mobile) {
        String code = r.need("verifyCode");
        if (!code.equals(r.server.smsCodes.get(mobile))) throw new StubServer.Refusal(StubServer.FAIL, "验证码错误");
        r.server.smsCodes.remove(mobile);
    }

    private static boolean passwordMatches(JSONObject user, String password) {
        String stored = user.getString("password");
        return stored != null && (stored.equals(password) || md5(stored).equalsIgnoreCase(password));
    }

    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject addUser(StubServer s, String mobile, String password) {
        JSONObject user = new JSONObject();
        user.put("userId", 10000 + s.table("users").size() + 1);
        user.put("mobile", mobile);
        user.put("userName", mobile);
        user.put("password", password);
        s.table("users").add(user);
        return user;
    }

    private static JSONObject publicUser(StubServer s, JSONObject user) {
        JSONObject out = (JSONObject) user.clone();
        out.put("avatar", s.url(user.getString("avatar")));
        out.remove("password");
        out.remove("payPassword");
        return out;
    }

    private static Object login(StubServer s, JSONObject user) {
        String token = UUID.randomUUID().toString();
        s.sessions.put(token, user.getString("mobile"));
        JSONObject out = new JSONObject();
        out.put("token", token);
        JSONObject pub = publicUser(s, user);
        // Marks an account that has a password (the app keeps a password login across launches only then).
        pub.put("userPwd", user.getString("password") == null ? "" : md5(user.getString("password")));
        out.put("user", pub);
        return out;
    }

    /** The "mine" page: a guest page, or the user's counts of orders by status, coupons and bills. */
    private static Object mine(StubServer.Request r) {
        StubServer s = r.server;
        JSONObject user = r.user();
        JSONObject out = new JSONObject();
        out.put("customerPhone", s.object("service").get("customerPhone"));
        out.put("navigationList", MainHandlers.entries(s, "navigation", "MINE"));
        out.put("bannerList", MainHandlers.entries(s, "banners", "MINE"));
        out.put("onlineDesc", "线上订单"); // the words of Mine's third order cell, which opens the orders
        if (user == null) {
            out.put("isLogin", "N");
            return out;
        }
        out.putAll(publicUser(s, user));
        out.put("isLogin", "Y");
        out.put("avata", out.get("avatar"));
        out.put("isPayPwd", user.containsKey("payPassword") ? "Y" : "N");
        out.put("bankcardStatus", s.where("bankCards", "userId", user.get("userId")).isEmpty() ? "N" : "Y");
        out.put("newOrderNum", MainHandlers.ordersOf(s, user, "NEW").size());
        out.put("paidOrderNum", MainHandlers.ordersOf(s, user, "PAID").size());
        out.put("deliveredOrderNum", MainHandlers.ordersOf(s, user, "DELIVERED").size());
        out.put("finishedOrderNum", MainHandlers.ordersOf(s, user, "FINISHED").size());
        int coupons = 0;
        for (JSONObject c : s.where("coupons", "userId", user.get("userId"))) {
            if ("NOUSE".equals(c.getString("status"))) coupons++;
        }
        out.put("couponCount", coupons);
        BigDecimal due = BigDecimal.ZERO;
        for (JSONObject bill : s.where("bills", "userId", user.get("userId"))) {
            if (!"PAID".equals(bill.getString("status"))) due = due.add(bill.getBigDecimal("amount"));
        }
        out.put("outMoney", due.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        out.put("showAmount", user.get("creditAmount"));
        out.put("desc", "可用额度");
        out.put("rebateAmount", user.get("rebateAmount"));
        out.put("signUrl", s.getBaseUrl() + "h5/sign");
        return out;
    }
}
