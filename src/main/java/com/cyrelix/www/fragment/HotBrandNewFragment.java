/*
 * Loads brands into a list view, reloads them when the user pulls down, fetches further pages when
 * the user scrolls to the end, and opens BrandDetailActivity for a tapped brand. The first page
 * comes from getData (flag "brand"), which initView and each pull refresh call. Later pages come
 * from addData (flag "add"), and both responses land in onAccessComplete. The fields page,
 * is_loading and is_remove hold the paging state between these calls, and the load-more footer is
 * detached when the server signals the end.
 */
package com.cyrelix.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyrelix.www.R;
import com.cyrelix.www.adapter.HotBrandAdapter;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.HotBrand;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.BrandDetailActivity;
import com.cyrelix.www.utils.Sign;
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

public class HotBrandNewFragment extends BaseFragment implements NetAccess.NetAccessListener,
        View.OnClickListener {

    private View view;
    private MQuery mq;
    private List<HotBrand> list;
    private HotBrandAdapter adapter;
    private ListView all_list;
    /**
     * Last page asked for. It is reset to 1 by getData, raised by addData before the request, and
     * lowered again when an "add" request fails.
     */
    private int page;
    // 加载更多
    private View loadMoreView;

    PtrClassicFrameLayout mPtrFrame;

    /**
     * Becomes true on the first pull refresh and is not reset anywhere here. It only selects which
     * request chain getData builds.
     */
    private boolean is_refresh = false;
    /**
     * Set when the footer has been removed for lack of further rows. The scroll listener then
     * stops paging, and onRefreshBegin puts the footer back.
     */
    private boolean is_remove = false;
    /**
     * Guards against a second page request while one is outstanding. It is set in addData and
     * cleared when the "add" response comes in.
     */
    private boolean is_loading = false;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hot_brand_new, container, false);
        return view;
    }

    @Override
    public void initData() {
        mq = new MQuery(view);
        mq.id(R.id.change_item).clicked(this);
        all_list = (ListView) view.findViewById(R.id.hot_brand_list);
        // 加载更多
        loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more_test, null);
        // Because the footer is counted as a row, the listener below can detect reaching the end
        // by comparing the last visible position with getCount() - 1.
        all_list.addFooterView(loadMoreView);
        all_list.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: 10 brands and the footer make getCount() 11. When scrolling stops with
                // position 10 shown and no request or removal flag set, addData runs.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                        && !is_loading && !is_remove) {

                    addData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        //初始化下拉刷新
        mPtrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_grid_view_frame);
        initPullToRefresh();

        mq.id(R.id.hot_brand_list).itemClicked(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 点击底部“加载更多”时没有对应的品牌
                if (list == null || position >= list.size()) {
                    return;
                }
                Intent intent = new Intent(getActivity(),
                        BrandDetailActivity.class);
                // The extras carry the tapped brand's name, banner, dp_id, the fixed type "1", and
                // its return percentage framed by a fixed prefix and a percent sign.
                intent.putExtra("title", list.get(position).getName());
                intent.putExtra("img",
                        list.get(position).getBanner());
                intent.putExtra("dp_id",
                        list.get(position).getDp_id());
                intent.putExtra("type", "1");
                intent.putExtra("percent",
                        "最高返" + list.get(position).getReturnbili() + "%");
                startActivity(intent);
            }
        });


    }


    private void initPullToRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The header can be pulled only while the list is at its top, so normal scrolling
                // is unaffected.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refreshed data may again span several pages, so a previously removed footer
                // is attached again before reloading.
                if (is_remove) {
                    is_remove = false;
                    all_list.addFooterView(loadMoreView);
                }
                is_refresh = true;
                getData("");
            }
        });

        // Resistance 1.7 makes the pull feel heavier. Release past 1.2 header heights starts the
        // refresh, and the header is kept until refreshComplete is called.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }


    @Override
    public void initView() {
        getData("");
    }

    /**
     * 获取品牌
     *
     * @param id 分类的ID
     */
    private void getData(String id) {
        // Restarting at 1 means the next scroll-triggered load requests page 2.
        page = 1;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("limit", "4");
        map.put("sort", "1");
        map.put("cate_id", id + "");
        map.put("num", "20");
        // Each sign part is a key followed by its value, in the same order as the map entries.
        // With id "" the third part is "cate_id".
        map.put("sign", Sign.getSign("limit4", "sort1",
                "cate_id" + id, "num20"));
        // The two branches send identical parameters under flag "brand". Only the
        // showDialog(false) call differs.
        if (is_refresh) {
            mq.request().setParams(map).setFlag("brand")
                    .byPost("http://www.shop.example/?act=api&ctrl=getDp", this);
        } else {
            mq.request().setParams(map).setFlag("brand").showDialog(false)
                    .byPost("http://www.shop.example/?act=api&ctrl=getDp", this);
        }
    }

    /**
     * 刷新添加数据
     */
    private void addData() {
        page++;
        // Set right after page is raised, so scroll events are ignored until onAccessComplete
        // reports back.
        is_loading = true;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("limit", "4");
        map.put("sort", "1");
        map.put("cate_id", "");
        map.put("p", page + "");
        // Example: after one refresh, the first scroll load posts p=2 with sign parts "limit4",
        // "sort1", "cate_id", "p2". No num is sent.
        map.put("sign", Sign.getSign("limit4", "sort1",
                "cate_id", "p" + page));
        mq.request().setParams(map).setFlag("add")
                .byPost("http://www.shop.example/?act=api&ctrl=getDp", this);
    }

    @Override
    public void onAccessComplete(boolean success, String object,
                                 VolleyError error, String flag) {
        // Exceptions from parsing, such as a missing data array, are swallowed, so the list is
        // left unchanged.
        try {
            if (flag.equals("brand")) {
                // Runs whether or not the request succeeded, so the refresh header always closes.
                mPtrFrame.refreshComplete();//刷新
                if (NetResult.isSuccess(getActivity(), success, object, error)) {
                    JSONObject jo = JSONObject.parseObject(object);
                    JSONArray jsarr = jo.getJSONArray("data");
                    // A first page under 10 rows is taken as the whole result. For example, 6
                    // brands remove the footer and disable paging.
                    if (jsarr.size()<10) {
                        is_remove = true;
                        all_list.removeFooterView(loadMoreView);
                    }
                    // Builds a fresh list and adapter, so the previous pages are dropped on each
                    // reload.
                    list = (ArrayList<HotBrand>) JSON.parseArray(
                            jsarr.toJSONString(), HotBrand.class);
                    adapter = new HotBrandAdapter(list, getActivity());
                    mq.id(R.id.hot_brand_list).adapter(adapter);
                }
            }
            if (flag.equals("add")) {
                // Released before checking success, so a failed page still lets the next scroll
                // try again.
                is_loading = false;
                if (NetResult.isSuccess(getActivity(), success, object, error)) {
                    JSONObject jo = JSONObject.parseObject(object);
                    JSONArray jsarr = jo.getJSONArray("data");
                    // No rows back means the end of the data, so the footer is detached and
                    // is_remove is set.
                    if (jsarr == null || jsarr.size() == 0) {
                        is_remove=true;
                        all_list.removeFooterView(loadMoreView);

                    } else {
                        // New rows go into the list instance the adapter already uses, and
                        // notifyDataSetChanged redraws it.
                        list.addAll((ArrayList<HotBrand>) JSON.parseArray(
                                jsarr.toJSONString(), HotBrand.class));
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Undoes the increment from addData, so the failed page is requested again
                    // next time.
                    page--;
                }
            }

        } catch (Exception e) {
        }

    }

    @Override
    public void onClick(View v) {
        // change_item clicks reach this switch, which has only a default branch and does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
