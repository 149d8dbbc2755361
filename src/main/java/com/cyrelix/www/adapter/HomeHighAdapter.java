/*
 * Binds a list of HomeHigh goods into grid cells and handles each cell's taps: opening the goods
 * page, recording a footprint and toggling a like. Like state per position is held in isCheckMap.
 * The constructor seeds it false, getView overwrites it from each item's is_mylike flag while a
 * token is held, and the like login prompt resets it. Item taps without a token show a login
 * prompt whose second button still opens the goods. With a token they call addfoot and then open
 * either a web page or a trade SDK page. Network replies return through onAccessComplete, told
 * apart by the flag each request sets.
 */
package com.cyrelix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.enty.HomeHigh;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.LoginActivity;
import com.cyrelix.www.ui.WebActivity;
import com.cyrelix.www.utils.L;
import com.framework.core.utils.DensityUtils;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;
import com.alibaba.sdk.android.trade.page.Page;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.taobao.tae.sdk.model.TaokeParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHighAdapter extends BaseAdapter implements NetAccess.NetAccessListener {
    /**
     * Holder of the row bound last; every getView call overwrites it, so it is only meaningful
     * during a single getView run.
     */
    ViewHolder holder;
    /**
     * The like checkbox whose request was sent last.
     */
    private CheckBox likeBox;
    /**
     * Request helper, created the first time getView inflates a row. sendOrder, addfoot, addLike,
     * deleteLike and onAccessComplete all use it, so none of them can work before a row has been
     * inflated.
     */
    MQuery mq;
    List<HomeHigh> list;
    Activity activity;
    /**
     * Views of the most recent popup. Each showPop call replaces them together with popWindow, so
     * the button handlers and dismiss calls act on the popup shown last.
     */
    private TextView pop_title;
    private Button ok, cancel;
    private ImageView close;
    private PopupWindow popWindow;
    /**
     * Like state keyed by list position, not by item id. getView unboxes these values, so every
     * bound position needs an entry.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();

    /**
     * Seeds every position present at this moment as unliked. Items added to the list later get no
     * entry until configCheckMap runs again.
     */
    public HomeHighAdapter(List<HomeHigh> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        configCheckMap(false);
    }

    /**
     * Puts the same value under keys 0 to size-1. It never removes keys, so entries above the size
     * of a list that has shrunk stay in the map.
     */
    public void configCheckMap(boolean bool) {
        for (int i = 0; i < list.size(); i++) {
            isCheckMap.put(i, bool);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids shift whenever the list contents change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A freshly inflated row sizes its image as a square of half the screen width minus 30 px.
        // For a 1080 px wide screen that is 1080 / 2 - 30 = 510 px per side. Recycled rows keep
        // the size they were given here.
        if (convertView == null) {
            holder = new ViewHolder();
            mq = new MQuery(activity);
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_home_high, parent, false);
            holder.img = (ImageView) convertView.findViewById(R.id.homehigh_img);
            ViewGroup.LayoutParams para = holder.img.getLayoutParams();
            para.height = DensityUtils.getScreenWidth(activity) / 2 - 30;
            para.width = DensityUtils.getScreenWidth(activity) / 2 - 30;
            holder.img.setLayoutParams(para);
            holder.title = (TextView) convertView.findViewById(R.id.title_tv);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.return_price = (TextView) convertView.findViewById(R.id.return_price);
            holder.is_like = (CheckBox) convertView.findViewById(R.id.is_like);
            holder.tmall = (TextView) convertView.findViewById(R.id.tmall);
            holder.high_tv = (TextView) convertView.findViewById(R.id.high_tv);
            holder.high_ly = (RelativeLayout) convertView.findViewById(R.id.high_ly);
            holder.high_fy = (FrameLayout) convertView.findViewById(R.id.high_fy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only positions 0 and 1 show the header layout, and only position 0 shows its text. The
        // else branch must hide both, because a recycled view may come from position 0 or 1.
        if (position == 0) {
            holder.high_ly.setVisibility(View.VISIBLE);
            holder.high_tv.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.high_ly.setVisibility(View.VISIBLE);
            holder.high_tv.setVisibility(View.GONE);
        } else {
            holder.high_ly.setVisibility(View.GONE);
            holder.high_tv.setVisibility(View.GONE);
        }
        // Even positions get 20 px of left padding and odd positions 20 px of right padding. For
        // example, position 4 pads left and position 5 pads right. Both branches set all four
        // sides, so recycled rows never keep the other side's padding.
        if (position % 2 == 0) {
            holder.high_fy.setPadding(20, 0, 0, 0);
        } else {
            holder.high_fy.setPadding(0, 0, 20, 0);
        }
        // shop_id "2" shows the label with its own text, "3" shows it with "JD", and "1" hides it.
        // Any other value leaves the label exactly as the recycled row had it.
        if (list.get(position).getShop_id().equals("2")) {
            holder.tmall.setVisibility(View.VISIBLE);
            holder.tmall.setText("天猫");
        } else if (list.get(position).getShop_id().equals("1")) {
            holder.tmall.setVisibility(View.GONE);
        } else if (list.get(position).getShop_id().equals("3")) {
            holder.tmall.setText("JD");
            holder.tmall.setVisibility(View.VISIBLE);
        }

        Glide.with(activity).load(list.get(position).getGoods_img()).dontAnimate().into(holder.img);
        holder.title.setText(list.get(position).getGoods_title());
        holder.price.setText("¥" + list.get(position).getGoods_price());
        holder.return_price.setText(list.get(position).getReturnfb());
        // While a token is held, the item's is_mylike overrides the map on every bind. A toggle
        // therefore survives scrolling only because the like handler also writes is_mylike.
        // Without a token the map keeps whatever was last put there.
        if (!Token.getToken(activity).equals("")) {
            if (list.get(position).getIs_mylike().equals("1")) {
                isCheckMap.put(position, true);
            } else {
                isCheckMap.put(position, false);
            }
        }
        // A position with no map entry unboxes null and throws. The empty catch then leaves the
        // box in the checked state of the recycled view.
        try {
            holder.is_like.setChecked(isCheckMap.get(position));
        } catch (Exception e) {

        }
        holder.high_ly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // consumes clicks on the header so they don't open the item
            }
        });
        // Without a token, the login prompt receives this item's ids and URLs, so its second
        // button can still open the goods.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Token.getToken(activity).equals("")) {
                    showPop(list.get(position).getFnuo_id(), list.get(position).getHighcommission_wap_url(), list.get(position).getShop_id(), list.get(position).getJd_url());
                } else {
                    // The footprint request is sent before the page opens. Its reply arrives in
                    // onAccessComplete under the "addfoot" flag and is only logged.
                    addfoot(list.get(position).getId());
                    if (list.get(position).getShop_id().equals("3")) {
                        L.i("京东打开了");
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("url", list.get(position).getJd_url());
                        activity.startActivity(intent);
                    } else {
                        // A non-null high-commission wap URL is opened as a Page. Without one, the
                        // goods id is opened as an ItemDetailPage in H5 view. In both cases
                        // isv_code is the token followed directly by the goods id.
                        if (list.get(position).getHighcommission_wap_url() != null) {
                            Map<String, Object> exParams = new HashMap<String, Object>();
                            exParams.put("isv_code", Token.getToken(activity) + list.get(position).getFnuo_id());
                            Page page = new Page(list.get(position).getHighcommission_wap_url(), exParams);
                            TaokeParams taokeParams = new TaokeParams();
                            //替换成自己的淘客PID
                            taokeParams.pid = "YOUR_TAOKE_PID";
                            TradeService tradeService = AlibabaSDK.getService(TradeService.class);
                            tradeService.show(page, taokeParams, activity, null, new TradeProcessCallback() {
                                @Override
                                public void onFailure(int code, String msg) {
                                    L.i("失败-----Test " + code + msg);
                                }

                                @Override
                                public void onPaySuccess(TradeResult tradeResult) {
                                    L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                    // Each paid order id is reported in its own sendOrder call
                                    // with this item's goods id, so two paid orders produce two
                                    // POSTs.
                                    for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                        sendOrder("" + String.valueOf(tradeResult.paySuccessOrders.get(i)), list.get(position).getFnuo_id());
                                    }
                                }
                            });
                        } else {
                            TradeService tradeService = AlibabaSDK.getService(TradeService.class);
                            Map<String, String> exParams = new HashMap<String, String>();
                            exParams.put("isv_code", Token.getToken(activity) + list.get(position).getFnuo_id());
                            exParams.put("itemDetailViewType", "taobaoH5");
                            ItemDetailPage itemDetailPage = new ItemDetailPage(list.get(position).getFnuo_id(), exParams);
                            TaokeParams taokeParams = new TaokeParams();
                            //替换成自己的淘客PID
                            taokeParams.pid = "YOUR_TAOKE_PID";
                            tradeService.show(itemDetailPage, taokeParams, activity, null, new TradeProcessCallback() {
                                @Override
                                public void onPaySuccess(TradeResult tradeResult) {
                                    L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                    for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                        sendOrder("" + String.valueOf(tradeResult.paySuccessOrders.get(i)), list.get(position).getFnuo_id());
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    L.i("失败 " + code + msg);
                                }
                            });
                        }
                    }
                }
            }
        });
        // Without a token, this shows the like prompt and rebinds, so the box the click just
        // flipped is redrawn from the map. With a token, the map entry decides the direction. The
        // map and is_mylike are both updated immediately, before the server answers, so the next
        // bind keeps the new state.
        holder.is_like.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Token.getToken(activity).equals("")) {
                    showPop();
                    notifyDataSetChanged();
                } else {
                    if (isCheckMap.get(position)) {
                        isCheckMap.put(position, false);
                        list.get(position).setIs_mylike("0");
                        L.i("取消选中");
                        deleteLike(list.get(position).getId());
                    } else {
                        isCheckMap.put(position, true);
                        L.i("选中");
                        // The clicked box is stored so that the "like" reply can set its image.
                        // Only an add stores it, so likeBox is always the box of the most recent
                        // add.
                        likeBox = (CheckBox) v;
                        addLike(list.get(position).getId());
                        list.get(position).setIs_mylike("1");
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Login prompt for item taps. The ok button dismisses and opens LoginActivity. The cancel
     * button dismisses and opens the goods, choosing between shop_id "3", wap_url and item id the
     * same way the logged-in tap does. Close only dismisses.
     */
    private void showPop(final String fnuo_id, final String wap_url, final String shop_id, final String jd_url) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear, null);
        popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        ok = (Button) view.findViewById(R.id.ok);
        close = (ImageView) view.findViewById(R.id.close);
        cancel = (Button) view.findViewById(R.id.cancel);
        ok.setText("马上登录");
        cancel.setText("不登录前往");
        pop_title.setText("登录后才能获得返利，是否立即登录？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (shop_id.equals("3")) {
                    L.i("京东打开了");
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url", jd_url);
                    activity.startActivity(intent);
                } else {
                    if (wap_url != null) {
                        Map<String, Object> exParams = new HashMap<String, Object>();
                        // In this Page branch, isv_code is the goods id alone. The item detail
                        // branch below still prefixes the token.
                        exParams.put("isv_code", fnuo_id);
                        Page page = new Page(wap_url, exParams);
                        TaokeParams taokeParams = new TaokeParams();
                        //替换成自己的淘客PID
                        taokeParams.pid = "YOUR_TAOKE_PID";
                        TradeService tradeService = AlibabaSDK.getService(TradeService.class);
                        tradeService.show(page, taokeParams, activity, null, new TradeProcessCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                L.i("失败 " + code + msg);
                            }

                            @Override
                            public void onPaySuccess(TradeResult tradeResult) {
                                L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                    // sendOrder is reached here from the not-logged-in path, so
                                    // its token parameter is whatever Token.getToken returns at
                                    // the moment payment succeeds.
                                    sendOrder("" + String.valueOf(tradeResult.paySuccessOrders.get(i)), fnuo_id);
                                }
                            }
                        });
                    } else {
                        TradeService tradeService = AlibabaSDK.getService(TradeService.class);
                        Map<String, String> exParams = new HashMap<String, String>();
                        exParams.put("isv_code", Token.getToken(activity) + fnuo_id);
                        exParams.put("itemDetailViewType", "taobaoH5");
                        ItemDetailPage itemDetailPage = new ItemDetailPage(fnuo_id, exParams);
                        TaokeParams taokeParams = new TaokeParams();
                        //替换成自己的淘客PID
                        taokeParams.pid = "YOUR_TAOKE_PID";
                        tradeService.show(itemDetailPage, taokeParams, activity, null, new TradeProcessCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                L.i("失败 " + code + msg);
                            }

                            @Override
                            public void onPaySuccess(TradeResult tradeResult) {
                                L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                    sendOrder("" + String.valueOf(tradeResult.paySuccessOrders.get(i)), fnuo_id);
                                }
                            }
                        });
                    }
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                activity.startActivity(new Intent(activity,
                        LoginActivity.class));
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The activity window is dimmed to 0.7 alpha while the popup shows. The dismiss listener
        // restores 1.0, so any way of closing the popup undoes the dimming.
        popWindow.setFocusable(true);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        // Returning false leaves touches to the popup's normal handling, which includes outside
        // touches that dismiss it.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = activity.getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                    }
                });
        // A background drawable is set so that the focusable popup reacts to outside touches and
        // the back key by dismissing.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is centred in the window that holds the activity's pop_like view, so the
        // hosting activity's layout has to contain that id.
        popWindow.showAtLocation((View) activity.findViewById(R.id.pop_like),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Login prompt for the like box. Cancel, ok and the dismiss listener all reset every position
     * to unliked and rebind, so the box the user flipped shows as unchecked again whichever way
     * the prompt closes. Ok additionally opens LoginActivity.
     */
    private void showPop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear, null);
        popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        ok = (Button) view.findViewById(R.id.ok);
        close = (ImageView) view.findViewById(R.id.close);
        cancel = (Button) view.findViewById(R.id.cancel);
        pop_title.setText("添加到我的喜欢需要登录，是否立即登录？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                configCheckMap(false);
                notifyDataSetChanged();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                configCheckMap(false);
                notifyDataSetChanged();
                activity.startActivity(new Intent(activity,
                        LoginActivity.class));
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setFocusable(true);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = activity.getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                        configCheckMap(false);
                        notifyDataSetChanged();
                    }
                });
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation((View) activity.findViewById(R.id.pop_like),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Reports a paid order. Each sign argument is a key glued to its value, e.g. "order_id" +
     * "123" gives "order_id123", passed in the same order as the params.
     */
    private void sendOrder(String order_id, String goods_id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(activity));
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "order_id" + order_id, "goods_id" + goods_id));
        mq.request()
                .setParams(map)
                .setFlag("send")
                .byPost("https://www.shop.example/?act=api&ctrl=updateOrder", this);
    }

    /**
     * Records a view footprint for the goods id. Only the logged-in item tap calls it.
     */
    private void addfoot(String goodsid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", goodsid);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
        mq.request()
                .setParams(map)
                .setFlag("addfoot")
                .byPost("https://www.shop.example/?act=api&ctrl=addfootmark", this);
    }

    /**
     * Asks the server to add the goods to the likes. On a successful reply, onAccessComplete
     * updates the image of likeBox.
     */
    private void addLike(String goodsid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", goodsid);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
        mq.request()
                .setParams(map)
                .setFlag("like")
                .byPost("https://www.shop.example/?act=api&ctrl=addmylike", this);
    }

    /**
     * The id passed here is sent under the key goodsid, the same key that addLike uses. This is
     * the only request that turns the progress dialog off.
     */
    private void deleteLike(String id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", id);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + id));
        mq.request().setParams(map)
                .setFlag("delete").showDialog(false)
                .byPost("https://www.shop.example/?act=api&ctrl=deletemylike", this);
    }

    /**
     * The JSON is parsed only after NetResult accepts the response, so a failed request is
     * handled by NetResult first.
     */
    @Override
    public void onAccessComplete(boolean isSuccess, String resultJson, VolleyError error, String flag) {
        // Each flag has its own if. A reply that NetResult rejects is dropped after NetResult has
        // handled it. A JSON parse error or a null msg object is printed by the catch.
        try {
            if (flag.equals("send")) {
                if (NetResult.isSuccess(activity, isSuccess, resultJson, error)) {
                    JSONObject json = JSONObject.parseObject(resultJson);
                    L.i(json.getString("msg"));
                }

            }
            if (flag.equals("like")) {
                if (NetResult.isSuccess(activity, isSuccess, resultJson, error)) {
                    JSONObject json = JSONObject.parseObject(resultJson);
                    L.i(json.getString("msg"));
                    // Swaps the image of the box stored by the latest add, not necessarily the box
                    // whose request this reply belongs to.
                    mq.id(likeBox).image(R.drawable.favor1);
                }

            }
            if (flag.equals("addfoot")) {
                if (NetResult.isSuccess(activity, isSuccess, resultJson, error)) {
                    JSONObject json = JSONObject.parseObject(resultJson);
                    L.i(json.getString("msg"));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views looked up once per inflated row and kept as the row's tag, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        ImageView img;
        TextView title, price, tmall, return_price, high_tv;
        CheckBox is_like;
        RelativeLayout high_ly;
        FrameLayout high_fy;
    }
}
