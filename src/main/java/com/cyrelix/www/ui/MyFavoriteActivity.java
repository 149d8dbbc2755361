/*
 * Shows the user's favourites as a paged list. initView loads the first page under the flag "get",
 * which builds the adapter. Scrolling to the footer while idle calls addData to fetch the next
 * page under the flag "add", and those rows are appended. A page of fewer than 20 rows removes the
 * "load more" footer, which ends paging. The page and is_loading fields are shared between the
 * scroll callbacks and the responses, and a failed "add" rolls page back so that page is requested
 * again.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.MyFavoriteAdapter;
import com.cyrelix.www.dao.BaseActivity;
import com.cyrelix.www.enty.MyFavorite;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.utils.L;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;

public class MyFavoriteActivity extends BaseActivity implements View.OnClickListener, 
		NetAccess.NetAccessListener, AbsListView.OnScrollListener{
	private MQuery mq;
	/**
	 * This index counts ListView positions, footer included, so it equals the adapter's row count
	 * when the footer is the last visible item.
	 */
	private int visibleLastIndex = 0;   //最后的可视项索引  
	private int visibleItemCount;       // 当前窗口可见项总数 
	private int page;
	private View loadMoreView; //加载更多界面
	private ListView my_list;
	private MyFavoriteAdapter adapter;
	private List<MyFavorite> list;
	private boolean is_loading = false;
	@Override
	public void createActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_favorite);
	}
	
	@Override
	public void initData() {
		mq = new MQuery(MyFavoriteActivity.this);
		mq.id(R.id.back).clicked(this);
		//编辑
		mq.id(R.id.delete_title).clicked(this);
		my_list = (ListView) findViewById(R.id.favorite_list);
		// The footer is added before any adapter is set; older Android versions require
		// addFooterView to precede setAdapter.
		loadMoreView = getLayoutInflater().inflate(R.layout.load_more_test, null);
		my_list.addFooterView(loadMoreView);
		my_list.setOnScrollListener(this);
	}

	@Override
	public void initView() {
		// The first request sends no "p" parameter, only the token and its signature. page is
		// reset to 1 so that later addData calls continue from 2.
		page=1;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(MyFavoriteActivity.this));
		map.put("sign", Sign.getSign("token"+Token.getToken(MyFavoriteActivity.this)));
		mq.request().setFlag("get").setParams(map).showDialog(false).byPost("http://www.api.example/?act=api&ctrl=getmylike", this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		// is_loading is cleared before parsing, so even a failed or unparsable "add" reply lets
		// the next scroll try again.
		if (flag.equals("add")) {
			is_loading = false;
		}
		try {
			JSONObject json = JSONObject.parseObject(object);
			if (flag.equals("get")) {
				if(NetResult.isSuccess(this, success, object, error)){
					JSONArray jsarr = json.getJSONArray("data");
					// A page holds up to 20 rows. For example, 13 rows removes the footer, after
					// which visibleLastIndex can reach at most count−1, never lastIndex, so paging
					// stops.
					if(jsarr.size()<20){
						my_list.removeFooterView(loadMoreView);
					}
					// A "get" reply replaces both the list and the adapter outright; an "add"
					// reply appends to them.
					list = (List<MyFavorite>) JSON.parseArray(jsarr.toJSONString(), MyFavorite.class);
					adapter = new MyFavoriteAdapter(list,MyFavoriteActivity.this);
					mq.id(R.id.favorite_list).adapter(adapter);
				}
			}	
			if (flag.equals("add")) {
				if(NetResult.isSuccess(this, success, object, error)){
					JSONArray jsarr = json.getJSONArray("data");
					if(jsarr.size()<20){
						my_list.removeFooterView(loadMoreView);
					}
					list.addAll((List<MyFavorite>) JSON.parseArray(jsarr.toJSONString(), MyFavorite.class));
					adapter.notifyDataSetChanged();
				} else {
					// Rolling back keeps page pointing at the last page that actually loaded.
					page--;
				}
			}
		} catch (Exception e) {
			if ("add".equals(flag)) {
				page--;
			}
			e.printStackTrace();
		}
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// There is no adapter until the first "get" succeeds, so scrolling before that does
		// nothing.
		if (adapter == null) {
			return;
		}
		// lastIndex equals the row count, which is the footer's position. With 20 rows, lastIndex
		// is 20, so a load fires only when scrolling has stopped with the footer as the last
		// visible item.
		int itemsLastIndex = adapter.getCount()-1;    
		int lastIndex = itemsLastIndex + 1;
		if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !is_loading && visibleLastIndex == lastIndex){
			addData();
			L.i("LOADMORE", "loading...");
		}
	}

	private void addData(){
		// page is incremented before sending and signed as "p"+page, so the first scroll load
		// sends p=2.
		page++;
		is_loading = true;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(MyFavoriteActivity.this));
		map.put("sign", Sign.getSign("token"+Token.getToken(MyFavoriteActivity.this),"p"+page));
		map.put("p", page+"");
		mq.request().setFlag("add").setParams(map).byPost("http://www.api.example/?act=api&ctrl=getmylike", this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;    
        // Example: first visible position 15 with 6 items visible gives 20, which is the footer's
        // position when 20 rows are loaded.
        visibleLastIndex = firstVisibleItem + visibleItemCount - 1; 
	}
}
