/*
 * Lists orders fetched with o_type 1, with pull-to-refresh, paging when the list is scrolled to
 * its end, and a share popup for each order. All three requests, flagged "get", "add" and "share",
 * return to onAccessComplete, which branches on the flag. "get" replaces the list and its adapter,
 * "add" appends to that same list, and "share" stores the share text and image. Paging state is
 * kept in page, is_loading and is_remove, the last recording that the load-more footer has been
 * taken off. The adapter's share callback rebuilds share_url from the tapped order and opens the
 * popup, whose buttons come back to onClick to start a share.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaoBaoAllFragment extends BaseFragment implements
		NetAccess.NetAccessListener, View.OnClickListener {
	private MQuery mq;
	private View view;
	private ListView all_list;
	private View loadMoreView;
	private MyTaobaoOrderAdapter adapter;
	private List<MyTaobaoOrder> list;
	/**
	 * Number of the last page loaded; getData resets it to 1 and addData moves it forward.
	 */
	private int page = 1;
	private boolean is_refresh = false;
	/**
	 * True once the load-more footer has been removed, so onRefreshBegin adds it back exactly once
	 * instead of stacking a second copy.
	 */
	private boolean is_remove = false;
	/**
	 * True while an "add" request is in flight, so scrolling cannot start a second page request at
	 * the same time.
	 */
	private boolean is_loading = false;
	PtrClassicFrameLayout mPtrFrame;
	private PopupWindow popWindow;
	private LinearLayout wechat_circle;
	private LinearLayout wechat_friend;
	private LinearLayout sina_ly;
	private LinearLayout qzone_ly;
	/**
	 * Rebuilt whenever the adapter reports a share tap; share_word and share_img are filled only
	 * by a successful "share" response.
	 */
	private String share_url = null;
	private String share_word = null;
	private String share_img = null;
	/**
	 * These stay empty until the first share tap, so the share_url built in initData carries empty
	 * payment, returnfb and goodsInfo values.
	 */
	private String strPayment = "";
	private String strReturnFb = "";
	private String strGoodsInfo = "";

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_taobao_item_order, container,
				false);
		return view;
	}

	@Override
	public void initData() {
		mq = new MQuery(view);
		// 点击去逛逛
		mq.id(R.id.go).clicked(this);
		all_list = (ListView) view.findViewById(R.id.order_list);
		// list底部加载更多
		loadMoreView = LayoutInflater.from(getActivity()).inflate(
				R.layout.load_more_test, null);
		// The footer is added here, before onAccessComplete sets any adapter, because older
		// Android versions only accept a footer that is added before setAdapter.
		all_list.addFooterView(loadMoreView);

		all_list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the footer, so with 20 rows plus the footer the count is 21
				// and the next page loads once position 20, the footer, is the last visible item
				// when scrolling stops.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !is_loading
						&& view.getLastVisiblePosition() == view.getCount() - 1) {
					addData();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

		// pullfromrefresh控件
		mPtrFrame = (PtrClassicFrameLayout) view
				.findViewById(R.id.rotate_header_grid_view_frame);
		initPullToRefresh();

		share_url = Urls.share_order_url
				+ getActivity().getIntent()
						.getStringExtra("nickname")
				+ "&tid=" + getActivity().getIntent().getStringExtra("tid")
				+ "&payment=" + strPayment + "&returnfb=" + strReturnFb
				+ "&goodsInfo=" + strGoodsInfo;

	}

	// PullToRefresh实例化
	private void initPullToRefresh() {
		// Resistance 1.7 makes the pull feel heavier, and the header must be dragged to 1.2 times
		// its height. setPullToRefresh(false) starts the refresh on release rather than during the
		// pull, and the header stays visible until refreshComplete.
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// An earlier short page may have removed the footer, so it is restored before
				// reloading, and the flag is cleared so it is not added twice.
				if (is_remove) {
					is_remove = false;
					all_list.addFooterView(loadMoreView);
				}
				is_refresh = true;
				getData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				// A refresh may start only when the content is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}
		});
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(200);
		mPtrFrame.setDurationToCloseHeader(1000);
		mPtrFrame.setPullToRefresh(false);
		mPtrFrame.setKeepHeaderWhenRefresh(true);
	}

	@Override
	public void initView() {
		getData();
		getInviteTop();
	}

	// 获取列表数据
	private void getData() {
		// The first-page request sends no "p" parameter, unlike addData.
		page = 1;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token",
				Token.getToken(getActivity()));
		map.put("o_type", "1");
		// The sign is built from the same key and value pairs that are sent, for example "o_type1"
		// and "token" followed by the token, and addData adds "p" with the page number.
		map.put("sign",
				Sign.getSign("o_type" + "1",
						"token"
								+ Token.getToken(getActivity())));
		// The pull-to-refresh request leaves the dialog setting at its default, while the first
		// load passes showDialog(false).
		if (is_refresh) {
			mq.request().setParams(map).setFlag("get")
					.byPost("https://www.shop-api.example/?act=api&ctrl=getOrder", this);
		} else {
			mq.request().setParams(map).setFlag("get").showDialog(false)
					.byPost("https://www.shop-api.example/?act=api&ctrl=getOrder", this);
		}
	}

	// 增加数据
	private void addData() {
		// The page is raised before the request and lowered again if that request fails. After
		// getData it goes 1 to 2, then 3, and so on.
		page = page + 1;
		is_loading = true;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token",
				Token.getToken(getActivity()));
		map.put("o_type", "1");
		map.put("p", String.valueOf(page));
		map.put("sign", Sign.getSign("o_type" + "1",
				"token" + Token.getToken(getActivity()),
				"p" + page));
		mq.request().setParams(map).setFlag("add")
				.byPost("https://www.shop-api.example/?act=api&ctrl=getOrder", this);
	}

	@Override
	public void onAccessComplete(boolean sucess, String object,
			VolleyError error, String flag) {
		if (flag.equals("add")) {
			// Cleared before any parsing, so a failed or unparsable response still lets a later
			// scroll request a page.
			is_loading = false;
		}
		try {
			JSONObject json=JSONObject.parseObject(object);
			if(flag.equals("get")){
				// Called for every "get" response, whether it succeeded or not, so the refresh
				// header always closes.
				mPtrFrame.refreshComplete();
				if(NetResult.isSuccess(getActivity(),sucess, object, error)){
                	JSONArray jsarr =(json.getJSONArray("data"));
                	if(jsarr.size()==0){
	                	mq.id(R.id.emty_order).visibility(View.VISIBLE);
	                	mq.id(R.id.have_order).visibility(View.GONE);
	                }else{
	                	mq.id(R.id.emty_order).visibility(View.GONE);
	                	mq.id(R.id.have_order).visibility(View.VISIBLE);
	                	// Fewer than 20 rows is treated as the last page. For example, 12 rows
	                	// removes the footer and sets is_remove, while exactly 20 keeps the footer
	                	// so scrolling can load page 2.
	                	if (jsarr
								.size() < 20) {
							is_remove = true;
							all_list.removeFooterView(loadMoreView);
						}
                		// A new list and adapter replace the old ones, so a refresh drops any
                		// pages that were appended earlier.
                		list=(ArrayList<MyTaobaoOrder>)JSON.parseArray(jsarr.toJSONString(), MyTaobaoOrder.class);
                		adapter=new MyTaobaoOrderAdapter(list,getActivity(),shareClickListener);
                		mq.id(R.id.order_list).adapter(adapter);
					}
                }
           
			}
			// A failed request lowers the page again. A missing or empty "data" array ends paging,
			// and is_remove lets the next refresh restore the footer.
			if (flag.equals("add")) {
				if (!NetResult.isSuccess(getActivity(), sucess, object, error)) {
					page = page - 1;
					return;
				}
				JSONArray jsarr= json.getJSONArray("data");
				if (jsarr==null||jsarr.size() == 0) {
					is_remove = true;
					all_list.removeFooterView(loadMoreView);
				} else {
					if (jsarr.size() < 20) {
						is_remove = true;
						all_list.removeFooterView(loadMoreView);
					}
					// Rows are appended to the list the adapter already holds, so
					// notifyDataSetChanged is enough to show them. This relies on list and adapter
					// having been created by an earlier successful "get".
					list.addAll((ArrayList<MyTaobaoOrder>)JSON.parseArray(jsarr.toJSONString(), MyTaobaoOrder.class));
					adapter.notifyDataSetChanged();
				}
			}
			if(flag.equals("share")){
				if (NetResult.isSuccess(getActivity(),sucess, object, error)) {
					// The "data" object's "word" and "img" fields become the text and image for
					// every later share.
					JSONObject data=json.getJSONObject("data");
					  share_word=data.getString("word");
						share_img=data.getString("img");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// The image is built from share_img before the switch on every click, even for the "go"
		// button.
		UMImage image = new UMImage(getActivity(), share_img);
		switch (v.getId()) {
		// 点击去逛逛
		case R.id.go:
			Intent intent = new Intent(getActivity(),
					HighReturnActivity.class);
			intent.putExtra("title", "超高返");
			intent.putExtra("type_one", "3");
			intent.putExtra("type_two", "1");
			intent.putExtra("item", "0");
			startActivity(intent);
			break;
		case R.id.wechat_circle:
			// Dismissing first runs the dismiss listener, which restores the window alpha, before
			// the share screen opens.
			popWindow.dismiss();
			new ShareAction(getActivity())
					.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
					.setCallback(umShareListener).withTargetUrl(share_url)
					.withMedia(image).withText(share_word)
					.share();
			break;
		case R.id.wechat_friend:
			popWindow.dismiss();
			new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
					.setCallback(umShareListener).withMedia(image)
					.withText(share_word)
					.withTargetUrl(share_url).share();
			break;
		case R.id.sina:
			popWindow.dismiss();
			new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
					.setCallback(umShareListener).withText(share_word)
					.withMedia(image)
					.withTargetUrl(share_url).share();
			break;
		case R.id.qzone:
			popWindow.dismiss();
			new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
					.setCallback(umShareListener).withText(share_word)
					.withTargetUrl(share_url).withMedia(image)
					.share();
			break;
		default:
			break;
		}
	}

	// 分享回调函数
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {

			com.umeng.socialize.utils.Log.d("plat", "platform" + platform);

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

	private MyTaobaoOrderAdapter.BtnShareClickListener shareClickListener = new MyTaobaoOrderAdapter.BtnShareClickListener() {
		@Override
		public void shareClicked(List<MyTaobaoOrder> result) {
			if (result != null) {
				strPayment = result.get(0).getPayment()+"";
				strReturnFb = result.get(0).getReturnfb();
				strGoodsInfo = result.get(0).getGoodsInfo();
			}
			share_url = Urls.share_order_url
					+ getActivity().getIntent().getStringExtra("nickname")
					+ "&tid=" + getActivity().getIntent().getStringExtra("tid")
					+ "&payment=" + strPayment + "&returnfb=" + strReturnFb
					+ "&goodsInfo=" + strGoodsInfo;
			showPop();
		}
	};

	// 分享的弹窗
	private void showPop() {
		// A new view and popup are created on every share tap, and each button is wired to this
		// fragment's onClick.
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
		popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popWindow.setFocusable(true);
		WindowManager.LayoutParams lp = getActivity().getWindow()
				.getAttributes();
		// The activity window is dimmed to 0.7 while the popup is open, and the dismiss listener
		// sets it back to 1.
		lp.alpha = 0.7f;
		getActivity().getWindow().setAttributes(lp);

		popWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false passes every touch on to the popup's normal handling.
				return false;
			}

		});

		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getActivity().getWindow()
						.getAttributes();
				lp.alpha = 1f;
				getActivity().getWindow().setAttributes(lp);
			}
		});

		// A non-null background lets touches outside the popup and the back key dismiss it on
		// older Android versions.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		// The popup is full width and anchored at the bottom of the activity's pop_main view.
		popWindow.showAtLocation(
				(View) getActivity().findViewById(R.id.pop_main),
				Gravity.BOTTOM, 0, 0);
	}

	// 获取分享的内容字段
	private void getInviteTop() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The share-info request carries only a sign built with no arguments.
		map.put("sign", Sign.getSign());
		mq.request().setParams(map).setFlag("share")
				.byPost("https://www.shop-api.example/?act=api&ctrl=getShareInfo", this);
	}
}
