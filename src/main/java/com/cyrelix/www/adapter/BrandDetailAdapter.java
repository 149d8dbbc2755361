/*
 * Binds a list of BrandDetail goods into rows and turns row and checkbox taps into navigation and
 * server calls. Each row shows an image loaded by Glide, a title, a sale price worked out as
 * goods_price minus returnfb, the struck-through original price and the rebate. Like state lives
 * in isCheckMap, keyed by position, and is refreshed from each item's is_mylike flag whenever a
 * token exists. Row taps and like taps check the token first: with no token they open a login
 * popup, and with one they post to the server and open the item. Every request goes through the
 * MQuery built in the latest getView call and carries a flag, and onAccessComplete routes each
 * reply by that flag.
 */
package com.cyrelix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.enty.BrandDetail;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.BrandDetailActivity;
import com.cyrelix.www.ui.LoginActivity;
import com.cyrelix.www.ui.LoginPhoneActivity;
import com.cyrelix.www.ui.WebActivity;
import com.cyrelix.www.utils.L;
import com.cyrelix.www.utils.SPUtils;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;
import com.alibaba.sdk.android.trade.page.Page;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.taobao.tae.sdk.callback.LoginCallback;
import com.taobao.tae.sdk.model.Session;
import com.taobao.tae.sdk.model.TaokeParams;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The suppression covers the no-argument BitmapDrawable constructor used for both popup
 * backgrounds.
 */
