/*
 * Lists the user's orders of type 2 with pull-to-refresh and a scroll-triggered load-more footer,
 * and has a button that opens MallReturnActivity. initView and each pull refresh call getData for
 * page 1 (flag "get"). Reaching the bottom calls addData for the next page (flag "add").
 * onAccessComplete either rebuilds the list or appends to it. page, is_loading and is_remove carry
 * the paging state between these calls, and the footer is removed once a page comes back short or
 * empty.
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
import com.cyrelix.www.ui.MallReturnActivity;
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

public class MallOrderFragment extends BaseFragment implements
NetAccess.NetAccessListener, View.OnClickListener {
	
	private View view;
	private MQuery mq;
	private MyTaobaoOrderAdapter adapter;
	private List<MyTaobaoOrder> list;
	//加载更多
	private View loadMoreView;
	private ListView all_list;
	/**
	 * getData resets this to 1 and addData increments it before each request, so the first scroll
	 * load asks for page 2.
	 */
	private int page = 1;
	private boolean is_remove=false;
	private boolean is_loading=false;
	PtrClassicFrameLayout mPtrFrame;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_mall_order, container, false);
		return view;
	}

	@Override
	public void initData() {
		mq = new MQuery(view);
		// The order container starts visible. An empty first page later swaps it for the
		// emty_order view.
		mq.id(R.id.have_order).visibility(View.VISIBLE);
		mq.id(R.id.go).clicked(this);
		all_list = (ListView) view.findViewById(R.id.order_list);
		loadMoreView = LayoutInflater.from(
				getActivity()).inflate(R.layout.load_more_test, null);
		all_list.addFooterView(loadMoreView);
		all_list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Fires when scrolling stops with the list's last row in view and no page request
				// outstanding. While the footer is attached, it is that last row.
				if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !is_loading && view.getLastVisiblePosition() == view.getCount()-1){

                    addData();
                }
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				
			}
		});
		//初始化下拉刷新
		mPtrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_grid_view_frame);
		initPullToRefresh();
	}

	private void initPullToRefresh() {
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Re-attaches a footer that a short page removed, since the refreshed orders may
				// span several pages again.
				if (is_remove) {
					is_remove = false;
					all_list.addFooterView(loadMoreView);
				}
				getData();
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
		getData();//获取订单
	}

	//获取订单
		private void getData() {
			page = 1;
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("token", Token.getToken(getActivity()));
			map.put("o_type", "2");
			// The sign is built from key-plus-value pieces, "o_type2" followed by the token piece.
			// addData appends "p" plus the page number.
			map.put("sign", Sign.getSign("o_type2",
					"token"+Token.getToken(getActivity())));
			mq.request().setParams(map).setFlag("get")
					.byPost("http://www.shop.example/?act=api&ctrl=getOrder", this);
		}
		
		/**
		 * 刷新添加数据
		 */
		private void addData() {
			page ++;
			is_loading = true;
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("token", Token.getToken(getActivity()));
			map.put("o_type", "2");
			map.put("p", page + "");
			map.put("sign", Sign.getSign("o_type2",
					"token"+Token.getToken(getActivity()), "p" +page));
			mq.request().setParams(map).setFlag("add").byPost("http://www.shop.example/?act=api&ctrl=getOrder", this);
		}

	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		if (flag.equals("add")) {
			// Cleared before parsing, so an exception below cannot leave paging blocked.
			is_loading = false;
		}
		try {
			JSONObject json=JSONObject.parseObject(object);
			if (flag.equals("get")) {
				// Closes the refresh header whatever the result.
				mPtrFrame.refreshComplete();//刷新

				if (NetResult.isSuccess(getActivity(), success,object, error)) {
					JSONArray jsarr = json.getJSONArray("data");
					// An empty first page hides the list container and shows the empty-state view
					// instead.
					if (jsarr.size() == 0) {
						mq.id(R.id.emty_order).visibility(View.VISIBLE);
						mq.id(R.id.have_order).visibility(View.GONE);
					}else {
						// Fewer than 20 orders means there is no next page. For example, 12 orders
						// drop the footer and set is_remove.
						if (jsarr.size()<20) {
							is_remove = true;
							all_list.removeFooterView(loadMoreView);
						}
						
						list = (ArrayList<MyTaobaoOrder>) JSON
								.parseArray(jsarr.toJSONString(), MyTaobaoOrder.class);
						// Each first-page load builds a new adapter with shareClickListener, so
						// earlier appended pages are discarded.
						adapter = new MyTaobaoOrderAdapter(list, getActivity(),shareClickListener);
						mq.id(R.id.order_list).adapter(adapter);
					}
				}
			}
			if (flag.equals("add")) {
					// Checks the raw success flag rather than NetResult. A failed request, or a
					// page arriving before any first page created the list, rolls page back so the
					// same page is requested again.
					if (!success || list == null) {
						page--;
						return;
					}
					JSONArray jsarr = json.getJSONArray("data");
					// No rows means the end of the orders, so the footer is removed and is_remove
					// is set.
					if (jsarr == null || jsarr.size() == 0) {
						is_remove = true;
						all_list.removeFooterView(loadMoreView);
					} else {
						// Appended to the list the adapter already holds, so notifyDataSetChanged
						// shows them.
						list.addAll((ArrayList<MyTaobaoOrder>) JSON.parseArray(jsarr.toJSONString(),MyTaobaoOrder.class));
						adapter.notifyDataSetChanged();
					}
			}

			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		// The go button opens MallReturnActivity with no extras.
		case R.id.go:
			Intent intent=new Intent(getActivity(), MallReturnActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * Passed to every adapter built in onAccessComplete. Its callback body is empty, so share taps
	 * on order rows have no effect in this fragment.
	 */
	private MyTaobaoOrderAdapter.BtnShareClickListener shareClickListener = new MyTaobaoOrderAdapter.BtnShareClickListener() {

		@Override
		public void shareClicked(List<MyTaobaoOrder> list) {
		}
	};
}
