/*
 * Screen that lets the user search products by typing a term or tapping a server-supplied
 * hot-search keyword, and that can toggle a hidden explanatory image. createView inflates the
 * layout, initData binds clicks and the keyboard listener through an MQuery wrapped around that
 * view, and initView then posts a signed request for the hot keywords. Every request is tagged
 * with a flag and answered through the single onAccessComplete callback, which branches on that
 * flag. The typed, Enter-key and hot-keyword paths all open SearchActivity with the same fixed
 * extras, differing only in the keyword and title text.
 */
package com.cyrelix.www.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.HotSearchAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.HotSearch;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.network.Urls;
import com.cyrelix.www.ui.SearchActivity;
import com.cyrelix.www.ui.WebFanliActivity;
import com.cyrelix.www.ui.WebTaobaoActivity;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;

public class TaobaoReturnFragment extends BaseFragment implements View.OnClickListener,NetAccess.NetAccessListener{
	
	private View view;
	private MQuery mq;
	/**
	 * Starts collapsed; each arrow tap flips it, so it always matches whether the extra line and
	 * image are showing.
	 */
	private boolean isExpand=false;
	/**
	 * Stays null until the hot-search response arrives; the item click handler reads it by
	 * position, which is only reachable once the adapter built from it is attached.
	 */
	private List<HotSearch> list;
	private HotSearchAdapter adapter;
	private EditText keyword;
	
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_taobao_return, container,false);
		return view;
	}
	@Override
	public void initData() {
		// mq wraps the inflated view, so createView must have run before this; every later
		// mq.id(...) lookup searches inside that view.
		mq = new MQuery(view);
		mq.id(R.id.jiantou_down).clicked(this);
		mq.id(R.id.return_detail).clicked(this);
		mq.id(R.id.search).clicked(this);
		keyword = (EditText)view.findViewById(R.id.taobao_tv);
		keyword.setOnKeyListener(onKey);
		mq.id(R.id.hot_search).itemClicked(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent=new Intent(getActivity(),SearchActivity.class);
				intent.putExtra("temp", "1");
				intent.putExtra("cid", "");
				// Title and keyword both carry the tapped entry's name, matching how the typed
				// search fills them.
				intent.putExtra("title", list.get(position).getName());
				intent.putExtra("keyword", list.get(position).getName());
				intent.putExtra("type", "2");
				startActivity(intent);
			}
 			
		});
	}
	View.OnKeyListener onKey = new View.OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			boolean result = false;
			// Only the key-down of Enter triggers a search, so one press does not launch twice
			// (once on down, once on up).
			if (keyCode == KeyEvent.KEYCODE_ENTER	&& event.getAction() == KeyEvent.ACTION_DOWN) {
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// When the input method is not active no search starts, but the keyboard is still
				// hidden below.
				if (imm.isActive()) {
					String keyword_value = keyword.getText().toString();
					// An empty field shows a toast asking for a product title instead of opening a
					// search with no keyword.
					if (keyword_value.equals("")) {
						Toast.makeText(getActivity(), "请输入您要搜索的商品标题",Toast.LENGTH_SHORT).show();
					} else {
						Intent intent=new Intent(getActivity(),SearchActivity.class);
						intent.putExtra("temp", "1");
						intent.putExtra("cid", "");
						intent.putExtra("keyword", keyword_value);
						intent.putExtra("title", keyword_value);
						intent.putExtra("type", "2");
						startActivity(intent);
					}
				}
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); 
				// Returning true consumes the Enter key-down so the EditText does not also handle
				// it; every other key, and Enter's key-up, returns false and is handled normally.
				result = true; 
			}
			return result;
		}
	};

	@Override
	public void initView() {
		// getData relies on mq, so initData must already have run when this is called.
		getData();
	}
	private void getData(){
		HashMap<String,String> params = new HashMap<String,String>();   
		params.put("sign", Sign.getSign());
		// The "hot" flag is what routes the reply to the list-filling branch of onAccessComplete.
		mq.request().setParams(params).setFlag("hot").byPost(Urls.hot_search,this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jiantou_down:
			// First tap (isExpand false) swaps the arrow to the up icon and shows the line and
			// image; the next tap reverses all three.
			if(!isExpand){
				isExpand=true;
				mq.id(R.id.jiantou_down).image(R.drawable.jiantou_up);
				mq.id(R.id.return_line).visibility(View.VISIBLE);
				mq.id(R.id.return_img).visibility(View.VISIBLE);
			}else{
				isExpand=false;
				mq.id(R.id.jiantou_down).image(R.drawable.jiantou_down);
				mq.id(R.id.return_line).visibility(View.GONE);
				mq.id(R.id.return_img).visibility(View.GONE);
			}
			break;
		case R.id.return_detail:
			Intent intent=new Intent(getActivity(),WebFanliActivity.class);
			// Built from ImageROOT at click time, so it follows any reassignment of ImageROOT,
			// unlike the precomputed webfanli constant.
			intent.putExtra("url", Urls.ImageROOT+"help&ctrl=course");
			startActivity(intent);
			break;
		case R.id.search:
			String key = keyword.getText().toString();
			// Same empty-input guard and extras as the Enter-key path, so the button and the
			// keyboard behave alike.
			if (key.equals("")) {
				Toast.makeText(getActivity(), "请输入您要搜索的商品标题",
						Toast.LENGTH_SHORT).show();
			} else {
				Intent intent1 = new Intent(getActivity(), SearchActivity.class);
				intent1.putExtra("temp", "1");
				intent1.putExtra("cid", "");
				intent1.putExtra("keyword", key);
				intent1.putExtra("title", key);
				intent1.putExtra("type", "2");
				startActivity(intent1);
			}
			break;
		default:
			break;
		}
	}
	private void search(String keyword){   
		HashMap<String,String> params = new HashMap<String,String>();   
		params.put("token", Token.getToken(getActivity()));
		params.put("keyword", keyword);
		params.put("sign",Sign.getSign("token"+Token.getToken(getActivity()),"keyword"+keyword));
		mq.request().setParams(params).setFlag("search").byPost(Urls.taobao_return,this);
	}
	@Override
	public void onAccessComplete(boolean isSuccess, final String object,
			VolleyError error, String flag) {
		try {
			// Parsed before the flag check, so both branches share one JSONObject; any parse or
			// field error falls to the catch and leaves the screen unchanged.
			final JSONObject json = JSONObject.parseObject(object);
			if (flag.equals("hot")&&NetResult.isSuccess(getActivity(), isSuccess, object, error)) {
				JSONArray jsarr = json.getJSONArray("data");
				// The data array is re-serialised and mapped onto HotSearch objects, replacing any
				// earlier list; the adapter is rebuilt around the new list so item positions line
				// up with it.
				list = JSON.parseArray(jsarr.toJSONString(), HotSearch.class);
				adapter=new HotSearchAdapter(list, getActivity());
				mq.id(R.id.hot_search).adapter(adapter);	
			}
			// For the "search" flag the response's data string is taken as a page address and
			// opened in WebTaobaoActivity with an empty title.
			if(flag.equals("search")&&NetResult.isSuccess(getActivity(), isSuccess, object, error)){
				Intent intent=new Intent(getActivity(),WebTaobaoActivity.class);
				intent.putExtra("title", "");
				intent.putExtra("url", json.getString("data"));
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
