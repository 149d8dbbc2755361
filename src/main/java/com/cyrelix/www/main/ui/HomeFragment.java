/*
 * Hosts the home tab around a HomeVM. initData creates and binds the VM, applies the tab index
 * cached by setTabIndex, draws a scrim on the header and sets up a draggable floating view whose
 * taps are logged and passed to the VM. While shown, the fragment is registered with EventManger
 * and turns sticky HomeActivityEvent posts into a push dialog. Each resume refreshes the message
 * badge.
 */
package com.cyrelix.www.main.ui;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentHomeBinding;
import com.cyrelix.www.main.event.HomeActivityEvent;
import com.cyrelix.www.main.viewmodel.HomeVM;
import com.cyrelix.www.utils.ScrimUtil;
import com.framework.core.config.AlaBaseFragment;
import com.framework.core.event.EventManger;
import com.framework.core.ui.statusbar.StatusBarUtil;
import com.framework.core.utils.DensityUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：首页
 */
public class HomeFragment extends AlaBaseFragment<FragmentHomeBinding> {
    /**
     * Caches the index so that a setTabIndex call made before initData still reaches the VM when
     * it is created.
     */
    private int tabIndex;
    private HomeVM homeVM;

    public HomeVM getHomeVM() {
        return homeVM;
    }

    @Override
    public String getStatName() {
        return "首页片段";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initData() {
        homeVM = new HomeVM(this, binding);
        homeVM.setupSuspendLayout(tabIndex);
        binding.setViewModel(homeVM);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The colour is black with alpha 0xd2, that is 210 of 255. Any failure while
                // building the drawable is only logged, so initDragView still runs.
                binding.headerBinding.scrimView.setBackground(
                        ScrimUtil.makeScrimDrawable(0xd2000000, 8, Gravity.TOP));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initDragView();
    }

    private void initDragView() {
        binding.dragView.setDragRectRegionTop(DensityUtils.dp2px(getContext(), 43.0F));
        // The drag area runs from 43 dp below the top to the screen height minus the status bar
        // and 50 dp. Example at density 3 with a 1920 px screen and a 72 px status bar: top is 129
        // px and bottom is 1920 - 72 - 150 = 1698 px.
        binding.dragView.setDragRectRegionBottom(getContext().getResources().getDisplayMetrics().heightPixels - StatusBarUtil.getStatusBarHeight(getContext()) - DensityUtils.dp2px(getContext(), 50.0F));
        binding.dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "home_miniwindow");
                homeVM.onFlowLayerClick();
            }
        });
    }


    public void setTabIndex(int index) {
        tabIndex = index;
        if (homeVM != null) {
            homeVM.setupSuspendLayout(index);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // homeVM is used without a null check, so initData must have run before the fragment is
        // destroyed.
        homeVM.unregister();
    }

    public void onTabSelected() {
        if (homeVM != null) {
            homeVM.toggleScrollPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like onDestroy, this needs homeVM to be set already.
        homeVM.refreshMessageBadge();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged is called only when the hidden state changes, so this registers only
        // after a switch to shown and unregisters after a switch to hidden.
        if (!hidden) {
            EventManger.getInstance().register(this);
        } else {
            EventManger.getInstance().unregister(this);
        }
    }
    /**
     * 处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityEvent(HomeActivityEvent event) {
        if (isHidden()) {
            // Returning without removing the event keeps it sticky, so it can be delivered again
            // later.
            return;
        }
        if (event != null) {
            homeVM.showPushDialog(event);
            // Removed after the dialog is shown, so each sticky event produces one dialog and is
            // not redelivered.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
