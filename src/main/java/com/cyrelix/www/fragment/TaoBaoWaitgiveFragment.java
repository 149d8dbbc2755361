/*
 * Shows one filtered, paged order list from the order endpoint, with status parameter "1", and a
 * button that opens the high-return list. getData loads page 1 on start and on each
 * pull-to-refresh, and addData asks for the next page when scrolling stops at the end.
 * onAccessComplete tells the two responses apart by the flags "get" and "add". page, is_loading,
 * the footer view and is_remove keep paging in step; is_remove is set when a short or empty page
 * comes back and cleared by a refresh.
 */
package com.cyrelix.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.MyTaobaoOrderAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.MyTaobaoOrder;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.HighReturnActivity;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaoBaoWaitgiveFragment extends BaseFragment implements
		NetAccess.NetAccessListener, View.OnClickListener {

	private View view;

	private MQuery mq;

	private ListView all_list;

	private List<MyTaobaoOrder> list;

	private MyTaobaoOrderAdapter adapter;

	// 滑动界面
	private View loadMoreView;

	/**
	 * Page last asked for: reset to 1 by getData, raised by addData, and lowered when an "add"
	 * response fails or cannot be parsed.
	 */
	private int page;

	// 是否删除footView
	private boolean is_remove = false;

	// 是否正在加载下一页
	private boolean is_loading = false;

	/**
	 * Pull-to-refresh container whose handler restarts the list from page 1.
	 */
	PtrClassicFrameLayout mPtrFrame;

	// adapter回调
	private MyTaobaoOrderAdapter.BtnShareClickListener shareClickListener = new MyTaobaoOrderAdapter.BtnShareClickListener() {

		// Share taps in rows do nothing in this list.
		@Override
		public void shareClicked(List<MyTaobaoOrder> list) {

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

		mq = new MQuery(view);
		mq.id(R.id.go).clicked(this);

		all_list = (ListView) view.findViewById(R.id.order_list);
		loadMoreView = LayoutInflater.from(getActivity()).inflate(
				R.layout.load_more_test, null);
		// Added before any adapter is set, as older Android versions require; a refresh re-adds it
		// after a last page removed it.
		all_list.addFooterView(loadMoreView);

		all_list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Fires when scrolling stops with the last row in view (the footer, while it is
				// shown) and no page request is pending.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& !is_loading
						&& view.getLastVisiblePosition() == view.getCount() - 1) {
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
	}

	/**
	 * 下拉刷新初始化
	 */
	private void initPullToRefresh() {

		// 根据标识来判断
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		// Re-adds the footer if a last page removed it, then reloads from page 1.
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
				return PtrDefaultHandler
						.checkContentCanBePulledDown(frame, content, header);
			}
		});

		// Pulling has 1.7 resistance, must reach 1.2 header heights, refreshes on release, and
		// keeps the header until refreshComplete.
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(200);
		mPtrFrame.setDurationToCloseHeader(1000);
		mPtrFrame.setPullToRefresh(false);
		mPtrFrame.setKeepHeaderWhenRefresh(true);

	}

	@Override
	public void initView() {

		// Only the first page is requested at start.
		getData();

	}

	private void getData() {
		page = 1;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(getActivity()));
		map.put("o_type", "1");// 订单类型
		map.put("statu", "1");
		// Each sent parameter appears here as key followed by value, so the sign must change with
		// the map.
		map.put("sign", Sign.getSign("statu1", "o_type1", "token"
				+ Token.getToken(getActivity())));
		mq.request().setParams(map).setFlag("get")
				.byPost("https://www.shop.example/?act=api&ctrl=getOrder", this);
	}

	/**
	 * Raises page before sending, e.g. from 1 to 2, sent as "p" 2 and signed with "p2".
	 */
	private void addData() {
		page++;
		is_loading = true;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(getActivity()));
		map.put("o_type", "1");// 订单类型
		map.put("statu", "1");
		map.put("p", String.valueOf(page));
		map.put("sign", Sign.getSign("statu1", "o_type1", "p" + page, "token"
				+ Token.getToken(getActivity())));
		mq.request().setParams(map).setFlag("add")
				.byPost("https://www.shop.example/?act=api&ctrl=getOrder", this);
	}

	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		JSONObject json;
		if (flag.equals("get")) {
			// Called before parsing and the success check so the header always closes.
			mPtrFrame.refreshComplete();
		}
		if (flag.equals("add")) {
			is_loading = false;
			if (!success) {
				// The page was not loaded, so the next scroll asks for it again.
				page--;
				return;
			}
		}
		try {
			json = JSONObject.parseObject(object);
			if (flag.equals("get")) {
				if (NetResult.isSuccess(getActivity(), success, object, error)) {
					JSONArray jsarr = json.getJSONArray("data");
					// An empty first page shows the empty-order view and hides the list area.
					if (jsarr.size() == 0) {
						mq.id(R.id.emty_order).visibility(View.VISIBLE);
						mq.id(R.id.have_order).visibility(View.GONE);
					} else {
						// Fewer than 20 rows marks the last page: the footer goes and is_remove is
						// set until the next refresh.
						if (jsarr.size() < 20) {
							is_remove = true;
							all_list.removeFooterView(loadMoreView);
						}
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
				// A missing or empty data array also ends paging.
				if (jsarr != null && jsarr.size() != 0) {
					if (jsarr.size() < 20) {
						is_remove = true;
						all_list.removeFooterView(loadMoreView);
					}
					// Appends to the list the adapter already holds, so notifying it is enough.
					list.addAll((ArrayList<MyTaobaoOrder>) JSON.parseArray(
							jsarr.toJSONString(), MyTaobaoOrder.class));
					adapter.notifyDataSetChanged();
				} else {
					is_remove = true;
					all_list.removeFooterView(loadMoreView);
				}
			}
		} catch (Exception e) {
			if (flag.equals("add")) {
				// Undoes addData's increment after a parse failure so the same page is asked for
				// again.
				page--;
			}
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Opens the high-return list with fixed extras.
		case R.id.go:
			Intent intent = new Intent(getActivity(), HighReturnActivity.class);
			intent.putExtra("title", "超高返");
			intent.putExtra("type_one", "3");
			intent.putExtra("type_two", "1");
			intent.putExtra("item", "0");
			startActivity(intent);
			break;

		}
	}

}
