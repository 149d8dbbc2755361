/*
 * Builds the user profile page. It has a header with login state and balances, a nine-entry menu
 * grid loaded from a bundled JSON file, and a shopping-cart page opened through the Alibaba trade
 * SDK. onResume checks the stored token: with none it shows the logged-out panel, otherwise it
 * posts a user-info request with flag "get". Every network reply comes back to the single
 * onAccessComplete, where the flag decides the handling: "get" fills the header and the nickname,
 * tid and bind fields, which menu clicks later pass as extras. Orders paid inside the cart page
 * are reported one by one with flag "send". initData must run before initView, because the grid
 * adapter needs densityDpi and mq.
 */
package com.cyrelix.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.cyrelix.www.Constant;
import com.cyrelix.www.R;
import com.cyrelix.www.adapter.MineGridAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.MineGridBean;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.HisBabyActivity;
import com.cyrelix.www.ui.InvitationActivity;
import com.cyrelix.www.ui.LoginActivity;
import com.cyrelix.www.ui.MessageActivity;
import com.cyrelix.www.ui.MyFavoriteActivity;
import com.cyrelix.www.ui.MyReturnActivity;
import com.cyrelix.www.ui.PersonalMsgActivity;
import com.cyrelix.www.ui.ServiceActivity;
import com.cyrelix.www.ui.SettingActivity;
import com.cyrelix.www.ui.WebActivity;
import com.cyrelix.www.ui.WebFanliActivity;
import com.cyrelix.www.ui.WebWithdrawActivity;
import com.cyrelix.www.utils.FileHelper;
import com.cyrelix.www.utils.L;
import com.cyrelix.www.utils.SPUtils;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeConfigs;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.MyCartsPage;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.tae.sdk.model.TaokeParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

