/*
 * A category-navigation tab of the love-street home. newInstance stores an optional model and a
 * tab id in the arguments, readArguments restores both, and initData builds a HomeSortNavVM from
 * them. The first lazy load either builds items from the model or, when no model was given,
 * requests the channel. Visibility changes switch the VM's centre area, and the host can push a
 * new model or ask for a scroll to more goods.
 */
package com.cyrelix.www.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragemntHomeSortBinding;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.main.viewmodel.HomeSortNavVM;
import com.framework.core.config.AlaBaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeSortNavFragment extends AlaBaseFragment<FragemntHomeSortBinding> {

    /**
     * readArguments must use the same keys that newInstance writes.
     */
    private static final String ARG_MODEL = "MODEL";
    private static final String ARG_TAB_ID = "TAB_ID";

    private String tabId;
    private HomeLoveSModel model;
    private HomeSortNavVM homeSortNavVM;

    public static Fragment newInstance(HomeLoveSModel model, String tabId) {
        HomeSortNavFragment fragment = new HomeSortNavFragment();
        Bundle args = new Bundle();
        // Values kept in the arguments bundle survive a system re-creation of the fragment, which
        // plain fields would not.
        args.putParcelable(ARG_MODEL, model);
        args.putString(ARG_TAB_ID, tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getStatName() {
        return "爱上街首页分类导航页";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_home_sort;
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        // Reads getArguments() rather than the args parameter. model is null when newInstance was
        // given null, and that case is handled in onLazyLoad.
        model = getArguments().getParcelable(ARG_MODEL);
        tabId = getArguments().getString(ARG_TAB_ID);
    }

    @Override
    protected void initData() {
        super.initData();
        homeSortNavVM = new HomeSortNavVM(this, binding, model, tabId);
        binding.setViewModel(homeSortNavVM);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (homeSortNavVM != null) {
            // With no model supplied, the VM fetches the channel itself. Otherwise the items are
            // built from the model passed at creation.
            if (model == null) {
                homeSortNavVM.requestChannel((RefreshLayout) null);
            } else {
                homeSortNavVM.buildItems(model);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibility) {
        super.onVisibilityChanged(isVisibility);
        if (homeSortNavVM != null) {
            // Passes each visibility change straight to the VM so the centre area is shown only
            // while the tab is visible.
            homeSortNavVM.setShowCenterArea(isVisibility);
        }
    }

    public void updateModel(HomeLoveSModel model) {
        if (homeSortNavVM != null) {
            homeSortNavVM.updateModel(model);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (homeSortNavVM != null) {
            // Runs on view teardown while the fragment keeps its VM reference.
            homeSortNavVM.refreshFlashSale();
        }
    }

    public void reloadData() {
        // Only asks the VM to scroll to the more-goods section and fetches no new data.
        if (homeSortNavVM != null) homeSortNavVM.scrollToMoreGoods();
    }
}
