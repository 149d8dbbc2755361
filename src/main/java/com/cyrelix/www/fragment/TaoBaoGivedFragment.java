/*
 * Shows one filtered, paged order list from a POST order endpoint and lets the user share a single
 * order through a bottom popup. getData loads page 1 on start and on each pull-to-refresh, and
 * addData asks for the next page when the list is scrolled to its end. Every response, including
 * the share-info request, comes back to onAccessComplete, which tells them apart by the flag
 * "get", "add" or "share". The fields page, is_loading, is_remove, list and adapter are shared by
 * these paths and keep paging in step with the footer view. A share click in a row builds
 * share_url and opens the popup, whose buttons return to onClick, which starts the share.
 */
package com.cyrelix.www.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.MyTaobaoOrderAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.MyTaobaoOrder;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.network.Urls;
import com.cyrelix.www.ui.HighReturnActivity;
import com.cyrelix.www.utils.L;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaoBaoGivedFragment extends BaseFragment implements NetAccess.NetAccessListener, View.OnClickListener {

    private View view;

    private MQuery mq;

    private ListView all_list;

    private List<MyTaobaoOrder> list;

    private MyTaobaoOrderAdapter adapter;

    // 滑动界面
    private View loadMoreView;

    /**
     * Page last asked for: getData sets it to 1, addData raises it before sending, and a failed
     * "add" parse lowers it again.
     */
    private int page;

    // 是否删除footView
    private boolean is_remove = false;

    /**
     * Set by addData and cleared as soon as an "add" response arrives, so an idle scroll while a
     * page request is in flight does not send a second one.
     */
    private boolean is_loading = false;

    /**
     * Pull-to-refresh container; its handler in initPullToRefresh restarts paging from page 1.
     */
    PtrClassicFrameLayout mPtrFrame;

    /**
     * Popup buttons, looked up again each time showPop inflates a new popup.
     */
    private LinearLayout wechat_circle;
    private LinearLayout wechat_friend;
    private LinearLayout sina_ly;
    private LinearLayout qzone_ly;
    private PopupWindow popWindow;

    // 回调监听
    private UMShareListener umShareListener = new UMShareListener() {
        // Share results are only logged; nothing in the fragment changes on success, error or
        // cancel.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            L.i(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            L.i(platform + " 分享取消了");
        }
    };

    /**
     * share_url is built in initData and rebuilt in shareClicked. share_word and share_img are filled by the "share"
     * response, so they stay null until that response arrives.
     */
    private String share_url = null;
    private String share_word = null;
    private String share_img = null;

    /**
     * Order values for the share link; they start empty, so the link built in initData carries
     * empty payment, returnfb and goodsInfo until a row's share button fills them.
     */
    private String strPayment = "";
    private String strReturnFb = "";
    private String strGoodsInfo = "";

    // adapter回调
    private MyTaobaoOrderAdapter.BtnShareClickListener shareClickListener = new MyTaobaoOrderAdapter.BtnShareClickListener() {

        @Override
        public void shareClicked(List<MyTaobaoOrder> list) {

            // Only the first order of the list the adapter passes in is used; when the list is
            // null the values from the previous share click are kept.
            if (list != null) {
                strPayment = String.valueOf(list.get(0).getPayment());
                strReturnFb = list.get(0).getReturnfb();
                strGoodsInfo = list.get(0).getGoodsInfo();
            }
            // The link is rebuilt on every click from the host activity's "nickname" and "tid"
            // extras plus the three order values, then showPop lets the user pick a target.
            share_url = Urls.share_order_url + getActivity().getIntent().getStringExtra("nickname") + "&tid=" + getActivity().getIntent().getStringExtra("tid")
                    + "&payment=" + strPayment + "&returnfb=" + strReturnFb + "&goodsInfo=" + strGoodsInfo;

            showPop();
        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_taobao_item_order, container,
                false);
        return view;
    }

    @Override
    public void initData() {

        // MQuery wraps the inflated layout; the "go" button routes to onClick below.
        mq = new MQuery(view);
        mq.id(R.id.go).clicked(this);

        all_list = (ListView) view.findViewById(R.id.order_list);
        loadMoreView = LayoutInflater.from(getActivity()).inflate(
                R.layout.load_more_test, null);
        // The footer goes in before any adapter is set, which older Android versions require for
        // ListView footers; later it is removed and re-added rather than recreated.
        all_list.addFooterView(loadMoreView);

        all_list.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when scrolling stops with the last row visible. getCount
                // includes the footer, so with 20 orders the count is 21 and the footer at
                // position 20 must be in view; a null list means no first page has loaded yet.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1
                        && !is_loading && !is_remove && list != null) {
                    addData();
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
            }
        });

        mPtrFrame = (PtrClassicFrameLayout) view
                .findViewById(R.id.rotate_header_grid_view_frame);

        initPullToRefresh();// 刷新数据

        // The nickname and tid come from the host activity's intent extras. The payment, returnfb
        // and goodsInfo strings are read again when sharing.
        share_url = Urls.share_order_url + getActivity().getIntent().getStringExtra("nickname") + "&tid=" + getActivity().getIntent().getStringExtra("tid")
                + "&payment=" + strPayment + "&returnfb=" + strReturnFb + "&goodsInfo=" + strGoodsInfo;
    }

    /**
     * 下拉刷新初始化
     */
    private void initPullToRefresh() {

        // 根据标识来判断
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // A refresh re-adds the footer if the last page had removed it, so scrolling can page
        // again after the list restarts at page 1.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (is_remove) {
                    is_remove = false;
                    all_list.addFooterView(loadMoreView);
                }
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                    View content, View header) {
                // Refresh is only allowed when the content is scrolled to its top.
                return PtrDefaultHandler
                        .checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Pulling has 1.7 resistance and must reach 1.2 times the header height; with
        // pull-to-refresh off the refresh starts on release, and the header stays shown until
        // refreshComplete is called.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

    }

    @Override
    public void initView() {

        // Both requests go out at once; onAccessComplete tells their responses apart by flag, so
        // they may arrive in either order.
        getData();
        getInviteTop();
    }

    /**
     * Reloads from the first page; no "p" parameter is sent for it.
     */
    private void getData() {
        page = 1;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(getActivity()));
        map.put("o_type", "1");// 订单类型
        map.put("statu", "2");
        // The sign arguments repeat each sent parameter as key followed by value, so any change to
        // the map needs the same change here.
        map.put("sign", Sign.getSign("statu2", "o_type1", "token"
                + Token.getToken(getActivity())));
        mq.request().setParams(map).setFlag("get")
                .byPost("https://www.shop.example/?act=api&ctrl=getOrder", this);
    }

    /**
     * Requests the next page, e.g. page 1 becomes 2 and is sent as "p" 2 and signed with "p2".
     */
    private void addData() {
        is_loading = true;
        page++;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(getActivity()));
        map.put("o_type", "1");// 订单类型
        map.put("statu", "2");
        map.put("p", String.valueOf(page));
        map.put("sign", Sign.getSign("statu2", "o_type1", "p" + page, "token"
                + Token.getToken(getActivity())));
        mq.request().setParams(map).setFlag("add")
                .byPost("https://www.shop.example/?act=api&ctrl=getOrder", this);
    }

    /**
     * Dispatches on the flag set when the request was made; each flag has its own block, and a
     * parse failure of any response lands in the catch.
     */
    @Override
    public void onAccessComplete(boolean success, String object,
            VolleyError error, String flag) {
        JSONObject json;
        if (flag.equals("add")) {
            // Cleared before parsing so a failed or unreadable response still lets a later scroll
            // retry.
            is_loading = false;
        }
        try {
            json = JSONObject.parseObject(object);
            if (flag.equals("get")) {
                // Closes the refresh header before the success check so it also closes when the
                // request fails.
                mPtrFrame.refreshComplete();
                if (NetResult.isSuccess(getActivity(), success, object, error)) {
                    JSONArray jsarr = json.getJSONArray("data");
                    // An empty first page shows the empty-order view and hides the list area; list
                    // stays as it was, so when it was never set, scroll loading stays off.
                    if (jsarr.size() == 0) {
                        mq.id(R.id.emty_order).visibility(View.VISIBLE);
                        mq.id(R.id.have_order).visibility(View.GONE);
                    } else {
                        // Fewer than 20 rows means this is the last page: e.g. 7 orders remove the
                        // footer and set is_remove so no further page is asked for, while a full
                        // 20 keeps paging open.
                        if (jsarr.size() < 20) {
                            is_remove = true;
                            all_list.removeFooterView(loadMoreView);
                        }
                        // Each refresh replaces both the list and the adapter rather than updating
                        // the old ones.
                        list = (ArrayList<MyTaobaoOrder>) JSON.parseArray(
                                jsarr.toJSONString(), MyTaobaoOrder.class);
                        adapter = new MyTaobaoOrderAdapter(list, getActivity(),
                                shareClickListener);
                        mq.id(R.id.order_list).adapter(adapter);
                    }
                }
            }
            if (flag.equals("add")) {
                JSONArray jsarr = json.getJSONArray("data");
                // A missing or empty data array is treated as the end of the list.
                if (jsarr != null && jsarr.size() != 0) {
                    if (jsarr.size() < 20) {
                        is_remove = true;
                        all_list.removeFooterView(loadMoreView);
                    }
                    // New rows are appended to the same list object the adapter holds, so
                    // notifyDataSetChanged is enough to show them.
                    list.addAll((ArrayList<MyTaobaoOrder>) JSON.parseArray(
                            jsarr.toJSONString(), MyTaobaoOrder.class));
                    adapter.notifyDataSetChanged();
                } else {
                    is_remove = true;
                    all_list.removeFooterView(loadMoreView);
                }
            }
            if (flag.equals("share")) {
                if (NetResult.isSuccess(getActivity(), success, object, error)) {
                    // Text and image for later shares; onClick reads them when a share button is
                    // tapped.
                    JSONObject data = json.getJSONObject("data");
                    share_word = data.getString("word");
                    share_img = data.getString("img");
                }
            }
        } catch (Exception e) {
            if (flag.equals("add")) {
                // Undoes addData's increment so the next scroll asks for the same page again, e.g.
                // a failed page 3 leaves page at 2.
                page--;
            }
            e.printStackTrace();
        }

    }

    /**
     * Handles both the "go" button in the layout and the four popup buttons wired in showPop.
     */
    @Override
    public void onClick(View v) {

        // Built on every click, including "go", from whatever share_img holds at that moment.
        UMImage image = new UMImage(getActivity(), share_img);

        switch (v.getId()) {
        case R.id.go:
            // Opens the high-return list with fixed extras.
            Intent intent = new Intent(getActivity(), HighReturnActivity.class);
            intent.putExtra("title", "超高返");
            intent.putExtra("type_one", "3");
            intent.putExtra("type_two", "1");
            intent.putExtra("item", "0");
            startActivity(intent);
            break;

        case R.id.wechat_circle:
            // Dismissing first also restores the window brightness through the dismiss listener;
            // the share then carries share_word, the image and share_url.
            popWindow.dismiss();
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener).withTargetUrl(share_url)
                    .withMedia(image).withText(share_word).share();
            break;
        case R.id.wechat_friend:
            popWindow.dismiss();
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener).withMedia(image)
                    .withText(share_word).withTargetUrl(share_url).share();
            break;

        case R.id.sina:
            popWindow.dismiss();
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(umShareListener).withText(share_word)
                    .withMedia(image).withTargetUrl(share_url).share();
            break;

        case R.id.qzone:
            popWindow.dismiss();
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener).withText(share_word)
                    .withTargetUrl(share_url).withMedia(image).share();
            break;
        }
    }

    // 分享弹出框
    private void showPop() {
        // Inflates a new popup on every share click; its buttons send clicks to this fragment's
        // onClick.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_invite, null);
        wechat_circle = (LinearLayout) view.findViewById(R.id.wechat_circle);
        wechat_friend = (LinearLayout) view.findViewById(R.id.wechat_friend);
        sina_ly = (LinearLayout) view.findViewById(R.id.sina);
        qzone_ly = (LinearLayout) view.findViewById(R.id.qzone);

        wechat_circle.setOnClickListener(this);
        wechat_friend.setOnClickListener(this);
        sina_ly.setOnClickListener(this);
        qzone_ly.setOnClickListener(this);
        // Full width, height of its content, and focusable through the last argument.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 控制键盘是否可以获得焦点
        popWindow.setFocusable(true);
        // 弹出时背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        // Dims the whole window to 0.7 while the popup is shown; the dismiss listener sets it back
        // to 1.0.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // A background is set so the popup can be dismissed by touching outside it or by the back
        // key, which older Android versions need.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在界面底部显示弹出框
        popWindow.showAtLocation((View) getActivity().findViewById(R.id.pop_main),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for share text and image; the sign is built with no arguments since the map sends
     * nothing else.
     */
    private void getInviteTop() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("sign", Sign.getSign());
        mq.request().setParams(map).setFlag("share")
                .byPost("https://www.shop.example/?act=api&ctrl=getShareInfo", this);
    }

}
