package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server handlers for goods: category tree and lists (GoodsSortApi), brands, goods detail
 * (GoodsApi) and specs (MallApi). Goods records of the store hold their prices, specs and the
 * instalment terms they allow; the instalment plans are computed from the sale price and the
 * store's "nperRates" (total fee rate per number of periods).
 */
final class GoodsHandlers {

    private GoodsHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/category/getAllGoodsCategory", GoodsHandlers::categoryTree);
        handlers.put("/category/getGoodsList1", GoodsHandlers::categoryGoods);
        handlers.put("/category/brandChannels", GoodsHandlers::brandChannels);
        handlers.put("/goods/getGoodsDetailInfo", r -> detail(r.server, r.server.need("goods", "goodsId", r.need("goodsId"))));
        handlers.put("/mall/getGoodsSpec", GoodsHandlers::spec);
    }

    /** The instalment plans of a goods record, shortest term first. */
    static JSONArray nperPlans(StubServer s, JSONObject goods) {
        JSONArray plans = new JSONArray();
        BigDecimal sale = goods.getBigDecimal("saleAmount");
        int freeNper = goods.getIntValue("freeNper");
        for (Object n : goods.getJSONArray("npers")) {
            int nper = ((Number) n).intValue();
            boolean free = nper <= freeNper;
            BigDecimal rate = free ? BigDecimal.ZERO : s.object("nperRates").getBigDecimal(String.valueOf(nper));
            BigDecimal poundage = sale.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            BigDecimal total = sale.add(poundage);
            JSONObject plan = new JSONObject();
            plan.put("nper", String.valueOf(nper));
            plan.put("isFree", free ? "1" : "0");
            plan.put("freeNper", String.valueOf(freeNper));
            plan.put("poundageAmount", poundage.toPlainString());
            plan.put("totalAmount", total.toPlainString());
            plan.put("amount", total.divide(BigDecimal.valueOf(nper), 2, RoundingMode.UP).toPlainString());
            plan.put("freeAmount", sale.divide(BigDecimal.valueOf(nper), 2, RoundingMode.UP).toPlainString());
            plans.add(plan);
        }
        return plans;
    }

    /** A goods record as the lists show it (BaseModels.GoodsListBean), with its longest plan. */
    static JSONObject summary(StubServer s, JSONObject goods) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"goodsId", "numId", "goodsName", "saleAmount", "priceAmount", "rebateAmount",
                "activityAmount", "volume", "goodsType", "source"}) {
            out.put(key, goods.get(key));
        }
        out.put("goodsIcon", s.url(goods.getString("goodsIcon")));
        out.put("goodsUrl", s.getBaseUrl() + "goods/" + goods.get("goodsId"));
        out.put("type", "GOODS_ID");
        out.put("content", goods.getString("goodsId"));
        JSONArray plans = nperPlans(s, goods);
        out.put("nperMap", plans.isEmpty() ? null : plans.get(plans.size() - 1));
        return out;
    }

    static List<JSONObject> summaries(StubServer s, List<JSONObject> goods) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods) out.add(summary(s, g));
        return out;
    }

    static List<JSONObject> rows(JSONArray table) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table.size(); i++) out.add(table.getJSONObject(i));
        return out;
    }

    /** Ids of a category and of all categories under it. */
    static List<String> categoryAndChildren(StubServer s, String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (JSONObject child : s.where("categories", "parentId", ids.get(i))) ids.add(child.getString("id"));
        }
        return ids;
    }

    static List<JSONObject> goodsInCategories(StubServer s, List<String> categoryIds) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : rows(s.table("goods"))) {
            if (categoryIds.contains(g.getString("categoryId"))) out.add(g);
        }
        return out;
    }

    private static Object categoryTree(StubServer.Request r) {
        StubServer s = r.server;
        JSONArray ones = new JSONArray();
        for (JSONObject one : s.where("categories", "level", 1)) {
            JSONObject o = new JSONObject();
            o.put("rid", one.get("id"));
            o.put("name", one.get("name"));
            JSONObject run = new JSONObject();
            run.put("rid", one.get("id"));
            run.put("imgUrl", s.url(one.getString("imgUrl")));
            run.put("linkUrl", one.get("linkUrl"));
            o.put("categoryRunData", run);
            JSONArray seconds = new JSONArray();
            for (JSONObject two : s.where("categories", "parentId", one.get("id"))) {
                JSONArray thirds = new JSONArray();
                for (JSONObject three : s.where("categories", "parentId", two.get("id"))) {
                    JSONObject t = new JSONObject();
                    t.put("id", three.get("id"));
                    t.put("name", three.get("name"));
                    t.put("imgUrl", s.url(three.getString("imgUrl")));
                    thirds.add(t);
                }
                JSONObject second = new JSONObject();
                second.put("name", two.get("name"));
                second.put("thirdLevelList", thirds);
                seconds.add(second);
            }
            o.put("secondLevelList", seconds);
            ones.add(o);
        }
        JSONObject out = new JSONObject();
        out.put("oneLevelList", ones);
        return out;
    }

    /** Goods of a category (and the categories under it) or of a keyword, sorted by volume or price, one page. */
    private static Object categoryGoods(StubServer.Request r) {
        StubServer s = r.server;
        String keyword = r.body.getString("keyword");
        JSONObject category = keyword == null ? s.need("categories", "id", r.need("id")) : null;
        List<JSONObject> goods = category == null ? SearchHandlers.goodsMatching(s, keyword)
                : goodsInCategories(s, categoryAndChildren(s, category.getString("id")));
        if ("desc".equals(r.body.getString("volumeSort"))) {
            goods = StubServer.sortDesc(goods, "volume");
        } else {
            goods = StubServer.sortDesc(goods, "saleAmount");
            if (!"desc".equals(r.body.getString("priceSort"))) Collections.reverse(goods);
        }
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject g : summaries(s, goods)) {
            g.put("goodName", g.get("goodsName"));
            g.put("saleCount", g.get("volume"));
            items.add(g);
        }
        JSONObject out = StubServer.page(items, r.body, "goodsList");
        out.put("categoryName", category == null ? keyword : category.get("name"));
        return out;
    }

    /** All brands grouped by the letter of their name index, and the hot ones. */
    private static Object brandChannels(StubServer.Request r) {
        StubServer s = r.server;
        List<JSONObject> brands = rows(s.table("brands"));
        Collections.sort(brands, Comparator.comparing(b -> b.getString("nameIndex")));
        Map<String, JSONArray> byKey = new TreeMap<>();
        JSONArray hot = new JSONArray();
        for (JSONObject b : brands) {
            JSONObject brand = new JSONObject();
            brand.put("rid", b.get("rid"));
            brand.put("name", b.get("name"));
            brand.put("nameIndex", b.get("nameIndex"));
            String key = b.getString("nameIndex").substring(0, 1).toUpperCase();
            byKey.computeIfAbsent(key, k -> new JSONArray()).add(brand);
            if (b.getBooleanValue("hot")) {
                JSONObject h = (JSONObject) brand.clone();
                h.put("logo", s.url(b.getString("logo")));
                h.put("banner", s.url(b.getString("banner")));
                hot.add(h);
            }
        }
        JSONArray all = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byKey.entrySet()) {
            JSONObject group = new JSONObject();
            group.put("key", e.getKey());
            group.put("brandsList", e.getValue());
            all.add(group);
        }
        JSONObject out = new JSONObject();
        out.put("imageUrl", s.url(s.object("brandPage").getString("imageUrl")));
        out.put("allBrandInfo", all);
        out.put("hotBrandList", hot);
        return out;
    }

    /** A goods record as the detail pages read it (goods.model.GoodsListItemModel). */
    static JSONObject detail(StubServer s, JSONObject goods) {
        JSONObject out = summary(s, goods);
        out.remove("nperMap");
        BigDecimal sale = goods.getBigDecimal("saleAmount");
        out.put("realAmount", sale.subtract(goods.getBigDecimal("rebateAmount")).toPlainString());
        out.put("saleCount", goods.get("volume"));
        out.put("remark", goods.get("remark"));
        out.put("openId", goods.get("goodsId"));
        out.put("nowDate", System.currentTimeMillis());
        out.put("activityId", 0);
        out.put("activityType", 0);
        out.put("isShow", 0);
        List<String> pics = new ArrayList<>();
        for (Object pic : goods.getJSONArray("goodsPics")) pics.add(s.url((String) pic));
        out.put("goodsPics", pics);
        JSONArray plans = nperPlans(s, goods);
        out.put("nperList", plans);
        int free = goods.getIntValue("freeNper");
        out.put("interestFreeDesc", free > 0 ? free + "期免息" : "");
        out.put("interestFreeMark", free > 0 ? "免息" : "");
        return out;
    }

    /** The properties of a goods record and its price per combination of property values. */
    private static Object spec(StubServer.Request r) {
        JSONObject goods = r.server.need("goods", "goodsId", r.need("goodsId"));
        JSONArray properties = new JSONArray();
        for (Object p : goods.getJSONArray("properties")) {
            JSONObject property = (JSONObject) ((JSONObject) p).clone();
            JSONArray values = new JSONArray();
            for (Object v : property.getJSONArray("propertyValues")) {
                JSONObject value = (JSONObject) ((JSONObject) v).clone();
                value.put("propertyId", property.get("propertyId"));
                values.add(value);
            }
            property.put("propertyValues", values);
            properties.add(property);
        }
        JSONObject out = new JSONObject();
        out.put("propertyData", properties);
        out.put("priceData", goods.getJSONArray("prices"));
        return out;
    }
}
