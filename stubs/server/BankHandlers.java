package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in server handlers for bank cards (UserApi, AuthApi): the banks to choose from (table
 * "banks"), the user's cards (table "bankCards"), binding a card in two steps (an apply that sends
 * an SMS code to the reserved phone, a submit that checks it), setting the pay password while
 * binding, making a card the main one and deleting one with the pay password. A pending binding
 * lives in the table "bankBindings" until its code is checked.
 */
final class BankHandlers {

    private static final Random RANDOM = new Random();

    private BankHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/auth/getBankList", r -> {
            List<JSONObject> banks = new ArrayList<>();
            for (int i = 0; i < r.server.table("banks").size(); i++) {
                banks.add(withIcon(r.server, r.server.table("banks").getJSONObject(i)));
            }
            JSONObject out = new JSONObject();
            out.put("bankList", banks);
            return out;
        });
        handlers.put("/user/getBankCardList", r -> {
            JSONObject user = r.needUser();
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject card : r.server.where("bankCards", "userId", user.get("userId"))) {
                cards.add(withIcon(r.server, card));
            }
            JSONObject out = new JSONObject();
            out.put("bankCardList", cards);
            out.put("realName", user.get("realName"));
            out.put("idNumber", user.get("idNumber"));
            out.put("faceStatus", user.get("faceStatus"));
            out.put("bankcardStatus", cards.isEmpty() ? "N" : "Y");
            return out;
        });
        handlers.put("/auth/applyBindBankcard", BankHandlers::apply);
        handlers.put("/auth/authBankcard", BankHandlers::apply);
        handlers.put("/auth/submitBindBankcard", r -> {
            bind(r, r.need("bankCardId"), r.need("smsCode"));
            return true;
        });
        handlers.put("/auth/checkBankcard", r -> {
            JSONObject user = bind(r, r.need("bankId"), r.need("verifyCode"));
            JSONObject out = new JSONObject();
            out.put("allowPayPwd", user.containsKey("payPassword") ? "N" : "Y");
            return out;
        });
        handlers.put("/auth/bindingBankcard", r -> {
            String password = r.need("password");
            JSONObject user = bind(r, r.need("bankId"), r.need("verifyCode"));
            user.put("payPassword", password);
            JSONObject out = new JSONObject();
            out.put("allowPayPwd", "N");
            return out;
        });
        handlers.put("/user/replaceMainCard", r -> {
            JSONObject user = r.needUser();
            JSONObject card = card(r, user, r.need("bankId"));
            for (JSONObject other : r.server.where("bankCards", "userId", user.get("userId"))) {
                other.put("isMain", other == card ? "Y" : "N");
            }
            return true;
        });
        handlers.put("/user/deleteBankCard", r -> {
            JSONObject user = r.needUser();
            JSONObject card = card(r, user, r.need("bankId"));
            String stored = user.getString("payPassword");
            String sent = r.need("pwd");
            if (stored == null || (!stored.equals(sent) && !UserHandlers.md5(stored).equalsIgnoreCase(sent))) {
                throw new StubServer.Refusal(StubServer.FAIL, "支付密码错误");
            }
            if ("Y".equals(card.getString("isMain"))) {
                throw new StubServer.Refusal(StubServer.FAIL, "主卡不能删除");
            }
            r.server.table("bankCards").remove(card);
            return true;
        });
    }

    /** Records a pending binding of a card of a known bank and sends an SMS code to its phone. */
    private static Object apply(StubServer.Request r) {
        JSONObject user = r.needUser();
        String cardNumber = r.need("cardNumber").replace(" ", "");
        String mobile = r.need("mobile").replace(" ", "");
        if (!cardNumber.matches("\\d{14,30}")) throw new StubServer.Refusal(StubServer.FAIL, "银行卡号格式错误");
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Refusal(StubServer.FAIL, "手机号格式错误");
        JSONObject bank = r.server.find("banks", "bankCode", r.need("bankCode"));
        if (bank == null) throw new StubServer.Refusal(StubServer.FAIL, "暂不支持该银行");
        for (JSONObject card : r.server.where("bankCards", "userId", user.get("userId"))) {
            if (cardNumber.equals(card.getString("cardNumber"))) throw new StubServer.Refusal(StubServer.FAIL, "该银行卡已绑定");
        }
        JSONObject pending = new JSONObject();
        pending.put("bankId", nextId(r.server, "bankBindings", "bankId"));
        pending.put("userId", user.get("userId"));
        pending.put("cardNumber", cardNumber);
        pending.put("mobile", mobile);
        pending.put("bankCode", bank.get("bankCode"));
        pending.put("bankName", bank.get("bankName"));
        pending.put("bankIcon", bank.get("bankIcon"));
        r.server.table("bankBindings").add(pending);
        r.server.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        JSONObject out = new JSONObject();
        out.put("bankId", pending.get("bankId"));
        return out;
    }

    /** Checks the code sent for a pending binding of the user and adds the card; the first card is the main one. */
    private static JSONObject bind(StubServer.Request r, String bankId, String code) {
        JSONObject user = r.needUser();
        JSONObject pending = r.server.find("bankBindings", "bankId", bankId);
        if (pending == null || !pending.get("userId").equals(user.get("userId"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "请先获取验证码");
        }
        String mobile = pending.getString("mobile");
        if (!code.equals(r.server.smsCodes.get(mobile))) throw new StubServer.Refusal(StubServer.FAIL, "验证码错误");
        r.server.smsCodes.remove(mobile);
        r.server.table("bankBindings").remove(pending);
        JSONObject card = new JSONObject();
        card.put("rid", nextId(r.server, "bankCards", "rid"));
        card.put("userId", user.get("userId"));
        card.put("bankName", pending.get("bankName"));
        card.put("bankCode", pending.get("bankCode"));
        card.put("cardNumber", pending.get("cardNumber"));
        card.put("mobile", mobile);
        card.put("bankIcon", pending.get("bankIcon"));
        card.put("isMain", r.server.where("bankCards", "userId", user.get("userId")).isEmpty() ? "Y" : "N");
        r.server.table("bankCards").add(card);
        return user;
    }

    private static JSONObject card(StubServer.Request r, JSONObject user, String rid) {
        JSONObject card = r.server.find("bankCards", "rid", rid);
        if (card == null || !card.get("userId").equals(user.get("userId"))) {
            throw new StubServer.Refusal(StubServer.FAIL, "银行卡不存在");
        }
        return card;
    }

    private static long nextId(StubServer s, String table, String key) {
        long max = 0;
        for (int i = 0; i < s.table(table).size(); i++) {
            max = Math.max(max, s.table(table).getJSONObject(i).getLongValue(key));
        }
        return max + 1;
    }

    private static JSONObject withIcon(StubServer s, JSONObject row) {
        JSONObject out = (JSONObject) row.clone();
        out.put("bankIcon", s.url(row.getString("bankIcon")));
        return out;
    }
}
