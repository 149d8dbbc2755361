/*
 * Shows a two-level category browser. On open it first displays the top-level and child lists
 * cached in preferences, then always refreshes both from the server. The refresh is chained: the
 * "title" reply replaces and caches the top-level list and only then requests the children of its
 * first entry with flag "two". That reply replaces and caches the child list. Both replies go to
 * one onAccessComplete and are told apart by their flag. The search button opens SearchActivity
 * with fixed extras.
 */
package com.cyrelix.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.ClassifyOneAdapter;
import com.cyrelix.www.adapter.ClassifyTwoAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.ClassifyOne;
import com.cyrelix.www.enty.ClassifyTwo;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.ui.SearchActivity;
import com.cyrelix.www.utils.SPUtils;
import com.cyrelix.www.utils.Sign;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//    分类界面
public class SearchFragment extends BaseFragment implements View.OnClickListener, NetAccess.NetAccessListener {

    private View view;
    private MQuery mq;
    /**
     * Must be filled before getClassifyTwo runs, since that method reads its first element.
     */
    private List<ClassifyOne> list;
    private ClassifyOneAdapter adapter;
    private ClassifyTwoAdapter adapter2;
    private List<ClassifyTwo> list2;
    private ListView one_list;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        return view;
    }

    @Override
    public void initData() {
        mq = new MQuery(view);
        mq.id(R.id.search).clicked(this);

        // Must be assigned before getData, because the "title" reply sets its adapter.
        one_list = (ListView) view.findViewById(R.id.classify_one);

        // The cache is only used when a top-level entry has been stored. The child list is read
        // from "classify_two" in the same block.
        if (!SPUtils.getPrefString(getActivity(), "classify_one", "").equals("")) {
            try {
                list = (ArrayList<ClassifyOne>) JSON.parseArray(SPUtils.getPrefString(getActivity(), "classify_one", ""), ClassifyOne.class);
                adapter = new ClassifyOneAdapter(list, getActivity());
                one_list.setAdapter(adapter);

                list2 = (ArrayList<ClassifyTwo>) JSON.parseArray(SPUtils.getPrefString(getActivity(), "classify_two", ""), ClassifyTwo.class);
                adapter2 = new ClassifyTwoAdapter(list2, getActivity());
                mq.id(R.id.classify_two).adapter(adapter2);
            } catch (Exception e) {
            }
        }
        // Runs whether or not the cache was used, so cached data is always replaced once the reply
        // arrives.
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "4");
        // The sign is built from the same key and value joined, "type" + "4".
        map.put("sign", Sign.getSign("type4"));
        mq.request().setParams(map).setFlag("title").byPost("http://api.shop.example/?act=api&ctrl=getCates", this);
    }

    private void getClassifyTwo() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the first top-level category. An empty list throws here, inside the caller's try in
        // onAccessComplete, so the error is only printed.
        map.put("id", list.get(0).getId());
        map.put("sign", Sign.getSign("id" + list.get(0).getId()));
        mq.request().setParams(map).setFlag("two").byPost("http://api.shop.example/?act=api&ctrl=getCatesChild", this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // The extras are the same on every click, and no current category is passed.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("temp", "0");
                intent.putExtra("title", "");
                intent.putExtra("type", "2");
                intent.putExtra("cid", "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccessComplete(boolean success, String object, VolleyError error, String flag) {
        try {
            // There is no success check, so any reply without a "data" array throws and is printed
            // by the catch below.
            JSONObject json = JSONObject.parseObject(object);
            if (flag.equals("title")) {
                JSONArray jsarr = json.getJSONArray("data");
                list = (ArrayList<ClassifyOne>) JSON.parseArray(jsarr.toJSONString(), ClassifyOne.class);
                // The raw array text is cached under "classify_one" for the next initData.
                SPUtils.setPrefString(getActivity(), "classify_one", jsarr.toJSONString());
                adapter = new ClassifyOneAdapter(list, getActivity());
                one_list.setAdapter(adapter);
                // The child request is sent only after list holds the new top-level data.
                getClassifyTwo();
            }
            if (flag.equals("two")) {
                JSONArray jsarr = json.getJSONArray("data");
                list2 = (ArrayList<ClassifyTwo>) JSON.parseArray(jsarr.toJSONString(), ClassifyTwo.class);
                // Stored under "classify_two" so initData can show it next time alongside the
                // top-level cache.
                SPUtils.setPrefString(getActivity(), "classify_two", jsarr.toJSONString());
                adapter2 = new ClassifyTwoAdapter(list2, getActivity());
                mq.id(R.id.classify_two).adapter(adapter2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
