/*
 * Maps each request path to a handler that reads rows and settings from the request's server and
 * returns a JSONObject answer. Stored image and web-page paths are rewritten through the server's
 * url method, on copies of the rows. Red rain rounds and the flash sale get their times from
 * today's local midnight plus minutes taken from the store. The goods feeds sort by volume,
 * highest first, and page the result with four goods per page unless the request gives a pageSize.
 * The tab bar counts the caller's orders in status NEW, and gives 0 when there is no user.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server handlers for the start and the main tabs: launch image and version check
 * (AppApi), tab bar, red rain rounds, home feed and channels, flyer resources and the goods feeds
 * (MainApi). Home pages are put together from the store: banners and navigation entries of the
 * page ("HOME" or a channel's tabId), flash-sale and best-selling goods, the channel tabs.
 */
final class MainHandlers {

    private MainHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/system/appLaunchImage", MainHandlers::launchImage);
        handlers.put("/system/checkVersion", r -> {
            JSONObject out = new JSONObject();
            boolean forAuth = r.server.object("appVersion").getJSONArray("forAuthChannels").contains(r.body.getString("channelCode"));
            out.put("isForAuth", forAuth ? "Y" : "N");
            out.put("versionCode", r.server.object("appVersion").get("versionCode"));
            return out;
        });
        handlers.put("/system/getTabbarInfor", r -> {
            JSONObject out = new JSONObject();
            for (Map.Entry<String, Object> tab : r.server.object("tabbar").entrySet()) {
                JSONObject item = (JSONObject) ((JSONObject) tab.getValue()).clone();
                item.put("imageUrl", r.server.url(item.getString("imageUrl")));
                if (item.containsKey("content")) item.put("content", r.server.url(item.getString("content")));
                out.put(tab.getKey(), item);
            }
            JSONObject user = r.user();
            out.put("noFinishOrderCount", user == null ? 0 : ordersOf(r.server, user, "NEW").size());
            return out;
        });
        handlers.put("/resource/getRedRainRounds", MainHandlers::redRainRounds);
        handlers.put("/resource/getFlowFlayerResourceConfig", r -> {
            JSONArray resources = new JSONArray();
            for (JSONObject row : r.server.where("resources", "resourceType", r.need("resourceType"))) {
                if (!r.body.containsKey("secType") || r.body.getString("secType").equals(row.getString("secType"))) {
                    JSONObject resource = (JSONObject) row.clone();
                    resource.put("value", r.server.url(row.getString("value")));
                    if ("H5_URL".equals(row.getString("value1"))) resource.put("value2", r.server.url(row.getString("value2")));
                    resources.add(resource);
                }
            }
            JSONObject out = new JSONObject();
            out.put("resources", resources);
            return out;
        });
        handlers.put("/goods/getHomeInfoV3", MainHandlers::home);
        handlers.put("/goods/getChannel", MainHandlers::channel);
        handlers.put("/goods/getMoreGoods", r -> moreGoods(r, GoodsHandlers.rows(r.server.table("goods"))));
        handlers.put("/goods/getChannelMoreGoods", r -> moreGoods(r, channelGoods(r.server, r.need("tabId"))));
    }

    static List<JSONObject> ordersOf(StubServer s, JSONObject user, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : s.where("orders", "userId", user.get("userId"))) {
            if (status == null || status.equals(order.getString("status"))) out.add(order);
        }
        return out;
    }

    /** The first launch image whose days of validity (from/to, yyyyMMdd) hold today; else an empty answer. */
    private static Object launchImage(StubServer.Request r) {
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        for (JSONObject image : GoodsHandlers.rows(r.server.table("launchImages"))) {
            if (image.getIntValue("from") <= today && today <= image.getIntValue("to")) {
                JSONObject out = new JSONObject();
                out.put("imageUrl", r.server.url(image.getString("imageUrl")));
                out.put("advertiseUrl", image.get("advertiseUrl"));
                return out;
            }
        }
        return new JSONObject();
    }

    /** Today's rounds (minutes after midnight in the store): the app opens one started under 3 minutes ago, schedules those ahead. */
    private static Object redRainRounds(StubServer.Request r) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        JSONArray rounds = new JSONArray();
        for (JSONObject row : GoodsHandlers.rows(r.server.table("redRainRounds"))) {
            long start = c.getTimeInMillis() + row.getLongValue("startMinute") * 60000L;
            JSONObject round = new JSONObject();
            round.put("id", row.get("id"));
            round.put("gmtStart", start);
            round.put("gmtEnd", start + row.getLongValue("minutes") * 60000L);
            rounds.add(round);
        }
        JSONObject out = new JSONObject();
        out.put("rounds", rounds);
        return out;
    }

    /** Records of a table (banners, navigation) shown on a page, by their sort order; web pages as URLs on this server. */
    static List<JSONObject> entries(StubServer s, String table, String page) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : s.where(table, "page", page)) {
            JSONObject entry = (JSONObject) row.clone();
            entry.put("imageUrl", s.url(row.getString("imageUrl")));
            if ("H5_URL".equals(row.getString("type"))) entry.put("content", s.url(row.getString("content")));
            out.add(entry);
        }
        out.sort((a, b) -> a.getIntValue("sort") - b.getIntValue("sort"));
        return out;
    }

    private static JSONObject navigation(StubServer s, String page) {
        List<JSONObject> list = entries(s, "navigation", page);
        if (list.isEmpty()) return null;
        JSONObject out = new JSONObject();
        out.put("showType", "1");
        out.put("color", "#FFFFFF");
        out.put("navigationList", list);
        return out;
    }

    /** The best-selling goods of a list, at most three. */
    private static JSONObject recommend(StubServer s, List<JSONObject> goods, String title) {
        if (goods.isEmpty()) return null;
        List<JSONObject> top = StubServer.sortDesc(goods, "volume");
        JSONObject out = new JSONObject();
        out.put("content", title);
        out.put("imageUrl", s.url("img/hot_sold.png"));
        out.put("goodsList", GoodsHandlers.summaries(s, top.subList(0, Math.min(3, top.size()))));
        return out;
    }

    private static Object home(StubServer.Request r) {
        StubServer s = r.server;
        JSONObject out = new JSONObject();
        JSONArray tabs = new JSONArray();
        for (JSONObject channel : GoodsHandlers.rows(s.table("channels"))) {
            JSONObject tab = new JSONObject();
            tab.put("tabId", channel.get("tabId"));
            tab.put("tabName", channel.get("tabName"));
            tabs.add(tab);
        }
        out.put("tabList", tabs);
        out.put("searchBoxBgImage", s.object("searchBox"));
        out.put("topBannerList", entries(s, "banners", "HOME"));
        out.put("navigationInfo", navigation(s, "HOME"));
        List<JSONObject> flash = s.where("goods", "flashSale", true);
        if (!flash.isEmpty()) {
            // Today's sale runs over the store's minutes after midnight (10:00 to 22:00).
            JSONObject hours = s.object("flashSale");
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, hours.getIntValue("startMinute"));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            JSONObject sale = new JSONObject();
            sale.put("type", "FLASH_SALE");
            sale.put("content", "限时秒杀");
            sale.put("imageUrl", s.url("img/flash_sale.png"));
            sale.put("currentTime", System.currentTimeMillis());
            sale.put("startTime", c.getTimeInMillis());
            sale.put("endTime", c.getTimeInMillis() + (hours.getLongValue("endMinute") - hours.getLongValue("startMinute")) * 60000L);
            sale.put("goodsList", GoodsHandlers.summaries(s, flash));
            out.put("flashSaleInfo", sale);
        }
        out.put("recommendGoodsInfo", recommend(s, GoodsHandlers.rows(s.table("goods")), "热销榜单"));
        return out;
    }

    private static List<JSONObject> channelGoods(StubServer s, String tabId) {
        JSONObject channel = s.need("channels", "tabId", tabId);
        return GoodsHandlers.goodsInCategories(s, GoodsHandlers.categoryAndChildren(s, channel.getString("categoryId")));
    }

    private static Object channel(StubServer.Request r) {
        StubServer s = r.server;
        String tabId = r.need("tabId");
        JSONObject out = new JSONObject();
        out.put("topBannerList", entries(s, "banners", tabId));
        out.put("navigationInfo", navigation(s, tabId));
        out.put("recommendGoodsInfo", recommend(s, channelGoods(s, tabId), "热销榜单"));
        return out;
    }

    private static Object moreGoods(StubServer.Request r, List<JSONObject> goods) {
        // The app sends only pageNo: "guess you like" pages hold four goods.
        JSONObject body = (JSONObject) r.body.clone();
        body.putIfAbsent("pageSize", 4);
        JSONObject page = StubServer.page(GoodsHandlers.summaries(r.server, StubServer.sortDesc(goods, "volume")), body, "moreGoodsList");
        page.put("type", "MORE_GOODS");
        page.put("content", "猜你喜欢");
        page.put("imageUrl", r.server.url("img/guess_like.png"));
        JSONObject out = new JSONObject();
        out.put("moreGoodsInfo", page);
        return out;
    }
}
