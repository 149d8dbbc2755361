/*
 * Hosts the older home-tab layout around a HomeOldVM. initData binds the VM, draws a header scrim,
 * and installs a scroll listener and a draggable floating view. The scroll listener fades in the
 * title bar background as the list scrolls and pauses Glide loads during motion. While shown, the
 * fragment is registered with EventManger and passes sticky HomeActivityEvent posts to the VM.
 */
package com.cyrelix.www.main.ui;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentHomeOldBinding;
import com.cyrelix.www.main.event.HomeActivityEvent;
import com.cyrelix.www.main.viewmodel.HomeOldVM;
import com.cyrelix.www.utils.ScrimUtil;
import com.bumptech.glide.Glide;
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
public class HomeFragmentOld extends AlaBaseFragment<FragmentHomeOldBinding> {
    private HomeOldVM homeOldVM;
    /**
     * Running total of vertical scroll in pixels, built from onScrolled deltas. It sets the alpha
     * of the title bar background.
     */
    private int scrollY = 0;

    public HomeOldVM getHomeOldVM() {
        return homeOldVM;
    }

    @Override
    public String getStatName() {
        return "首页片段";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_old;
    }


    @Override
    protected void initData() {
        homeOldVM = new HomeOldVM(this, binding);
        binding.setViewModel(homeOldVM);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Same colour as the 0xd2000000 literal: black with alpha 210 of 255. Failures are
                // logged so that the listeners below are still installed.
                binding.includeHeader.scrimView.setBackground(
                        ScrimUtil.makeScrimDrawable(Color.parseColor("#d2000000"), 8, Gravity.TOP));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initScrollListener();
        initDragView();
    }

    private void initDragView() {
        binding.dragView.setDragRectRegionTop(DensityUtils.dp2px(getContext(), 43.0F));
        // The drag area spans from 43 dp below the top to the screen height minus the status bar
        // and 50 dp. At density 3 that is 129 px down to height - statusBar - 150 px.
        binding.dragView.setDragRectRegionBottom(getContext().getResources().getDisplayMetrics().heightPixels - StatusBarUtil.getStatusBarHeight(getContext()) - DensityUtils.dp2px(getContext(), 50.0F));
        binding.dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "home_miniwindow");
                homeOldVM.onFlowFlayerClick();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is summed from deltas and never read back from the list, so it stays
                // in step only because every scroll passes through this callback.
                scrollY = scrollY + dy;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // alpha = scrollY / 300, so 150 px of scroll gives 0.5 and 300 px gives full
                    // opacity. Layout managers other than LinearLayoutManager skip the update,
                    // although scrollY is still summed.
                    binding.includeHeader.titleBarBg.setAlpha(scrollY / 300.f);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Image requests resume when the list comes to rest and pause while it is
                    // dragged or flinging, so images are not fetched for rows that are scrolling
                    // past.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(HomeFragmentOld.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(HomeFragmentOld.this).pauseRequests();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // homeOldVM is used without a null check, so initData must have run first.
        homeOldVM.updateMessageBadge();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged is called only on a change of state, so EventManger registration here
        // follows switches between shown and hidden.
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
            // A hidden fragment leaves the sticky event in place for later delivery.
            return;
        }
        if (event != null) {
            homeOldVM.onActivityEvent(event);
            // Removing the event after handling it keeps it from being delivered a second time on
            // re-registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
