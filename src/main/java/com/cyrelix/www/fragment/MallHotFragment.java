/*
 * Fetches a grid of mall entries for the type given in the fragment's "arg" argument and shows
 * them in the mall_grid view. Each onResume re-posts the request with the stored token and a sign.
 * onAccessComplete then replaces the grid's adapter on success.
 */
package com.cyrelix.www.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.MallGridAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.MallGrid;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

public class MallHotFragment extends BaseFragment implements NetAccess.NetAccessListener{

	private View view;
	private MQuery mq;
	private MallGridAdapter adapter;
	private ArrayList<MallGrid> list;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_mall_item, container, false);
		// The only place MQuery is created, so it exists before onResume calls getData.
		mq=new MQuery(view);
		return view;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
	}
	
	
	private void getData(String type){
	    HashMap<String, String> map= new HashMap<String, String>();
		map.put("type", type);
        map.put("token", Token.getToken(getActivity()));
	    // The sign covers key-plus-value strings for type and then token. The token is read once
	    // for the map and again for the sign.
	    map.put("sign", Sign.getSign("type"+type, "token"+Token.getToken(getActivity())));
		// No flag is set, so onAccessComplete handles every response the same way.
		mq.request().setParams(map).byPost("http://www.shop.example/?act=api&ctrl=getmallalliance", this);
	}
	
	
	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		try {
			if (NetResult.isSuccess(getActivity(), success,object, error)) {
				JSONObject json = JSONObject.parseObject(object);
				JSONArray jsarr=json.getJSONArray("data");
				// Each successful response replaces the list and adapter. A missing data array
				// throws, and the exception is only printed.
				list=(ArrayList<MallGrid>) JSON.parseArray(jsarr.toJSONString(), MallGrid.class);
				adapter=new MallGridAdapter(list, getActivity());
				mq.id(R.id.mall_grid).adapter(adapter);
				
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the screen reloads the grid. getArguments() must
		// carry an "arg" string.
		getData(getArguments().getString("arg"));
	}
	
	
}