@SuppressWarnings("deprecation")
public class BrandDetailAdapter extends BaseAdapter implements
        NetAccess.NetAccessListener {

    /**
     * Always prints exactly two decimals and at least one integer digit, so 49.9 becomes "49.90"
     * and 0.5 becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("##0.00");
    /**
     * Like state per list position. The constructor fills it with false for each index, getView
     * overwrites it from is_mylike when a token exists, and checkbox taps flip it. A position with
     * no entry returns null here, and the try block around setChecked in getView catches the
     * unboxing exception that follows.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<>();

    /**
     * Held by reference, not copied. Like taps change is_mylike on these items in place, so the
     * caller's list sees the change.
     */
    List<BrandDetail> list;
    /**
     * Used to inflate views and to run Glide, token lookups, starting activities, window dimming
     * and finding the pop_like popup anchor.
     */
    Activity activity;
    /**
     * Reassigned on every getView call. The listeners never read this field; they work from the
     * captured position.
     */
    ViewHolder holder;
    /**
     * Replaced on every getView call, and every request method sends through whichever MQuery is
     * current. Requests only start from listeners created in getView, so this field is set by the
     * time they run.
     */
    MQuery mq;
    /**
     * showPop and showPopLike share these popup fields, and each call overwrites them with a new
     * window and its buttons.
     */
    private PopupWindow popWindow;
    private TextView pop_title;
    private Button ok;
    private ImageView close;
    private Button cancel;

    /**
     * The list must be non-null, because the check map is seeded from its size right away.
     */
    public BrandDetailAdapter(List<BrandDetail> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        configCheckMap(false);
    }

    /**
     * Writes bool for indexes 0 to size minus one. It never removes keys beyond the current size
     * and does not call notifyDataSetChanged, so callers must refresh the view themselves.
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

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new holder is made on each call, but for a recycled view the holder stored in its tag
        // replaces it. Only newly inflated views keep this one.
        holder = new ViewHolder();
        mq = new MQuery(activity);
        // Inflating with parent and false takes layout params from the parent without attaching
        // the view, since the AdapterView attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_brand_detail, parent, false);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.title_tv);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.old_price = (TextView) convertView.findViewById(R.id.old_price);
            holder.return_price = (TextView) convertView.findViewById(R.id.return_price);
            holder.is_like = (CheckBox) convertView.findViewById(R.id.is_like);
            holder.coming_img = (ImageView) convertView.findViewById(R.id.coming_img);
            holder.coming_ly = (LinearLayout) convertView.findViewById(R.id.coming_ly);
            holder.coming_time = (TextView) convertView.findViewById(R.id.coming_time);
            holder.coming_tv = (TextView) convertView.findViewById(R.id.coming_tv);
            holder.brand_fy = (FrameLayout) convertView.findViewById(R.id.brand_fy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions get 20 px of left padding and odd positions 20 px of right padding, which
        // gives two columns their outer gutters: position 0 is padded left and position 1 right.
        // Both branches set all four sides, so a recycled view keeps no padding from its last
        // position.
        if (position % 2 == 0) {
            holder.brand_fy.setPadding(20, 0, 0, 0);
        } else {
            holder.brand_fy.setPadding(0, 0, 20, 0);
        }
        // Loading into a recycled ImageView replaces whatever Glide request last targeted that
        // view, so an old image cannot land on the new row.
        Glide.with(activity)
                .load(list.get(position).getGoods_img())
                .dontAnimate()
                .into(holder.img);

        mq.id(holder.title).text(list.get(position).getGoods_title());
        // The sale price is goods_price minus returnfb, so "59.9" minus "10" gives 49.9, shown as
        // "¥49.90". Both strings must parse as doubles. A null throws NullPointerException and
        // text that is not a number throws NumberFormatException, and either one escapes getView.
        mq.id(holder.price).text("¥" + df.format((Double.parseDouble(list.get(position).getGoods_price()) - Double.parseDouble(list.get(position).getReturnfb()))));
        // The original price is shown as its raw string, not passed through df.
        mq.id(holder.old_price).text("¥" + list.get(position).getGoods_price());
        // Strike-through is added to the existing paint flags, and it is reapplied on each
        // bind.
        holder.old_price.getPaint().setFlags(holder.old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The rebate is shown as its raw string, so it may have a different number of decimals
        // than the sale price above it.
        mq.id(holder.return_price).text("¥" + list.get(position).getReturnfb());

        // The server flag overrides the map only when a token exists: "1" means liked and any
        // other value means not liked. Without a token the map keeps its earlier value, which is
        // false unless a tap changed it.
        if (!Token.getToken(activity).equals("")) {
            if (list.get(position).getIs_mylike().equals("1")) {
                isCheckMap.put(position, true);
            } else {
                isCheckMap.put(position, false);
            }
        }
        // The checked state is set on every bind so that a recycled checkbox shows this position's
        // state, not the one it last held.
        try {
            holder.is_like.setChecked(isCheckMap.get(position));
        } catch (Exception r) {

        }


        // BrandDetailActivity.type is a static value shared by all rows. For "2" the row shows the
        // coming-soon badge and countdown time and gets no click listener.
        if (BrandDetailActivity.type.equals("2")) {
            holder.coming_img.setVisibility(View.VISIBLE);
            holder.coming_ly.setVisibility(View.VISIBLE);
            // Fake bold is set on the TextView's own paint, so the change lasts on that view
            // across rebinds.
            TextPaint tp = holder.coming_tv.getPaint();
            tp.setFakeBoldText(true);
            holder.coming_time.setText(list.get(position).getDjs_time());
        } else {
            // A new listener is made on each bind so that it captures the current position and not
            // the one the recycled view last showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no token, the user is asked to log in or to go on without the rebate;
                    // no footprint is recorded in that case.
                    if (Token.getToken(activity).equals("")) {
                        showPop(list.get(position).getFnuo_id(), list.get(position).getHighcommission_wap_url(), list.get(position).getShop_id(), list.get(position).getJd_url());
                    } else {
                        // With a token, a footprint is posted first. The item then opens by shop:
                        // shop_id "3" goes to WebActivity with jd_url, and other shops go through
                        // the trade SDK.
                        addfoot(list.get(position).getId());
                        if (list.get(position).getShop_id().equals("3")) {
                            L.i("京东打开了");
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("url", list.get(position).getJd_url());
                            activity.startActivity(intent);
                        } else {
                            // A non-null high-commission URL opens as a Page. Otherwise the item
                            // detail page opens by fnuo_id.
                            if (list.get(position).getHighcommission_wap_url() != null) {
                                L.i("超高返打开了");
                                Map<String, Object> exParams = new HashMap<String, Object>();
                                // isv_code is the token and fnuo_id joined with no separator, so
                                // token "abc" and id "123" give "abc123".
                                exParams.put("isv_code", Token.getToken(activity) + list.get(position).getFnuo_id());
                                Page page = new Page(list.get(position).getHighcommission_wap_url(), exParams);
                                TaokeParams taokeParams = new TaokeParams();
                                taokeParams.pid = "YOUR_TAOKE_PID";
                                // On payment success, one updateOrder request is sent for each
                                // paid order, in list order. Each request pairs that order id with
                                // this row's fnuo_id, which is read when the callback runs.
                                AlibabaSDK.getService(TradeService.class).show(page, taokeParams,
                                        activity, null, new TradeProcessCallback() {
                                            @Override
                                            public void onPaySuccess(TradeResult tradeResult) {
                                                L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                                for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                                    sendOrder(tradeResult.paySuccessOrders.get(i) + "", list.get(position).getFnuo_id());
                                                }
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                L.i("失败--超高返链接" + code + msg);
                                            }
                                        });
                            } else {
                                L.i("其他打开了");
                                TradeService tradeService = AlibabaSDK.getService(TradeService.class);
                                Map<String, String> exParams = new HashMap<String, String>();
                                exParams.put("isv_code", Token.getToken(activity) + list.get(position).getFnuo_id());
                                exParams.put("itemDetailViewType", "taobaoH5");
                                //构造详情打开页
                                ItemDetailPage itemDetailPage = new ItemDetailPage(list.get(position).getFnuo_id(), exParams);
                                TaokeParams taokeParams = new TaokeParams();
                                taokeParams.pid = "YOUR_TAOKE_PID";
                                // Same payment handling as the Page branch. Only the page type and
                                // its string-valued parameters differ.
                                tradeService.show(itemDetailPage,
                                        taokeParams,
                                        activity, null, new TradeProcessCallback() {
                                            @Override
                                            public void onFailure(int code, String msg) {
                                                L.i("失败--超高返ID" + code + msg);
                                            }

                                            @Override
                                            public void onPaySuccess(TradeResult tradeResult) {
                                                L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                                for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                                    sendOrder(tradeResult.paySuccessOrders.get(i) + "", list.get(position).getFnuo_id());
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
            });
        }
        // A CheckBox has already toggled its own state when onClick runs. With no token,
        // notifyDataSetChanged rebinds the row, so the box returns to the value in the map. With a
        // token, the map and the item's is_mylike flip together and the matching add or delete
        // request is sent. The server replies are only logged, so the local state stays flipped
        // even if the request fails.
        holder.is_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Token.getToken(activity).equals("")) {
                    showPopLike();
                    notifyDataSetChanged();
                } else {
                    // Reached only with a token, when getView has already written this position's
                    // entry, so the unboxing has a value.
                    if (isCheckMap.get(position)) {
                        isCheckMap.put(position, false);
                        list.get(position).setIs_mylike("0");
                        L.i("取消选中");
                        deleteLike(list.get(position).getId());
                    } else {
                        isCheckMap.put(position, true);
                        L.i("选中");
                        addLike(list.get(position).getId());
                        list.get(position).setIs_mylike("1");
                    }
                }
            }
        });


        return convertView;

    }

    /**
     * This login prompt comes from a like tap. OK dismisses it and starts the SDK login in
     * showLogin, cancel dismisses it and rebinds the list, and close only dismisses it. Every
     * dismissal goes through the dismiss listener, which restores full window alpha and rebinds,
     * so a box ticked while logged out is unticked again.
     */
    private void showPopLike() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear, null);// 获取主体布局
        // The final true makes the window focusable, so it takes key and back events while it is
        // shown.
        popWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        ok = (Button) view.findViewById(R.id.ok);
        close = (ImageView) view.findViewById(R.id.close);
        cancel = (Button) view.findViewById(R.id.cancel);
        pop_title.setText("添加到我的喜欢需要登录，是否立即登录？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                notifyDataSetChanged();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                showLogin(v);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setFocusable(true);// 取得焦点
        // 弹框显示时调暗背景
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = (float) 0.7; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
        // Returning false means the interceptor never consumes a touch, so touches reach the
        // popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = (float) 1; // 0.0-1.0
                activity.getWindow().setAttributes(lp);
                notifyDataSetChanged();
            }
        });
        // A non-null background lets the popup be closed by an outside touch or the back key on
        // older Android versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // The activity's layout must contain a view with id pop_like, because the popup uses it as
        // its anchor for showAtLocation.
        popWindow.showAtLocation((View) activity.findViewById(R.id.pop_like), Gravity.CENTER, 0, 0);
    }

    /**
     * The sign is built from the key-plus-value strings "token…" and "goodsid…" in that order. The
     * "delete" flag has no branch in onAccessComplete, so the reply is not acted on.
     */
    private void deleteLike(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", id);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + id));
        mq.request().setParams(map).setFlag("delete").showDialog(false).byPost("https://www.shop.example/?act=api&ctrl=deletemylike", this);
    }

    /**
     * Reached only when there is no token. OK opens LoginActivity, not the SDK login. Cancel opens
     * the item without logging in, using the same shop routing as a row tap but with no footprint.
     * Here the dismiss listener restores alpha but does not rebind the list.
     */
    private void showPop(final String fnuo_id, final String wap_url, final String shop_id, final String jd_url) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear, null);// 获取主体布局
        popWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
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
                        // In this branch isv_code is fnuo_id alone. The item-detail branch below
                        // prepends the token, but since the token is empty on this path, both give
                        // the same value.
                        exParams.put("isv_code", fnuo_id);
                        Page page = new Page(wap_url, exParams);
                        TaokeParams taokeParams = new TaokeParams();
                        taokeParams.pid = "YOUR_TAOKE_PID";
                        AlibabaSDK.getService(TradeService.class).show(page, taokeParams,
                                activity, null, new TradeProcessCallback() {
                                    @Override
                                    public void onPaySuccess(TradeResult tradeResult) {
                                        L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                        for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                            // Each paid order is posted with the fnuo_id captured
                                            // when the popup was built.
                                            sendOrder(tradeResult.paySuccessOrders.get(i) + "", fnuo_id);
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        L.i("失败 " + code + msg);
                                    }
                                });
                    } else {
                        TradeService tradeService = AlibabaSDK.getService(TradeService.class);
                        Map<String, String> exParams = new HashMap<String, String>();
                        exParams.put("isv_code", Token.getToken(activity) + fnuo_id);
                        exParams.put("itemDetailViewType", "taobaoH5");
                        //构造详情打开页
                        ItemDetailPage itemDetailPage = new ItemDetailPage(fnuo_id, exParams);
                        TaokeParams taokeParams = new TaokeParams();
                        taokeParams.pid = "YOUR_TAOKE_PID";
                        tradeService.show(itemDetailPage,
                                taokeParams,
                                activity, null, new TradeProcessCallback() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        L.i("失败 " + code + msg);
                                    }

                                    @Override
                                    public void onPaySuccess(TradeResult tradeResult) {
                                        L.i("成功，订单号：" + tradeResult.paySuccessOrders);
                                        for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                            sendOrder(tradeResult.paySuccessOrders.get(i) + "", fnuo_id);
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
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setFocusable(true);// 取得焦点
        // 弹框显示时调暗背景
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = (float) 0.7; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = (float) 1; // 0.0-1.0
                activity.getWindow().setAttributes(lp);
            }
        });
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation((View) activity.findViewById(R.id.pop_like), Gravity.CENTER, 0, 0);
    }

    /**
     * On success, the session's user id, nick and avatar URL are posted to threelogin, and then
     * the user id is saved under "user_id". On failure, or when the user cancels, the unlogin view
     * found through mq is made visible.
     */
    public void showLogin(View view) {
        final LoginService loginService = AlibabaSDK.getService(LoginService.class);
        loginService.showLogin(activity, new LoginCallback() {

            @Override
            public void onSuccess(Session session) {
                L.i("msg", "-isLogin-" + session.isLogin() + "-UserId-" + session.getUserId()
                        + "-LoginTime-" + session.getLoginTime() + "[user]:nick=" + session.getUser().nick + "头像" + session.getUser().avatarUrl + "---" + session.getUser());
                // The reply arrives later in onAccessComplete under the "taobao" flag, which
                // decides whether to save the token or ask for a phone number.
                getTaobaoLogin(session.getUserId(), session.getUser().nick, session.getUser().avatarUrl);
                SPUtils.setPrefString(activity, "user_id", session.getUserId());
            }

            @Override
            public void onFailure(int code, String msg) {
                L.i("授权取消");
                mq.id(R.id.unlogin).visibility(View.VISIBLE);
            }
        });

    }

    /**
     * Type "2" is sent together with the SDK identity. The sign repeats each key joined with its
     * value, in the same order as the parameters, for example "type2".
     */
    private void getTaobaoLogin(String taobaoid, String nickname, String taobao_avatar_hd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("taobaoid", taobaoid);
        map.put("user_nick_name_taobao", nickname);
        map.put("taobao_avatar_hd", taobao_avatar_hd);
        map.put("sign", Sign.getSign("type2", "taobaoid" + taobaoid, "user_nick_name_taobao" + nickname, "taobao_avatar_hd" + taobao_avatar_hd));
        mq.request().setParams(map).setFlag("taobao").byPost("https://www.shop.example/?act=api&ctrl=threelogin", this);
    }

    /**
     * One call is made per paid order. order_id is the trade SDK's order value turned into a
     * string, and goods_id is the item's fnuo_id.
     */
    private void sendOrder(String order_id, String goods_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Token.getToken(activity));
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "order_id" + order_id, "goods_id" + goods_id));
        mq.request().setParams(map).setFlag("send").byPost("https://www.shop.example/?act=api&ctrl=updateOrder", this);
    }


    /**
     * Sent after the map and is_mylike are already set to liked. A "like" reply only logs the
     * server's msg.
     */
    private void addLike(String goodsid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", goodsid);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
        mq.request().setParams(map).setFlag("like").byPost("https://www.shop.example/?act=api&ctrl=addmylike", this);
    }


    /**
     * Records a footprint for the item's id before it opens. Only the msg of a successful reply is
     * logged.
     */
    private void addfoot(String goodsid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", goodsid);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
        mq.request().setParams(map).setFlag("addfoot").byPost("https://www.shop.example/?act=api&ctrl=addfootmark", this);
    }

    /**
     * Caches the row's child views in the view tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView img;
        ImageView coming_img;
        TextView title;
        TextView price;
        TextView old_price;
        TextView return_price;
        CheckBox is_like;
        LinearLayout coming_ly;
        TextView coming_time;
        TextView coming_tv;
        FrameLayout brand_fy;
    }


    /**
     * Replies are dispatched by the flag set on the request; a failed request is reported by
     * NetResult. A parse failure or any exception in a branch is swallowed, and the reply is dropped.
     */
    @Override
    public void onAccessComplete(boolean success, String object,
                                 VolleyError error, String flag) {
        try {
            // JSON is parsed only when success is true; otherwise json stays null. Every branch
            // reads json only after NetResult.isSuccess passes.
            JSONObject json = success ? JSONObject.parseObject(object) : null;
            // The flag checks are separate if statements, and each request has one flag, so at
            // most one branch runs.
            if (flag.equals("send")) {
                if (NetResult.isSuccess(activity, success, object, error)) {
                    L.i(json.getString("msg"));
                }
            }
            if (flag.equals("like")) {
                if (NetResult.isSuccess(activity, success, object, error)) {
                    L.i(json.getString("msg"));
                }
            }
            if (flag.equals("addfoot")) {
                if (NetResult.isSuccess(activity, success, object, error)) {
                    L.i(json.getString("msg"));
                }
            }
            // When data.phone is null, the returned token is passed to LoginPhoneActivity and not
            // saved. Otherwise it is saved in preferences under "token".
            if (flag.equals("taobao")) {
                if (NetResult.isSuccess(activity, success, object, error)) {
                    JSONObject j = json.getJSONObject("data");
                    if (j.getString("phone") == null) {
                        Intent intent = new Intent(activity, LoginPhoneActivity.class);
                        intent.putExtra("token", j.getString("token"));
                        activity.startActivity(intent);
                    } else {
                        SPUtils.setPrefString(activity,
                                "token", j.getString("token"));
                    }
                }
            }
        } catch (Exception r) {

        }
    }
}
