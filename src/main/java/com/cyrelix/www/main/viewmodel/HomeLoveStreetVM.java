/*
 * View model for a home-screen fragment. The constructor sets up the unread-message badge and the
 * drag region, then starts two requests: home info and a floating resource. The home response
 * styles the search box and the top tab image. It then goes to bindTabs, which rebuilds the tab
 * list, the pager fragments and the indicator navigator. The channel dialog is built on the first
 * toggle from the same tab list and pager position; later toggles only show or hide it. Click
 * handling reads homeModel and flowModel, which stay null until their callbacks succeed.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.cyrelix.www.BaseModels.SortTypeJump;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentLoveStreetHomeBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.adapter.HomeDialogRVAdapter;
import com.cyrelix.www.main.model.FlowLayoutModel;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.main.ui.HomeSortNavFragment;
import com.cyrelix.www.push.PushDataMessageOpenReceiver;
import com.cyrelix.www.user.ui.MessageListActivity;
import com.cyrelix.www.utils.AnimationUtils;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.cyrelix.www.widget.MyFragmentStatePagerAdapter;
import com.cyrelix.www.widget.lineindicator.ViewPagerHelper;
import com.cyrelix.www.widget.lineindicator.buildins.UIUtil;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.CommonNavigator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.ui.OutsideBorderDialog;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeLoveStreetVM implements ViewModel {
    /**
     * Tab id of the fixed first tab that bindTabs puts at index 0. It also appears in tracked
     * event names, for example "ihome_top_channel_00".
     */
    public static final String homeTabId = "00";

    /**
     * Body of the latest home response. It is written only in loadHomeInfo's callback and read by
     * the event click, so it is null before the first success.
     */
    private HomeLoveSModel homeModel;
    private Fragment fragment;
    private OutsideBorderDialog channelDialog;
    private HomeDialogRVAdapter channelAdapter;
    private RecyclerView channelRecycler;
    private FragmentLoveStreetHomeBinding binding;
    /**
     * Parallel to tabList index by index: entry 0 is homeSortFragment, and each following entry
     * belongs to the server tab at the same index.
     */
    private List<Fragment> fragments;
    private List<HomeLoveSModel.TabListBean> tabList;
    /**
     * Fragment for the fixed first tab. It is created once and kept across reloads so it can
     * receive new models through updateModel.
     */
    private Fragment homeSortFragment;

    public final ObservableField<String> topTabImage = new ObservableField<>();
    public final ObservableInt searchBoxColor = new ObservableInt(0);
    public final ObservableField<String> flowValue=new ObservableField<>();

    public final ObservableField<String> searchBoxBgImage = new ObservableField<>();
    public final ObservableField<Drawable> moreIcon = new ObservableField<>();
    public final ObservableBoolean searchBoxVisible = new ObservableBoolean(true);
    public final ObservableBoolean topTabVisible = new ObservableBoolean();
    /**
     * Floating resource response. It is set in loadFlowResource's callback and read when floatView
     * is clicked.
     */
    private FlowLayoutModel flowModel;

    /**
     * initViews runs before the request so the badge and the layout listener exist before any
     * response. The binding's views must already be inflated.
     */
    public HomeLoveStreetVM(Fragment fragment, FragmentLoveStreetHomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        initViews();
        loadHomeInfo(null);
    }



    /**
     * Passes refreshLayout to the callback; the constructor passes null. The flow resource request
     * is started right after, in parallel, not after the home response arrives.
     */
    public void loadHomeInfo(final RefreshLayout refreshLayout) {
        RDClient.getService(MainApi.class).getHomeInfoV3().enqueue(new RequestCallBack<HomeLoveSModel>(refreshLayout) {
            @Override
            public void onSuccess(Call<HomeLoveSModel> call, Response<HomeLoveSModel> response) {
                homeModel = response.body();
                SortTypeJump topTab = homeModel.getTopTab();
                // A null top tab only hides it; the previous image URL stays in topTabImage.
                topTabVisible.set(topTab != null);
                if (topTabVisible.get()) {
                    topTabImage.set(topTab == null ? "" : topTab.getImageUrl());
                }

                HomeLoveSModel.SearchBoxBgImage searchBoxBgImage = homeModel.getSearchBoxBgImage();
                if (searchBoxBgImage != null) {
                    // Show type "0" uses the background image with a white box color. Any other
                    // show type clears the image and parses the server color, with white given as
                    // the default.
                    if ("0".equals(searchBoxBgImage.getShowType())) {
                        // 图片
                        HomeLoveStreetVM.this.searchBoxBgImage.set(searchBoxBgImage.getBackgroundImage());
                        HomeLoveStreetVM.this.searchBoxColor.set(fragment.getContext().getResources().getColor(R.color.white));
                    } else {
                        // 纯颜色
                        HomeLoveStreetVM.this.searchBoxBgImage.set(null);
                        HomeLoveStreetVM.this.searchBoxColor.set(Utils.parseColorOrDefault(searchBoxBgImage.getColor(), fragment.getResources().getColor(R.color.white)));
                    }
                } else {
                    HomeLoveStreetVM.this.searchBoxColor.set(fragment.getResources().getColor(R.color.white));
                }

                bindTabs(homeModel);
            }
        });
        loadFlowResource();
    }

    /**
     * The local list shadows the field. this.tabList is rebuilt from scratch: the fixed tab first,
     * then each server tab in order. For example, 3 server tabs give 4 titles and 4 fragments.
     */
    private void bindTabs(HomeLoveSModel model) {
        List<HomeLoveSModel.TabListBean> tabList = model.getTabList();

        if (this.tabList == null) {
            this.tabList = new ArrayList<>();
        } else {
            this.tabList.clear();
        }
        this.tabList.add(new HomeLoveSModel.TabListBean(homeTabId, "推荐"));
        // On the first call the first-tab fragment is created with the full model. On later calls
        // the same instance gets the new model. Server tabs always get fresh fragments with a null
        // model and their own tab id.
        if (fragments == null) {
            fragments = new ArrayList<>();
            homeSortFragment = HomeSortNavFragment.newInstance(model, homeTabId);
            fragments.add(homeSortFragment);
        } else {
            fragments.clear();
            fragments.add(homeSortFragment);
            HomeSortNavFragment homeSortNavFragment = (HomeSortNavFragment) homeSortFragment;
            homeSortNavFragment.updateModel(model);
        }
        for (int i = 0; i < tabList.size(); i++) {
            this.tabList.add(tabList.get(i));
            fragments.add(HomeSortNavFragment.newInstance(null, tabList.get(i).getTabId()));
        }

        // The adapter is created once, from the two lists. Later binds only refill those lists and
        // notify it, and the offscreen limit is not recomputed. With 4 fragments the limit is 3,
        // so every page stays alive.
        if (binding.pager.getAdapter() == null) {
            binding.pager.setAdapter(new MyFragmentStatePagerAdapter(fragment.getChildFragmentManager(), fragments, this.tabList));
            binding.pager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            binding.pager.getAdapter().notifyDataSetChanged();
        }
        // A new navigator is built on each bind. Its count and titles read this.tabList when they
        // are called, so they follow the refilled list.
        CommonNavigator navigator = new CommonNavigator(fragment.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return HomeLoveStreetVM.this.tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(HomeLoveStreetVM.this.tabList.get(index).getTabName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(0xFF616161);
                simplePagerTitleView.setSelectedColor(0xFFFEAE25);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the index captured for this title, so tapping title 2 selects pager
                        // page 2.
                        binding.pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setMode(1);
                indicator.setYOffset(0);
                indicator.setLineHeight(UIUtil.dip2px(context,3));
                indicator.setRoundRadius(DensityUtil.dp2px(100));
                indicator.setGradientColors(0xFFFFC361, 0xFFF9CD6D);
                return indicator;
            }
        });

        binding.lineIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.lineIndicator, binding.pager, new ViewPagerCurrentIndex() {
            @Override
            public void onPageSelected(int position) {
                // The tracked name uses the tab id at the selected position. Selecting position 0
                // sends "ihome_top_channel_00".
                AppUtils.trackEvent("ihome_top_channel_" + HomeLoveStreetVM.this.tabList.get(position).getTabId());
            }
        });
    }

    private void initViews() {
        moreIcon.set(ContextCompat.getDrawable(fragment.getContext(), R.drawable.sort));

        // Adds unread counts of types "0" and "1". For example, 7 and 5 give 12, which is shown as
        // "9+"; a total of 0 hides the badge instead.
        long typeZeroCount = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "0");
        long typeOneCount = PushDataMessageOpenReceiver.getUnreadCount(fragment.getContext(), "1");
        long num = typeZeroCount + typeOneCount;
        if (num > 9) { //消息和小红点的数量
            binding.titleText.setText("9+");
        } else {
            binding.titleText.setText(String.valueOf(num));
        }
        if (0 != num) {
            binding.titleText.setBackgroundResource(R.drawable.shape_ff5546);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.dragView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the drag region is set once.
                // It runs after layout, when getBottom and getHeight have real values; the top is
                // the bottom of imageAction and the bottom is the height of frameLayout.
                binding.dragView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                /**
                 * 拖动悬浮图标区域决策
                 */
                binding.dragView.setDragRectRegionTop(binding.imageAction.getBottom());
                binding.dragView.setDragRectRegionBottom(binding.frameLayout.getHeight());
            }
        });
    }


    /**
     * Only the fixed first tab reloads; when any other tab is current, nothing happens.
     */
    public void refreshCurrentTab() {
        if (binding.pager.getCurrentItem() == 0 && (homeSortFragment != null)) {
            ((HomeSortNavFragment) homeSortFragment).reloadData();
        }
    }

    /**
     * Does nothing until bindTabs has filled tabList. The first call builds and shows the dialog.
     * Later calls either show the closed dialog again, synced to the current page, or run the hide
     * animation, which cancels the dialog when it ends.
     */
    public void toggleChannelDialog(final View view) {
        if (tabList != null) {
            // The icon switches to cancel on every call, including the closing branch; onDismiss
            // sets it back to sort.
            moreIcon.set(ContextCompat.getDrawable(view.getContext(), R.drawable.cancel));
            if (channelDialog == null) {
                channelDialog = new OutsideBorderDialog(view.getContext(), R.style.alphaDialog);
                View dialog = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_home_select, null);
                channelDialog.setContentView(dialog);

                channelRecycler = (RecyclerView) dialog.findViewById(R.id.recyclerview);
                View cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        channelDialog.dismiss();
                    }
                });

                setupChannelList(channelRecycler);

                channelDialog.setCanceledOnTouchOutside(true);
                // The cancel button, a touch outside and an item click all dismiss the dialog.
                // Each path ends here, which resets the icon and runs the hide animation.
                channelDialog.setDialogListener(new OutsideBorderDialog.DialogListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        moreIcon.set(ContextCompat.getDrawable(view.getContext(), R.drawable.sort));
                        hideChannelDialog();
                    }
                });
                // The show animation starts before the window is placed and shown.
                showChannelDialog();
                Window window = channelDialog.getWindow();
                // When the window is null, the first toggle builds the dialog but does not show
                // it.
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    window.setGravity(Gravity.TOP);
                    // Places the dialog under imageAction at full screen width. Its height fills
                    // the rest of the visible area: with a visible rect from 0 to 1800 and
                    // imageAction ending at 200, the height is 1600.
                    attributes.y = binding.imageAction.getBottom();
                    attributes.width = view.getContext().getResources().getDisplayMetrics().widthPixels;
                    Rect rect = MiscUtils.getVisibleRect(fragment.getActivity().getWindow());
                    attributes.height = rect.bottom - rect.top - binding.imageAction.getBottom();
                    channelDialog.show();
                    AppUtils.trackEvent("ihome_top_channel_more");
                }
            } else if (!channelDialog.isShowing()) {
                // The user may have swiped since the dialog was last open, so the highlighted
                // channel is reset to the pager's current page.
                channelAdapter.setSelectedPosition(binding.pager.getCurrentItem());
                showChannelDialog();
                channelDialog.show();
                AppUtils.trackEvent("ihome_top_channel_more");
            } else {
                hideChannelDialog();
                AppUtils.trackEvent("ihome_top_channel_close");
            }

        }
    }


    /**
     * Runs a 300 ms show animation on the channel grid and clears it at the end so the views keep
     * their final state.
     */
    private void showChannelDialog() {
        AnimationUtils.startAnimation(channelRecycler, AnimationUtils.AnimationState.STATE_SHOW, 300, new AnimationUtils.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                channelRecycler.clearAnimation();
            }
        });
    }

    /**
     * The dialog is cancelled only when the 300 ms hide animation ends, so the grid stays visible
     * while it animates out.
     */
    private void hideChannelDialog() {
        AnimationUtils.startAnimation(channelRecycler, AnimationUtils.AnimationState.STATE_HIDDEN, 300, new AnimationUtils.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                channelRecycler.clearAnimation();
                channelDialog.cancel();
            }
        });
    }

    private void setupChannelList(final RecyclerView recycler) {
        // Highlights the pager's current page when the adapter is first built; reopening updates
        // the highlight through setSelectedPosition.
        channelAdapter = new HomeDialogRVAdapter(fragment.getContext(), tabList, binding.pager.getCurrentItem());
        channelAdapter.setOnItemClickListener(new HomeDialogRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tracks the tab id at the clicked position, then moves the pager to the clicked
                // view's layout position in the 4-column grid before dismissing.
                AppUtils.trackEvent("ihome_top_channel_" + (tabList.get(pos).getTabId()));
                binding.pager.setCurrentItem(recycler.getChildLayoutPosition(view));
                channelDialog.dismiss();
            }
        });
        recycler.setAdapter(channelAdapter);
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 4));
    }

    /**
     * Dispatches on the clicked view's id; any id not listed does nothing.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.search: {
                AppUtils.trackEvent("ihome_search");
                ActivityUtils.startActivity(GoodsSearchActivity.class);
                break;
            }
            case R.id.floatView: {
                // Jumps using the first floating resource's two values. It does nothing before the
                // flow response arrives or when the list is empty.
                if(null!=flowModel){
                List<FlowLayoutModel.ResourcesBean> resources = flowModel.getResources();
                if(MiscUtils.isEmpty(resources)||resources.size()==0)return;
                FlowLayoutModel.ResourcesBean resourcesBean = resources.get(0);
                Utils.handleJumpByType(resourcesBean.getValue1(), resourcesBean.getValue2(), fragment.getContext());
                }
                break;
            }
            case R.id.info: {
                AppUtils.trackEvent("ihome_top_news");
                // Logged-in users open the message list, and both unread counts are then cleared;
                // errors from clearing are only printed. Users who are not logged in go to login
                // instead.
                if (AlaConfig.isLogin()) {
                    ActivityUtils.startActivity(MessageListActivity.class);
                    try {
                        PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "0");
                        PushDataMessageOpenReceiver.clearUnreadCount(fragment.getContext(), "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.goToLogin();
                }
                break;
            }
            case R.id.event: { // 标签跳转
                AppUtils.trackEvent("ihome_top_position");
                // Uses the top tab from homeModel, so it depends on the home response having
                // arrived.
                Utils.openJump(homeModel.getTopTab(), fragment.getContext());
                break;
            }
        }
    }
    /**
     * Requests the floating resource with a fixed resource type and sub-type. A null body leaves
     * dragView as it was, and an empty list hides it. Otherwise the drag view is reset, shown and
     * given the first resource's value.
     */
    private void loadFlowResource() {
        JSONObject object = new JSONObject();
        object.put("resourceType", "HOME_FLOW_FLAYER_MANAGE");
        object.put("secType", "MAIN_IMAGE");
        RDClient.getService(MainApi.class).getFlowFlayerResourceConfig(object).enqueue(new RequestCallBack<FlowLayoutModel>() {
            @Override
            public void onSuccess(Call<FlowLayoutModel> call, Response<FlowLayoutModel> response) {
                flowModel = response.body();
                if(null==flowModel){
                    return;
                }
                List<FlowLayoutModel.ResourcesBean> resources = flowModel.getResources();
                if(MiscUtils.isEmpty(resources)||resources.size()==0){
                    binding.dragView.setVisibility(View.GONE);
                    return;
                }

                binding.dragView.resetPosition();
                binding.dragView.setVisibility(View.VISIBLE);
                flowValue.set(resources.get(0).getValue());
            }
        });
    }
    /**
     * Callback passed to ViewPagerHelper.bind; it gets the index of each newly selected page so
     * bindTabs can track it.
     */
    public interface ViewPagerCurrentIndex {
        void onPageSelected(int position);
    }
}
