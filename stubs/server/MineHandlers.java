package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in server handlers for the account hub's own screens: profile updates (nickname, avatar,
 * area), login password change, phone change check, feedback, the pay password (check, change,
 * reset after an SMS code and the ID number), withholding (check, switch, card), the message centre
 * and invitations. Data: data/mine.json.
 */
final class MineHandlers {

    private static final Random RANDOM = new Random();

    private MineHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/user/updateUserInfo", r -> {
            JSONObject user = r.needUser();
            if (r.body.containsKey("nick")) {
                String nick = r.need("nick");
                if (nick.length() < 2 || nick.length() > 10) throw new StubServer.Refusal(StubServer.FAIL, "昵称长度为2-10个字符");
                user.put("nick", nick);
            }
            for (String key : new String[]{"avatar", "province", "city", "county"}) {
                if (r.body.containsKey(key)) user.put(key, r.body.getString(key));
            }
            return true;
        });
        handlers.put("/user/changeLoginPwd", r -> {
            JSONObject user = r.needUser();
            String stored = user.getString("password");
            if (stored == null) throw new StubServer.Refusal(StubServer.FAIL, "尚未设置登录密码，请先设置");
            String old = r.need("oldPwd");
            if (!old.equals(stored) && !UserHandlers.md5(stored).equalsIgnoreCase(old)) throw new StubServer.Refusal(StubServer.FAIL, "原密码错误");
            user.put("password", r.need("newPwd"));
            return true;
        });
        handlers.put("/user/changeMobileCheckVerifyCode", r -> {
            JSONObject user = r.needUser();
            String mobile = r.need("newMobile");
            if (!r.need("verifyCode").equals(r.server.smsCodes.get(mobile))) throw new StubServer.Refusal(StubServer.FAIL, "验证码错误");
            if (r.server.find("users", "mobile", mobile) != null) throw new StubServer.Refusal(StubServer.FAIL, "该手机号已注册");
            // The change waits for the user's identity: checkPayPwd, or the original phone's code.
            r.server.table("mobileChanges").removeIf(c -> user.get("userId").equals(((JSONObject) c).get("userId")));
            JSONObject change = new JSONObject();
            change.put("userId", user.get("userId"));
            change.put("newMobile", mobile);
            r.server.table("mobileChanges").add(change);
            JSONObject out = new JSONObject();
            out.put("realnameStatus", isEmpty(user.getString("realName")) ? "N" : "Y");
            out.put("passwordStatus", user.getString("payPassword") != null ? "Y" : "N");
            return out;
        });
        handlers.put("/user/checkPayPwd", r -> {
            JSONObject user = r.needUser();
            checkPayPassword(user, r.need("password"));
            JSONObject change = r.server.find("mobileChanges", "userId", user.get("userId"));
            if (change != null) change.put("verified", true);
            return true;
        });
        // The code for a phone change goes to the original phone.
        handlers.put("/user/changeMobileIfAble", r -> {
            JSONObject user = r.needUser();
            if (r.server.find("mobileChanges", "userId", user.get("userId")) == null) throw new StubServer.Refusal(StubServer.FAIL, "请先验证新手机号");
            sendCode(r.server, user.getString("mobile"));
            return true;
        });
        handlers.put("/user/changeMobileVerify", r -> {
            JSONObject user = r.needUser();
            JSONObject change = mobileChange(r, user);
            useCode(r, user.getString("mobile"));
            change.put("verified", true);
            return true;
        });
        handlers.put("/user/changeMobile", r -> {
            JSONObject user = r.needUser();
            JSONObject change = mobileChange(r, user);
            if (!change.getBooleanValue("verified")) throw new StubServer.Refusal(StubServer.FAIL, "请先验证身份");
            String old = user.getString("mobile");
            String mobile = change.getString("newMobile");
            if (r.server.find("users", "mobile", mobile) != null) throw new StubServer.Refusal(StubServer.FAIL, "该手机号已注册");
            user.put("mobile", mobile);
            user.put("userName", mobile);
            r.server.sessions.replaceAll((token, m) -> m.equals(old) ? mobile : m);
            r.server.table("mobileChanges").remove(change);
            return true;
        });
        // The phone book, synced with the account after a phone change.
        handlers.put("/user/changeMobileSyncConacts", r -> {
            r.needUser().put("contacts", JSONArray.parseArray(r.need("contacts")));
            return true;
        });
        handlers.put("/user/getEmailVerifyCode", r -> {
            r.needUser();
            String email = r.need("email");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new StubServer.Refusal(StubServer.FAIL, "邮箱格式错误");
            sendCode(r.server, email);
            return true;
        });
        handlers.put("/user/changeEmail", r -> {
            JSONObject user = r.needUser();
            String email = r.need("email");
            useCode(r, email);
            user.put("email", email);
            return true;
        });
        handlers.put("/user/commitFeedback", r -> {
            JSONObject feedback = new JSONObject();
            feedback.put("mobile", r.needUser().getString("mobile"));
            feedback.put("content", r.need("content"));
            r.server.table("feedbacks").add(feedback);
            return true;
        });
        handlers.put("/user/checkIdNumber", r -> {
            checkIdNumber(r.needUser(), r.need("idNumber"));
            return true;
        });
        handlers.put("/Withhold/WithholdCheck", r -> {
            JSONObject user = r.needUser();
            boolean hasCard = !r.server.where("bankCards", "userId", user.get("userId")).isEmpty();
            boolean named = !isEmpty(user.getString("realName"));
            JSONObject out = new JSONObject();
            out.put("isMain", hasCard ? "Y" : "N");
            out.put("isUserSeed", user.getString("payPassword") != null ? "Y" : "N");
            out.put("isDeal", hasCard && named ? "N" : "Y");
            out.put("message", !named ? "请先完成实名认证" : hasCard ? "" : "请先绑定银行卡");
            return out;
        });
        // Withholding: the switch and the card the bills are drawn from (the main card until one is chosen).
        handlers.put("/Withhold/getWithholdInfo", r -> {
            JSONObject user = r.needUser();
            JSONObject card = withholdCard(r.server, user);
            JSONObject out = new JSONObject();
            out.put("isWithhold", "Y".equals(user.getString("withhold")) ? "Y" : "N");
            if (card != null) {
                out.put("cardId", card.get("rid"));
                out.put("bankName", card.get("bankName"));
                out.put("cardNumber", card.get("cardNumber"));
            }
            return out;
        });
        handlers.put("/Withhold/updateWithholdSwitch", r -> {
            JSONObject user = r.needUser();
            String on = r.need("isWithhold");
            if ("Y".equals(on) && withholdCard(r.server, user) == null) throw new StubServer.Refusal(StubServer.FAIL, "请先绑定银行卡");
            user.put("withhold", "Y".equals(on) ? "Y" : "N");
            JSONObject out = new JSONObject();
            out.put("isWithhold", user.get("withhold"));
            return out;
        });
        handlers.put("/Withhold/updateWithholdCard", r -> {
            JSONObject user = r.needUser();
            JSONObject card = r.server.find("bankCards", "rid", r.need("cardId"));
            if (card == null || !card.get("userId").equals(user.get("userId"))) throw new StubServer.Refusal(StubServer.FAIL, "银行卡不存在");
            user.put("withholdCardId", card.get("rid"));
            JSONObject out = new JSONObject();
            out.put("cardId", card.get("rid"));
            return out;
        });
        handlers.put("/Withhold/showUserBankCard", r -> {
            JSONObject out = new JSONObject();
            out.put("bankCardList", r.server.where("bankCards", "userId", r.needUser().get("userId")));
            return out;
        });
        // The pay password: an SMS code and the ID number before a reset, the old password before a change.
        handlers.put("/user/getPayPwdVerifyCode", r -> {
            r.server.smsCodes.put(r.needUser().getString("mobile"), String.format("%06d", RANDOM.nextInt(1000000)));
            return true;
        });
        handlers.put("/user/checkPayPwdVerifyCode", r -> {
            JSONObject user = r.needUser();
            String mobile = user.getString("mobile");
            if (!r.need("verifyCode").equals(r.server.smsCodes.get(mobile))) throw new StubServer.Refusal(StubServer.FAIL, "验证码错误");
            r.server.smsCodes.remove(mobile);
            r.server.payPwdCodesPassed.add(mobile);
            JSONObject out = new JSONObject();
            out.put("realName", user.get("realName"));
            return out;
        });
        handlers.put("/user/setPayPwd", r -> {
            JSONObject user = r.needUser();
            String password = r.need("password");
            if (r.body.containsKey("oldPwd")) {
                checkPayPassword(user, r.need("oldPwd"));
            } else if (user.getString("payPassword") != null) {
                // A reset: the SMS code passed first (used up by this try), then the ID number.
                if (!r.server.payPwdCodesPassed.remove(user.getString("mobile"))) {
                    throw new StubServer.Refusal(StubServer.FAIL, "请先验证手机验证码");
                }
                checkIdNumber(user, r.need("idNumber"));
            }
            user.put("payPassword", password);
            return true;
        });
        handlers.put("/user/getMessageList", r -> {
            String mobile = r.needUser().getString("mobile");
            String type = r.body.getString("type") == null ? "0" : r.body.getString("type");
            JSONArray list = new JSONArray();
            for (Object o : r.server.table("messages")) {
                JSONObject message = (JSONObject) o;
                String to = message.getString("mobile");
                if (type.equals(message.getString("type")) && (to == null || to.equals(mobile))) list.add(message);
            }
            JSONObject out = new JSONObject();
            out.put("list", list);
            return out;
        });
        handlers.put("/user/getInvitationInfo", r -> {
            JSONObject user = r.needUser();
            JSONArray invited = invited(r.server, user);
            double amount = 0;
            for (Object o : invited) amount += ((JSONObject) o).getDoubleValue("prize_money");
            JSONObject out = new JSONObject();
            out.put("invitationCode", "INV" + user.getString("userId"));
            out.put("invitationNum", invited.size());
            out.put("amount", amount);
            out.put("shareUrl", r.server.getBaseUrl() + "invite?code=INV" + user.getString("userId"));
            out.put("rulesUrl", r.server.getBaseUrl() + "invite/rules");
            return out;
        });
        handlers.put("/user/getInvitationList", r -> {
            JSONObject out = new JSONObject();
            out.put("result", invited(r.server, r.needUser()));
            return out;
        });
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The Base64 "idNumber" must be the user's. */
    private static void checkIdNumber(JSONObject user, String encoded) {
        String idNumber = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        if (!idNumber.equalsIgnoreCase(user.getString("idNumber"))) throw new StubServer.Refusal(StubServer.FAIL, "身份证号不匹配");
    }

    /** The pay password sent (as set or as its MD5) must be the user's. */
    private static void checkPayPassword(JSONObject user, String sent) {
        String stored = user.getString("payPassword");
        if (stored == null) throw new StubServer.Refusal(StubServer.FAIL, "请先设置支付密码");
        if (!stored.equals(sent) && !UserHandlers.md5(stored).equalsIgnoreCase(sent)) {
            throw new StubServer.Refusal(StubServer.FAIL, "支付密码错误");
        }
    }

    /** The user's chosen withhold card while it is still theirs, else their main card, else null. */
    private static JSONObject withholdCard(StubServer server, JSONObject user) {
        JSONObject main = null;
        for (JSONObject card : server.where("bankCards", "userId", user.get("userId"))) {
            if (String.valueOf(card.get("rid")).equals(user.getString("withholdCardId"))) return card;
            if ("Y".equals(card.getString("isMain"))) main = card;
        }
        return main;
    }

    /** Sends a new code to a phone or an email: the server keeps the last one. */
    private static void sendCode(StubServer server, String to) {
        server.smsCodes.put(to, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    /** The body's verifyCode must be the last one sent to the phone or email; it is used up. */
    private static void useCode(StubServer.Request r, String to) {
        if (!r.need("verifyCode").equals(r.server.smsCodes.get(to))) throw new StubServer.Refusal(StubServer.FAIL, "验证码错误");
        r.server.smsCodes.remove(to);
    }

    /** The user's phone change waiting for the body's newMobile. */
    private static JSONObject mobileChange(StubServer.Request r, JSONObject user) {
        JSONObject change = r.server.find("mobileChanges", "userId", user.get("userId"));
        if (change == null || !change.getString("newMobile").equals(r.need("newMobile"))) throw new StubServer.Refusal(StubServer.FAIL, "请先验证新手机号");
        return change;
    }

    private static JSONArray invited(StubServer server, JSONObject user) {
        JSONArray out = new JSONArray();
        for (Object o : server.table("invitations")) {
            if (user.getString("mobile").equals(((JSONObject) o).getString("inviter"))) out.add(o);
        }
        return out;
    }
}
