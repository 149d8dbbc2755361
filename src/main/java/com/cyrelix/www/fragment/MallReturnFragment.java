/*
 * Shows one tab per category fetched from the server, each tab backed by a MallHotFragment.
 * createView inflates the layout, and initData wraps that view in an MQuery. initView then finds
 * the pager and the tab strip and sends the POST, so initData must run before initView because
 * getData uses mq. onAccessComplete parses the reply's "data" array into title, installs the
 * adapter and binds the strip to the pager. Nothing is built until that reply arrives, and an
 * empty array leaves the pager without an adapter.
 */
package com.cyrelix.www.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.enty.MallReturnTitle;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.widget.PagerSlidingTabStrip;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallReturnFragment extends BaseFragment implements NetAccess.NetAccessListener {
    public ViewPager viewPager;
    private PagerSlidingTabStrip tab;
    private View view;
    private MQuery mq;
    /**
     * Rebuilt on each getItem call and only read inside that call.
     */
    private ArrayList<Fragment> fragment_list;
    /**
     * Null until the category reply arrives; the same list is handed to the adapter.
     */
    private List<MallReturnTitle> title;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mall_return, container, false);
        return view;
    }

    @Override
    public void initData() {
        mq = new MQuery(view);

    }

    @Override
    public void initView() {
        viewPager = (ViewPager) view.findViewById(R.id.vPager);
        tab = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The sign has no parameter parts here, unlike the other requests, which sign
        // "key"+"value" strings.
        map.put("sign", Sign.getSign());
        mq.request().setParams(map).byPost("http://api.shop.example/?act=api&ctrl=getmallalliancecates", this);
    }

    /**
     * Tab count, tab titles and page arguments all come from the same title list, so its order is
     * the tab order.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        List<MallReturnTitle> title;

        public MyAdapter(FragmentManager fm, List<MallReturnTitle> title) {
            super(fm);
            this.title = title;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position).getScdg_fenlei();
        }

        @Override
        public int getCount() {
            return title.size();
        }

        /**
         * The returned fragment carries the category id at position in its "arg" argument. For
         * example, position 2 yields a MallHotFragment whose arg is
         * title.get(2).getScdg_fenlei_id(). The loop fills fragment_list with title.size()
         * fragments that share one Bundle, and only the one at position is used.
         */
        @Override
        public Fragment getItem(int position) {
            fragment_list = new ArrayList<>();
            Bundle bundle = new Bundle();
            for (int i = 0; i < title.size(); i++) {
                Fragment fragment = new MallHotFragment();
                bundle.putString("arg", title.get(position).getScdg_fenlei_id());
                fragment.setArguments(bundle);
                fragment_list.add(fragment);
            }
            return fragment_list.get(position);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        private void switchFragment(Fragment fragment) {
            if (getActivity() == null) {
            }
        }

    }

    @Override
    public void onAccessComplete(boolean success, String object, VolleyError error, String flag) {
        // The body is parsed before the success check.
        JSONObject json = JSONObject.parseObject(object);
        if (NetResult.isSuccess(getActivity(), success, object, error)) {
            JSONArray jsarr = json.getJSONArray("data");
            // An empty array skips all setup, so the pager stays empty.
            if (jsarr.size() != 0) {
                title = (ArrayList<MallReturnTitle>) JSON.parseArray(jsarr.toJSONString(), MallReturnTitle.class);
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // Keeps two pages on each side of the current one alive.
                viewPager.setOffscreenPageLimit(2);
                // The child fragment manager makes the pages nested fragments owned by this
                // fragment rather than by the activity.
                viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), title));
                // The strip reads its tabs from the adapter, so setAdapter must come first.
                tab.setViewPager(viewPager);
                // Converts 15sp to pixels with the screen's metrics, since setTextSize takes an
                // int pixel size. For example, a scaled density of 2.0 gives 30 px.
                tab.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
                tab.setOnPageChangeListener(new MyOnPageChangeListener());
                viewPager.setCurrentItem(0);
            }
        }
    }

}
