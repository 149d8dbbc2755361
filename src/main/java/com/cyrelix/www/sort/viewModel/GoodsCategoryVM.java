/*
 * Loads the first-level goods categories over the network, shows them in a left-hand list and
 * forwards the chosen category to a SortDetailRightFragment. The constructor makes pull-to-refresh
 * call loadCategories and also loads once right away. A successful response with a body replaces
 * oneLevelList, resets the selection to 0 and, if the list is non-empty, shows the first category
 * on the right. Taps come back through onItemClick from the adapter, which uses selectedIndex to
 * ignore repeat and out-of-range positions.
 */
package com.cyrelix.www.sort.viewModel;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.cyrelix.www.databinding.FragmentGoodsCategoryBinding;
import com.cyrelix.www.sort.GoodsSortApi;
import com.cyrelix.www.sort.adapter.LeftRecycleViewAdapter;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.sort.ui.fragment.SortDetailRightFragment;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsCategoryVM implements LeftRecycleViewAdapter.LeftTextViewOnClickListener, ViewModel {
    private FragmentGoodsCategoryBinding binding;
    private Activity activity;
    /**
     * -1 means nothing is selected yet; it becomes 0 after the first successful load that has a
     * body.
     */
    private int selectedIndex = -1;
    private ArrayList<GoodsSortModel.OneLevelListBean> oneLevelList;
    private SortDetailRightFragment rightFragment;
    /**
     * Created on the first successful load and kept, so later refreshes only hand it the new list
     * through updateData.
     */
    private LeftRecycleViewAdapter adapter;

    public GoodsCategoryVM(FragmentActivity activity, SortDetailRightFragment fragment, FragmentGoodsCategoryBinding binding) {
        this.activity = activity;
        this.rightFragment = fragment;
        this.binding = binding;

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCategories();
            }
        });
        loadCategories();
    }

    private void loadCategories() {
        Call<GoodsSortModel> call = RDClient.getService(GoodsSortApi.class).getAllGoodsCategory();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<GoodsSortModel>() {
            @Override
            public void onSuccess(Call<GoodsSortModel> call, Response<GoodsSortModel> response) {
                // The refresh is finished in both onSuccess and onFailure, so the pull indicator
                // stops whichever way the request ends.
                binding.refreshLayout.finishRefresh();
                binding.recyclerView.setPadding(0, 0, DensityUtils.dp2px(1), 0);
                GoodsSortModel model = response.body();

                // A null body leaves the previous list, adapter and selection as they were.
                if (null != model) {
                    oneLevelList = model.getOneLevelList();
                    selectedIndex = 0;
                    if (adapter == null) {
                        adapter = new LeftRecycleViewAdapter(activity, oneLevelList, 0, GoodsCategoryVM.this);
                    } else {
                        adapter.updateData(oneLevelList, 0);
                    }
                    binding.recyclerView.setAdapter(adapter);
                    // The right pane is filled only when the list has at least one entry, so an
                    // empty response leaves it showing whatever it had before.
                    if (MiscUtils.isNotEmpty((Collection) oneLevelList)) {
                        showCategory(rightFragment, oneLevelList.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsSortModel> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a tap on the row already selected and any position outside the list, so tapping
        // the same row again neither reloads the right pane nor sends another tracking event.
        if (selectedIndex == position || position <= -1 || position >= oneLevelList.size()) {
            return;
        }
        AppUtils.trackEvent("classify_level1_" + oneLevelList.get(position).getRid());
        selectedIndex = position;
        showCategory(rightFragment, oneLevelList.get(position));
    }

    private void showCategory(SortDetailRightFragment fragment, GoodsSortModel.OneLevelListBean bean) {
        fragment.loadCategory(bean);
    }
}
