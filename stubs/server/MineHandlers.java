package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Map;

/**
 * Stand-in server handlers for the account hub's own screens: profile updates (nickname, avatar,
 * area), login password change, phone change check, feedback, pay-password identity check,
 * withholding check, the message centre and invitations. Data: data/mine.json.
 */
final class MineHandlers {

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
            JSONObject out = new JSONObject();
            out.put("realnameStatus", user.getString("realName") != null ? "Y" : "N");
            out.put("passwordStatus", user.getString("payPassword") != null ? "Y" : "N");
            return out;
        });
        handlers.put("/user/commitFeedback", r -> {
            JSONObject feedback = new JSONObject();
            feedback.put("mobile", r.needUser().getString("mobile"));
            feedback.put("content", r.need("content"));
            r.server.table("feedbacks").add(feedback);
            return true;
        });
        handlers.put("/user/checkIdNumber", r -> {
            String idNumber = new String(Base64.getDecoder().decode(r.need("idNumber")), java.nio.charset.StandardCharsets.UTF_8);
            if (!idNumber.equalsIgnoreCase(r.needUser().getString("idNumber"))) throw new StubServer.Refusal(StubServer.FAIL, "身份证号不匹配");
            return true;
        });
        handlers.put("/Withhold/WithholdCheck", r -> {
            JSONObject user = r.needUser();
            boolean hasCard = false;
            for (Object card : r.server.table("bankCards")) {
                hasCard |= user.getString("mobile").equals(((JSONObject) card).getString("mobile"));
            }
            JSONObject out = new JSONObject();
            out.put("isMain", hasCard ? "Y" : "N");
            out.put("isUserSeed", user.getString("payPassword") != null ? "Y" : "N");
            out.put("isDeal", "N");
            out.put("message", hasCard ? "" : "请先绑定银行卡");
            return out;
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

    private static JSONArray invited(StubServer server, JSONObject user) {
        JSONArray out = new JSONArray();
        for (Object o : server.table("invitations")) {
            if (user.getString("mobile").equals(((JSONObject) o).getString("inviter"))) out.add(o);
        }
        return out;
    }
}
