package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server handlers for search: the hot words of the search home (GoodsApi.getSearchHome),
 * and the goods whose name holds a keyword (GoodsSortApi.getGoodsList1 called with "keyword").
 */
final class SearchHandlers {

    private SearchHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/goods/getSearchHome", r -> {
            JSONArray words = new JSONArray();
            for (JSONObject word : GoodsHandlers.rows(r.server.table("searchWords"))) {
                JSONObject w = new JSONObject();
                w.put("name", word.get("name"));
                w.put("isHot", word.getBooleanValue("hot") ? "Y" : "N");
                words.add(w);
            }
            JSONObject out = new JSONObject();
            out.put("searchList", words);
            return out;
        });
    }

    /** Goods whose name holds the keyword, ignoring case; a blank keyword is refused. */
    static List<JSONObject> goodsMatching(StubServer s, String keyword) {
        String key = keyword.trim().toLowerCase();
        if (key.isEmpty()) throw new StubServer.Refusal(StubServer.FAIL, "参数错误: keyword");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : GoodsHandlers.rows(s.table("goods"))) {
            if (g.getString("goodsName").toLowerCase().contains(key)) out.add(g);
        }
        return out;
    }
}