//这是我的页面
public class MeFragment extends BaseFragment implements View.OnClickListener, NetAccess.NetAccessListener {
    private View view;
    private MQuery mq;
    private ArrayList<MineGridBean> list;
    private MineGridAdapter adapter;
    private ImageView user_img;
    /**
     * Screen density read in initData and handed to the grid adapter.
     */
    private int densityDpi;
    /**
     * nickname, tid and bind stay null until a "get" reply succeeds, so extras sent before then
     * are null.
     */
    private String nickname = null;
    private String tid = null;
    private String bind = null;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me, container, false);
        return view;
    }

    @Override
    public void initData() {
        mq = new MQuery(view);
        mq.id(R.id.login).clicked(this);
        mq.id(R.id.settting).clicked(this);
        mq.id(R.id.login).clicked(this);
        mq.id(R.id.login_settting).clicked(this);
        mq.id(R.id.message).clicked(this);
        mq.id(R.id.user_img).clicked(this);
        mq.id(R.id.user_name).clicked(this);
        mq.id(R.id.tip).clicked(this);
        mq.id(R.id.add_phone).clicked(this);
        mq.id(R.id.my_integration).clicked(this);
        mq.id(R.id.vip_level).clicked(this);
        user_img = (ImageView) view.findViewById(R.id.user_img);
        mq.id(R.id.rl_myorder).clicked(this);
        mq.id(R.id.rl_cash_now).clicked(this);
        // Needs an attached activity, and must run before initView because AddList passes
        // densityDpi into the adapter.
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        densityDpi = metric.densityDpi;
    }

    @Override
    public void initView() {
        AddList();
    }

    private void AddList() {
        list = new ArrayList<>();
        // The grid items come from a JSON file in assets, and the click positions below follow the
        // order of entries in that file.
        String str = FileHelper.readAssFild("assets/mine_grid_item.json", getActivity());
        Type type = new TypeToken<ArrayList<MineGridBean>>() {
        }.getType();
        Gson gson = new Gson();
        // The text is trimmed before parsing, so surrounding whitespace in the asset does not
        // break Gson.
        list = gson.fromJson(str.trim(), type);
        adapter = new MineGridAdapter(list, getActivity(), densityDpi);
        mq.id(R.id.my_grid).adapter(adapter).itemClicked(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 each open one screen, and any other position does nothing. Each
                // branch is a separate if, but at most one matches.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), MyFavoriteActivity.class));
                }
                if (position == 1) {
                    //我的购物车
                    showMyCartsPage(view);
                }
                if (position == 2) {
                    //我的宝宝
                    startActivity(new Intent(getActivity(), HisBabyActivity.class));
                }
                if (position == 3) {
                    //个人信息
                    startActivity(new Intent(getActivity(), PersonalMsgActivity.class));
                }
                if (position == 4) {
                    //邀请收钱
                    Intent intent = new Intent(getActivity(), InvitationActivity.class);
                    // These extras are null if the user-info reply has not arrived yet.
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                }
                if (position == 5) {
                    //反利记录
                    Intent intent = new Intent(getActivity(), WebFanliActivity.class);
                    startActivity(intent);
                }
                if (position == 6) {
                    //联系客服
                    startActivity(new Intent(getActivity(), ServiceActivity.class));
                }
                if (position == 7) {
                    //会员等级
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    // Builds the same member-grade URL as the vip_level click, with the stored
                    // token appended as a query value.
                    intent.putExtra("url", Constant.GetWebImageRoot() + "memgrade&ctrl=grade&token=" + Token.getToken(getActivity()));
                    startActivity(intent);
                }
                if (position == 8) {
                    //使用帮助
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", Constant.GetWebImageRoot() + "help&ctrl=usehelp");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 展示我的淘宝购物车页面
     */
    public void showMyCartsPage(View view) {
        try {
            TradeService tradeService = AlibabaSDK.getService(TradeService.class);
            // 使用我的购物车
            MyCartsPage myCartsPage = new MyCartsPage();
            // 请注意：这里传入的是TaokeParams对象
            TradeConfigs.defaultISVCode = Token.getToken(getActivity());
            TaokeParams taokeParams = new TaokeParams();
            taokeParams.pid = "YOUR_TAOKE_PID";
            // The callback runs after the SDK page finishes. A failure is only logged, while a
            // successful payment reports each paid order to the server.
            tradeService.show(myCartsPage, taokeParams, getActivity(), null, new TradeProcessCallback() {
                @Override
                public void onFailure(int i, String s) {
                    L.i("失败 " + i + s);
                }

                @Override
                public void onPaySuccess(TradeResult tradeResult) {
                    L.i("成功--" + tradeResult.paySuccessOrders);
                    // Sends one POST per paid order id. For example, three paid orders produce
                    // three "send" requests.
                    for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                        sendOrder("" + String.valueOf(tradeResult.paySuccessOrders.get(i)));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发送淘宝订单
    public void sendOrder(String order_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Token.getToken(getActivity()));
        map.put("order_id", order_id);
        // The sign covers "key"+"value" strings in request order. For example, token "abc" and
        // order 42 give getSign("tokenabc", "order_id42").
        map.put("sign", Sign.getSign("token" + Token.getToken(getActivity()), "order_id" + order_id));
        // The "send" flag makes onAccessComplete only log the server's msg.
        mq.request().setParams(map).setFlag("send").byPost("http://api.shop.example/?act=api&ctrl=updateOrder", this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Several ids lead to the same screen: user_name, user_img, tip and add_phone all open
        // PersonalMsgActivity, and settting and login_settting both open SettingActivity.
        switch (v.getId()) {
            case R.id.user_name:
                startActivity(new Intent(getActivity(), PersonalMsgActivity.class));
                break;
            case R.id.login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.settting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.user_img:
                startActivity(new Intent(getActivity(), PersonalMsgActivity.class));
                break;
            case R.id.tip:
                startActivity(new Intent(getActivity(), PersonalMsgActivity.class));
                break;
            case R.id.add_phone:
                startActivity(new Intent(getActivity(), PersonalMsgActivity.class));
                break;
            case R.id.vip_level:
                Intent intent2 = new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("url", Constant.GetWebImageRoot() + "memgrade&ctrl=grade&token=" + Token.getToken(getActivity()));
                // The logged URL leaves out the token part that is actually sent.
                L.i(Constant.GetWebImageRoot() + "memgrade&ctrl=grade");
                startActivity(intent2);
                break;
            case R.id.login_settting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.my_integration:
                // my_integration and rl_cash_now open the same withdrawal URL.
                Intent intent4 = new Intent(getActivity(), WebWithdrawActivity.class);
                intent4.putExtra("url", Constant.GetWebImageRoot() + "drawals&ctrl=withdrawal&token=" + Token.getToken(getActivity()));
                startActivity(intent4);
                break;
            case R.id.rl_cash_now:
                Intent intentCash = new Intent(getActivity(), WebWithdrawActivity.class);
                intentCash.putExtra("url", Constant.GetWebImageRoot() + "drawals&ctrl=withdrawal&token=" + Token.getToken(getActivity()));
                startActivity(intentCash);
                break;
            case R.id.rl_myorder:
                intent = new Intent(getActivity(), MyReturnActivity.class);
                // bind holds the "is_bindordernum" value from the last "get" reply, or null before
                // one.
                intent.putExtra("bind", bind);
                intent.putExtra("nickname", nickname);
                intent.putExtra("tid", tid);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored token counts as logged out, and then no request is sent.
        if (SPUtils.getPrefString(getActivity(), "token", "").equals("")) {
            mq.id(R.id.unlogin).visibility(View.VISIBLE);
            mq.id(R.id.logined).visibility(View.GONE);
        } else {
            // The logged-in panel is shown before the reply arrives. If the reply fails,
            // onAccessComplete switches back to logged out and clears the token.
            HashMap<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getPrefString(getActivity(), "token", ""));
            // The sign is the string "token" followed by the stored token.
            map.put("sign", Sign.getSign("token" + SPUtils.getPrefString(getActivity(), "token", "")));
            mq.request().setParams(map).setFlag("get").byPost("http://api.shop.example/?act=api&ctrl=getUserInfo", this);
            mq.id(R.id.unlogin).visibility(View.GONE);
            mq.id(R.id.logined).visibility(View.VISIBLE);
        }
    }

    @Override
    public void onAccessComplete(boolean success, String object, VolleyError error, String flag) {
        try {
            // A null or malformed body throws here and is caught below, so the header keeps its
            // previous values.
            JSONObject json = JSONObject.parseObject(object);
            if (flag.equals("get")) {
                if (NetResult.isSuccess(getActivity(), success, object, error)) {
                    JSONObject j = json.getJSONObject("data");
                    mq.id(R.id.user_name).text(j.getString("nickname"));
                    // A non-empty phone replaces the add-phone prompt with the number. With an
                    // empty phone the prompt stays as it is.
                    if (!j.getString("phone").equals("")) {
                        mq.id(R.id.add_phone).text("手机号码:" + j.getString("phone"));
                        mq.id(R.id.tip).visibility(View.GONE);
                        mq.id(R.id.phone_tv).visibility(View.GONE);
                        mq.id(R.id.add_phone).visibility(View.VISIBLE);
                    }
                    mq.id(R.id.f_coin).text(j.getString("integral"));
                    mq.id(R.id.jifen).text(j.getString("commission") + "");
                    mq.id(R.id.money).text(j.getString("returnmoney") + "元");
                    mq.id(R.id.vip_level).text(j.getString("vip"));
                    // Falls back to the bundled default avatar when head_img is missing or empty.
                    if (j.getString("head_img") != null && !j.getString("head_img").equals(""))
                        Glide.with(getActivity()).load(j.getString("head_img")).dontAnimate().into(user_img);
                    else
                        Glide.with(getActivity()).load(R.drawable.default_head).dontAnimate().into(user_img);
                    mq.id(R.id.tid).text(j.getString("tid") + "");
                    nickname = j.getString("nickname");
                    tid = j.getString("tid");
                    bind = j.getString("is_bindordernum");
                    // The avatar URL and nickname are also saved to preferences under "user_img"
                    // and "nickname".
                    SPUtils.setPrefString(getActivity(), "user_img", j.getString("head_img"));
                    SPUtils.setPrefString(getActivity(), "nickname", j.getString("nickname"));
                } else {
                    mq.id(R.id.unlogin).visibility(View.VISIBLE);
                    mq.id(R.id.logined).visibility(View.GONE);
                    SPUtils.setPrefString(getActivity(), "token", "");
                }
            }
            // Replies to order reports are only logged, with no change to the UI.
            if (flag.equals("send"))
                if (NetResult.isSuccess(getActivity(), success, object, error)) {
                    L.i(json.getString("msg"));
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a hidden fragment is shown again, the framework does not call onResume, so this
        // method calls it to refresh the login state. The guards skip the call before attachment
        // or before initData has created mq.
        if (!hidden && getActivity() != null && mq != null)
            onResume();
    }
}
