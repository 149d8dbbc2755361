/*
 * View model for one home-page floor, such as a banner, a navigation row, a grid, a flash sale,
 * brands or recommendations. The integer sort type fixed in the constructor picks one bind method,
 * and that method fills the observable fields and the inherited items list for the layout to show.
 * The same type later steers onItemClick, which reads the model kept in currentItem during
 * binding. Several observable fields mean different things on different floors, so a field's
 * meaning depends on which bind method wrote it. A flash-sale floor starts a CountDownTimer that
 * runs until release() is called.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.view.View;

import com.cyrelix.www.BaseModels.GoodsListBean;
import com.cyrelix.www.BaseModels.SortTypeJump;
import com.cyrelix.www.BaseModels.TypeJump;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.main.model.MoreLikeGoods;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.TimeUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.ViewModel;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * 首页排序导航组件
 *
 */

public class HomeSortNavItemVM extends BaseRecyclerViewVM<ViewModel> {

    //首页排序类型
    private final int sortType;
    //首页楼层id标识
    private String channelId;
    /**
     * Used for every jump and passed to every child view model; only the one-plus-three clicks use
     * the clicked view's own context instead.
     */
    private Context context;
    //点击跳转数据
    private Object currentItem;

    /**
     * Filled by the navigation and grid floors only when their show type is not "0"; for "0",
     * bgImageUrl is filled instead.
     */
    public final ObservableField<String> bgColor = new ObservableField<>();
    public final ObservableField<String> bgImageUrl = new ObservableField<>();
    /**
     * Starts as true, and nothing here changes it.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    //布局是否包含上部区域
    public final ObservableBoolean showUpArea = new ObservableBoolean();
    /**
     * Its meaning varies by floor: zero for banners, the screen width for single images, the
     * screen width less 30dp for the first grid tile, and the content width for the first shop
     * tile.
     */
    public final ObservableInt itemWidth = new ObservableInt();
    /**
     * Starts at zero; bindImageItem sets a height only while it is still zero.
     */
    public final ObservableInt itemHeight = new ObservableInt();
    /**
     * The main image of most floors; the flash-sale, new-product, activity, brand, recommend and
     * more-goods floors use it as the header image.
     */
    public final ObservableField<String> imageUrl = new ObservableField<>();
    //第一大类banner
    public final ObservableList<BannerModel> bannerList = new ObservableArrayList<>();
    /**
     * Built in bindBanner; it reports a zero-based position, which the tracking event turns into a
     * one-based number.
     */
    public final ObservableField<ViewBindingAdapter.GalleryBannerClickListener> bannerClickListener = new ObservableField<>();

    //特惠商铺
    public final ObservableInt areaWidth = new ObservableInt();
    /**
     * An x offset: a fixed scaled value for the grid and one-plus-three floors, and the tapped
     * logo's window x for the brand floor.
     */
    public final ObservableInt locationX = new ObservableInt();
    /**
     * Besides a tile image, this holds the "换一批 page/total" label text on the recommend floor.
     */
    public final ObservableField<String> secondImageUrl = new ObservableField<>();
    /**
     * On the flash-sale floor the countdown writes the two-digit hour here, not an image URL.
     */
    public final ObservableField<String> thirdImageUrl = new ObservableField<>();
    /**
     * Set only by the shop floor, to the height of its lower row.
     */
    public final ObservableInt downItemHeight = new ObservableInt();

    //布局是否包含中部区域
    public final ObservableBoolean showCenterArea = new ObservableBoolean();
    /**
     * The grid floor sets this only while it is zero, so its center and down rows share the first
     * width written.
     */
    public final ObservableInt centerWidth = new ObservableInt();

    /**
     * The flash-sale countdown writes the minutes here and the seconds into centerSecondImageUrl;
     * the shop floor's lower row and the one-plus-three floor's third tile also use these fields.
     */
    public final ObservableField<String> centerFirstImageUrl = new ObservableField<>();
    public final ObservableField<String> centerSecondImageUrl = new ObservableField<>();
    public final ObservableField<String> centerThirdImageUrl = new ObservableField<>();

    //布局是否包含下部区域

    public final ObservableBoolean showDownArea = new ObservableBoolean();
    /**
     * The down-row images, filled only by the grid floor.
     */
    public final ObservableField<String> downFirstImageUrl = new ObservableField<>();
    public final ObservableField<String> downSecondImageUrl = new ObservableField<>();
    public final ObservableField<String> downThirdImageUrl = new ObservableField<>();

    //品牌大牌
    public final ObservableList<Major2ItemVM> major2ItemList = new ObservableArrayList<>();
    /**
     * Every brand-goods child uses the same layout, whatever its position.
     */
    public final ItemViewSelector<Major2ItemVM> major2ItemView = new BaseItemViewSelector<Major2ItemVM>() {
        @Override
        public void select(ItemView itemView, int position, Major2ItemVM item) {
            itemView.set(26, R.layout.item_major2_child);
        }
    };


    //为您推荐
    private List<HomeLoveSModel.GoodsBeen> recommendGoodsList;
    /**
     * On the recommend floor this is the page being shown; on the brand floor it is the selected
     * logo. A single instance binds only one floor type, so the two uses never mix.
     */
    private int currentIndex;

    //时间计算
    private CountDownTimer countDownTimer;


    /**
     * Leaves channelId null; only sort types whose bind and click code do not switch on the
     * channel can come through this constructor.
     */
    public HomeSortNavItemVM(int typePos, Object data, Context context) {
        sortType = typePos;
        this.context = context;
        channelId = null;
        // Binding runs inside the constructor, so the floor's fields are filled before anything
        // can observe this object.
        bindItem(data, channelId);
    }

    /**
     * The channel is passed on to bindItem and also kept for click tracking. "00" marks the main
     * home page in the banner and navigation code, and other values go into "pindao_<channel>_…"
     * event names.
     */
    public HomeSortNavItemVM(int type, Object data, String channel, Context context) {
        sortType = type;
        this.context = context;
        channelId = channel;
        bindItem(data, channel);
    }


    /**
     * Chooses a child layout from the child's class, and for countdown children also from their
     * view type. A child whose class matches no branch gets no layout set here.
     */
    @Override
    protected void selectItemView(ItemView itemView, int position, ViewModel item) {
        if (item instanceof HomeToolsVM) {//导航
            itemView.set(26, R.layout.home_itme_tool);
        } else if (item instanceof NomalItemVM) {//普通组件
            itemView.set(26, R.layout.item_home_nomal);
        } else if (item instanceof CountDownItemVM) {//倒计时组装
            int viewType = ((CountDownItemVM) item).getViewType();
            if (viewType == 0) {
                itemView.set(26, R.layout.item_countdown_child);
            } else {
                itemView.set(26, R.layout.item_look_more);
            }
        } else if (item instanceof HandpickItemVM) {
            itemView.set(26, R.layout.item_handpick_child);
        } else if (item instanceof Major1ItemVM) {
            itemView.set(26, R.layout.item_major1_child);
        } else if (item instanceof HotSoldChildVM) {
            itemView.set(26, R.layout.item_hotsold_child);
        } else if (item instanceof GuessLikeChildVM) {
            itemView.set(26, R.layout.item_guess_body_single);
        }
    }

    /**
     * Package-private, so only classes in this package can read the floor type.
     */
    int getSortType() {
        return sortType;
    }

    //绑定数据
    private void bindItem(Object item, String channel) {
        // Each case casts the untyped data to the bean class that the sort type implies, so a
        // caller who passes a mismatched object gets a ClassCastException. Types 10 and 11 and
        // unknown values have no case and bind nothing.
        switch (sortType) {
            case 0://banner
                bindBanner((List<BannerModel>) item, channel);
                break;
            case 1://单个图片
                bindImageItem(item, channel);
                break;
            case 2://导航
                bindNavigation((HomeLoveSModel.NavigationInfoBean) item, channel);
                break;
            case 3://九宫格
                bindGridView((HomeLoveSModel.GridViewInfoBean) item);
                break;
            case 4://普通组件
                bindNormalItems((List<SortTypeJump>) item);
                break;
            case 5://特惠商铺
                bindEcommerceArea((HomeLoveSModel.EcommerceAreaInfoBean) item);
                break;
            case 6://秒杀 倒计时
                bindFlashSale((HomeLoveSModel.FlashSaleInfoBean) item);
                break;
            case 7://新品上架
                bindNewProduct((HomeLoveSModel.NewProductBean) item);
                break;
            case 8://atm会场
                bindActivityGoods((HomeLoveSModel.ActivityGoodsInfoBean) item);
                break;
            case 9://品牌大牌
                bindBrand((HomeLoveSModel.BrandInfoBean) item);
                break;
            case 12://为您推荐
                bindRecommendGoods((HomeLoveSModel.RecommendGoodsInfo) item);
                break;
            case 13://一拖三
                bindOnePlusThree((HomeLoveSModel.OnePlusThreeInfo) item);
                break;
            case 14://查看更多
                bindMoreGoods((MoreLikeGoods.MoreGoodsInfo) item);
                break;
        }
    }

    //组件点击事件
    public void onItemClick(View view) {
        // Only types 1, 3, 5, 7, 8, 9, 12 and 13 react to clicks; for the rest this does nothing.
        switch (sortType) {
            case 1://单个图片占位
                // Records a channel-specific tracking event first, then jumps using whatever
                // bindImageItem stored.
                switch (channelId) {
                    case "1"://金融floor
                        AppUtils.trackEvent("ihome_jinrong");
                        break;
                    case "2"://新人专享floor
                        AppUtils.trackEvent("ihome_newuser");
                        break;
                    case "3"://轮播图
                        AppUtils.trackEvent("ihome_lunbo_1");
                        break;
                    case "4":
                        AppUtils.trackEvent("ihome_lunbo_2");
                        break;
                }
                // A BannerModel jumps by its type and content; anything else is treated as a
                // SortTypeJump.
                if (currentItem instanceof BannerModel) {
                    BannerModel model = (BannerModel) currentItem;
                    Utils.handleJumpByType(model.getType(), model.getContent(), context);
                } else {
                    Utils.openSortJump((SortTypeJump) currentItem, context);
                }
                break;
            case 3://九宫格
                // The view id picks a row and a column: first to third read the up list, fourth to
                // sixth the center list, and seventh to ninth the down list, at index 0 to 2. Each
                // list must therefore hold an entry for every tile the layout shows.
                HomeLoveSModel.GridViewInfoBean currentModel = (HomeLoveSModel.GridViewInfoBean) currentItem;
                switch (view.getId()) {
                    case R.id.first:
                        AppUtils.trackEvent("ihome_gongge_1");
                        Utils.openJump(currentModel.getGridViewUpInfoList().get(0), context);
                        break;
                    case R.id.second:
                        AppUtils.trackEvent("ihome_gongge_2");
                        Utils.openJump(currentModel.getGridViewUpInfoList().get(1), context);
                        break;
                    case R.id.third:
                        AppUtils.trackEvent("ihome_gongge_3");
                        Utils.openJump(currentModel.getGridViewUpInfoList().get(2), context);
                        break;
                    case R.id.fourth:
                        AppUtils.trackEvent("ihome_gongge_4");
                        Utils.openJump(currentModel.getGridViewCenterInfoList().get(0), context);
                        break;
                    case R.id.fifth:
                        AppUtils.trackEvent("ihome_gongge_5");
                        Utils.openJump(currentModel.getGridViewCenterInfoList().get(1), context);
                        break;
                    case R.id.sixth:
                        AppUtils.trackEvent("ihome_gongge_6");
                        Utils.openJump(currentModel.getGridViewCenterInfoList().get(2), context);
                        break;
                    case R.id.seventh:
                        AppUtils.trackEvent("ihome_gongge_7");
                        Utils.openJump(currentModel.getGridViewDownInfoList().get(0), context);
                        break;
                    case R.id.eighth:
                        AppUtils.trackEvent("ihome_gongge_8");
                        Utils.openJump(currentModel.getGridViewDownInfoList().get(1), context);
                        break;
                    case R.id.ninth:
                        AppUtils.trackEvent("ihome_gongge_9");
                        Utils.openJump(currentModel.getGridViewDownInfoList().get(2), context);
                        break;
                }
                break;
            case 5://特惠商铺
                // In the same way, first to third map to the up list and fourth to sixth to the
                // down list, index 0 to 2.
                HomeLoveSModel.EcommerceAreaInfoBean commercePos = (HomeLoveSModel.EcommerceAreaInfoBean) currentItem;
                switch (view.getId()) {
                    case R.id.first:
                        AppUtils.trackEvent("ihome_czposition2_1");
                        Utils.openJump(commercePos.getEcommercePosUpInfoList().get(0), context);
                        break;
                    case R.id.second:
                        AppUtils.trackEvent("ihome_czposition2_2");
                        Utils.openJump(commercePos.getEcommercePosUpInfoList().get(1), context);
                        break;
                    case R.id.third:
                        AppUtils.trackEvent("ihome_czposition2_3");
                        Utils.openJump(commercePos.getEcommercePosUpInfoList().get(2), context);
                        break;
                    case R.id.fourth:
                        AppUtils.trackEvent("ihome_czposition2_4");
                        Utils.openJump(commercePos.getEcommercePosDownInfoList().get(0), context);
                        break;
                    case R.id.fifth:
                        AppUtils.trackEvent("ihome_czposition2_5");
                        Utils.openJump(commercePos.getEcommercePosDownInfoList().get(1), context);
                        break;
                    case R.id.sixth:
                        AppUtils.trackEvent("ihome_czposition2_6");
                        Utils.openJump(commercePos.getEcommercePosDownInfoList().get(2), context);
                        break;
                }
                break;
            case 7://新品上架
                AppUtils.trackEvent("ihome_newproduct_top");
                HomeLoveSModel.NewProductBean currentModel1 = (HomeLoveSModel.NewProductBean) currentItem;
                Utils.handleJumpByType(currentModel1.getType(), currentModel1.getContent(), context);
                break;
            case 8://atm会场
                AppUtils.trackEvent("ihome_activity_floor");
                HomeLoveSModel.ActivityGoodsInfoBean activityGoodsInfoBean = (HomeLoveSModel.ActivityGoodsInfoBean) currentItem;
                Utils.handleJumpByType(activityGoodsInfoBean.getType(), activityGoodsInfoBean.getContent(), context);
                break;
            case 9://品牌大牌
                AppUtils.trackEvent("ihome_dapai_floor");
                HomeLoveSModel.BrandInfoBean brandInfoBean = (HomeLoveSModel.BrandInfoBean) currentItem;
                Utils.handleJumpByType(brandInfoBean.getType(), brandInfoBean.getContent(), context);
                break;
            case 12://为您推荐
                // Cycles through pages of three. Example with 7 goods: there are 3 pages; clicks
                // load goods 3–5, then 6 alone, and then wrap back to 0–2, with labels 2/3, 3/3
                // and 1/3.
                int pageCount = getPageCount();
                // With three or fewer goods the page count is at most 1, so neither branch runs
                // and the label stays as it was.
                if (currentIndex < pageCount - 1) {
                    showUpArea.set(true);
                    currentIndex++;
                    loadRecommendPage(currentIndex, channelId);
                } else if (showUpArea.get()) {
                    currentIndex = 0;
                    loadRecommendPage(currentIndex, channelId);
                }
                // The label is one-based: a currentIndex of 1 gives "换一批2/3".
                if (showUpArea.get()) {
                    secondImageUrl.set("换一批" + (currentIndex + 1) + "/" + pageCount);
                }

                break;
            case 13://一拖三
                HomeLoveSModel.OnePlusThreeInfo oneThree = (HomeLoveSModel.OnePlusThreeInfo) currentItem;
                // The first tile opens the banner, and second to fourth open the area entries 0 to
                // 2. Events are named "pindao_<channelId>_position_n".
                switch (view.getId()) {
                    case R.id.first:
                        AppUtils.trackEvent("pindao_" + channelId + "_position_1");
                        Utils.openJump(oneThree.getOnePlusThreeBanner(), view.getContext());
                        break;
                    case R.id.second:
                        AppUtils.trackEvent("pindao_" + channelId + "_position_2");
                        Utils.openJump(oneThree.getOnePlusThreeArea().get(0), view.getContext());
                        break;
                    case R.id.third:
                        AppUtils.trackEvent("pindao_" + channelId + "_position_3");
                        Utils.openJump(oneThree.getOnePlusThreeArea().get(1), view.getContext());
                        break;
                    case R.id.fourth:
                        AppUtils.trackEvent("pindao_" + channelId + "_position_4");
                        Utils.openJump(oneThree.getOnePlusThreeArea().get(2), view.getContext());
                        break;
                }
                break;
        }
    }

    /**
     * 首页轮播banner
     */
    private void bindBanner(final List<BannerModel> bannerList, final String channel) {
        // Both areas are shown for banners whatever the list holds.
        showUpArea.set(true);
        showCenterArea.set(true);

        itemWidth.set(0);
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 150));
        // Clears any earlier banners before adding, so binding again replaces the list instead of
        // appending to it.
        if (this.bannerList.size() != 0) {
            this.bannerList.clear();
        }
        this.bannerList.addAll(bannerList);
        // The listener captures the parameter list, not this.bannerList, so it jumps into the list
        // passed at bind time. Example: channel "5" and position 0 give the event
        // "pindao_5_banner_1".
        bannerClickListener.set(new ViewBindingAdapter.GalleryBannerClickListener() {
            @Override
            public void onClick(int position) {
                switch (channel) {
                    case "00":
                        AppUtils.trackEvent("ihome_banner_" + (position + 1));
                        break;
                    default:
                        AppUtils.trackEvent("pindao_" + channel + "_banner_" + (position + 1));
                        break;
                }
                Utils.openJump(bannerList.get(position), context);
            }
        });
    }

    /**
     * 单个图片占位
     */
    private void bindImageItem(Object sortType, String channel) {
        itemWidth.set(ScreenMatchUtils.getScreenWidth());
        // A fresh instance has a height of zero, so the first bind picks the height by channel.
        // Any channel other than "0" to "4" leaves the height at zero.
        if (0 == itemHeight.get()) {
            switch (channel) {
                case "0":
                    itemHeight.set(ScreenMatchUtils.getScaledSize(375, 30));
                    break;
                case "1"://借钱floor
                    itemHeight.set(ScreenMatchUtils.getScaledSize(375, 55));
                    break;
                case "2"://新人floor
                    itemHeight.set(ScreenMatchUtils.getScaledSize(375, 135));
                    break;
                case "3"://轮播图
                    itemHeight.set(ScreenMatchUtils.getScaledSize(375, 120));
                    break;
                case "4"://轮播图2
                    itemHeight.set(ScreenMatchUtils.getScaledSize(375, 120));
                    break;
            }
        }
        // A plain String only sets the image. A SortTypeJump or any other object, which is cast to
        // BannerModel, is also kept in currentItem for the click.
        if (sortType instanceof String) {
            imageUrl.set((String) sortType);
        } else if (sortType instanceof SortTypeJump) {
            currentItem = sortType;
            SortTypeJump banner = (SortTypeJump) sortType;
            imageUrl.set(banner.getImageUrl());
        } else {
            BannerModel model = (BannerModel) sortType;
            currentItem = model;
            imageUrl.set(model.getImageUrl());
        }

    }

    private void bindNavigation(HomeLoveSModel.NavigationInfoBean navigationBean, String type) {
        // The upper area is hidden only for channel "00"; a null channel shows it.
        showUpArea.set(!"00".equals(type));
        if ("0".equals(navigationBean.getShowType())) {
            bgImageUrl.set(navigationBean.getBackgroundImage());
        } else {
            bgColor.set(navigationBean.getColor());
        }
        List<HomeLoveSModel.NavigationInfoBean.NavigationListBean> navigationList = navigationBean.getNavigationList();
        // Navigation children get one-based positions, so the first entry is position 1.
        for (int i = 0; i < navigationList.size(); i++) {
            HomeLoveSModel.NavigationInfoBean.NavigationListBean navigationListBean = navigationList.get(i);
            HomeToolsVM itemVM = new HomeToolsVM(navigationListBean, i + 1, context, type);
            items.add(itemVM);
        }
    }

    private void bindGridView(HomeLoveSModel.GridViewInfoBean gridViewInfoBean) {
        currentItem = gridViewInfoBean;
        if ("0".equals(gridViewInfoBean.getShowType())) {
            bgImageUrl.set(gridViewInfoBean.getBackgroundImage());
        } else {
            bgColor.set(gridViewInfoBean.getColor());
        }
        List<SortTypeJump> gridViewUpInfoList = gridViewInfoBean.getGridViewUpInfoList();
        // Only the first up tile sets the size and the second sets the x offset; any tile from the
        // third on overwrites thirdImageUrl, so only three tiles per row are kept.
        if (!MiscUtils.isEmpty(gridViewUpInfoList)) {
            showUpArea.set(true);
            for (int m = 0; m < gridViewUpInfoList.size(); m++) {
                if (m == 0) {
                    itemWidth.set(ScreenMatchUtils.getScreenWidth() - DensityUtil.dp2px(30));
                    itemHeight.set(ScreenMatchUtils.getScaledSize(375, 80));
                    imageUrl.set(gridViewUpInfoList.get(m).getImageUrl());
                } else if (1 == m) {
                    locationX.set(ScreenMatchUtils.getScaledSize(375, 170));
                    secondImageUrl.set(gridViewUpInfoList.get(m).getImageUrl());
                } else {
                    thirdImageUrl.set(gridViewUpInfoList.get(m).getImageUrl());
                }
            }
        }
        List<SortTypeJump> gridViewCenterInfoList = gridViewInfoBean.getGridViewCenterInfoList();
        // The center and down rows each set their show flag only when their list is non-empty, so
        // an empty row stays hidden.
        if (!MiscUtils.isEmpty(gridViewCenterInfoList)) {
            showCenterArea.set(true);
            for (int i = 0; i < gridViewCenterInfoList.size(); i++) {
                if (i == 0) {
                    if (centerWidth.get() == 0) {
                        centerWidth.set(ScreenMatchUtils.getScaledSize(375, 112));
                    }
                    centerFirstImageUrl.set(gridViewCenterInfoList.get(i).getImageUrl());
                } else if (1 == i) {
                    centerSecondImageUrl.set(gridViewCenterInfoList.get(i).getImageUrl());
                } else {
                    centerThirdImageUrl.set(gridViewCenterInfoList.get(i).getImageUrl());
                }
            }
        }
        List<SortTypeJump> gridViewDownInfoList = gridViewInfoBean.getGridViewDownInfoList();
        if (!MiscUtils.isEmpty(gridViewDownInfoList)) {
            showDownArea.set(true);
            for (int i = 0; i < gridViewDownInfoList.size(); i++) {
                if (i == 0) {
                    if (centerWidth.get() == 0) {
                        centerWidth.set(ScreenMatchUtils.getScaledSize(375, 112));
                    }
                    downFirstImageUrl.set(gridViewDownInfoList.get(i).getImageUrl());
                } else if (1 == i) {
                    downSecondImageUrl.set(gridViewDownInfoList.get(i).getImageUrl());
                } else {
                    downThirdImageUrl.set(gridViewDownInfoList.get(i).getImageUrl());
                }
            }
        }

    }

    //普通组件
    private void bindNormalItems(List<SortTypeJump> goodList) {
        // Each entry becomes a child with a one-based position, with the content width and a fixed
        // scaled height.
        for (int i = 0; i < goodList.size(); i++) {
            items.add(new NomalItemVM(goodList.get(i), i + 1, context, ScreenMatchUtils.getContentWidth(), ScreenMatchUtils.getScaledSize(375, 100), 0));
        }
    }

    private void bindEcommerceArea(HomeLoveSModel.EcommerceAreaInfoBean ecommerceAreaInfoBean) {
        currentItem = ecommerceAreaInfoBean;
        List<SortTypeJump> ecommercePosUpInfoList = ecommerceAreaInfoBean.getEcommercePosUpInfoList();
        // The first up tile fills the content width and the second sets areaWidth to half of it.
        // Example: a content width of 345 gives 172 after integer division.
        if (!MiscUtils.isEmpty(ecommercePosUpInfoList)) {
            showUpArea.set(true);
            for (int i = 0; i < ecommercePosUpInfoList.size(); i++) {
                SortTypeJump typeJump = ecommercePosUpInfoList.get(i);
                if (i == 0) {
                    imageUrl.set(typeJump.getImageUrl());
                    itemWidth.set(ScreenMatchUtils.getContentWidth());
                } else if (1 == i) {
                    secondImageUrl.set(typeJump.getImageUrl());
                    areaWidth.set(ScreenMatchUtils.getContentWidth() / 2);
                } else {
                    thirdImageUrl.set(typeJump.getImageUrl());
                }
            }
        }

        List<SortTypeJump> ecommercePosDownInfoList = ecommerceAreaInfoBean.getEcommercePosDownInfoList();
        // The lower shop row is written into the center fields and showCenterArea, not the down
        // fields.
        if (!MiscUtils.isEmpty(ecommercePosDownInfoList)) {
            showCenterArea.set(true);
            for (int i = 0; i < ecommercePosDownInfoList.size(); i++) {
                SortTypeJump typeJump = ecommercePosDownInfoList.get(i);
                if (i == 0) {
                    centerFirstImageUrl.set(typeJump.getImageUrl());
                    centerWidth.set(ScreenMatchUtils.getScaledSize(375, 125));
                    downItemHeight.set(ScreenMatchUtils.getScaledSize(375, 174));
                } else if (1 == i) {
                    centerSecondImageUrl.set(typeJump.getImageUrl());
                } else {
                    centerThirdImageUrl.set(typeJump.getImageUrl());
                }
            }
        }
    }

    //秒杀
    private void bindFlashSale(HomeLoveSModel.FlashSaleInfoBean flashSaleInfoBean) {
        imageUrl.set(flashSaleInfoBean.getImageUrl());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 35));
        // Remaining time is end minus current, both read from the bean, so the device clock is not
        // involved here.
        long endTime = flashSaleInfoBean.getEndTime();
        long currentTime = flashSaleInfoBean.getCurrentTime();
        startCountDown(endTime - currentTime);
        List<HomeLoveSModel.GoodsBeen> goodsList = flashSaleInfoBean.getGoodsList();
        // Goods children get positions 1 to n, and one more child built from the whole bean is
        // appended at n + 1.
        for (int i = 0; i < goodsList.size(); i++) {
            CountDownItemVM childVM = new CountDownItemVM(goodsList.get(i), i + 1, ScreenMatchUtils.getScaledSize(375, 90), context);
            items.add(childVM);
        }
        items.add(new CountDownItemVM(flashSaleInfoBean, goodsList.size() + 1, context));

    }

    private void startCountDown(long time) {
        // A remaining time of zero or less starts no timer and leaves the time fields as they
        // were.
        if (time > 0) {
            // Cancels any running timer before a new one replaces it, so two timers never write
            // the same fields.
            cancelCountDown();
            long futureTime = time;
            countDownTimer = new CountDownTimer(futureTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3,725,000 ms is 3725 s, which gives hour 1, minute 3725 % 3600 / 60
                    // = 2 and second 3725 % 60 = 5.
                    int hour = (int) (millisUntilFinished / 1000 / 3600);
                    thirdImageUrl.set(TimeUtils.formatTimeUnit(hour));

                    int minute = (int) (millisUntilFinished / 1000 % 3600 / 60);
                    centerFirstImageUrl.set(TimeUtils.formatTimeUnit(minute));

                    int second = (int) (millisUntilFinished / 1000 % 60);
                    centerSecondImageUrl.set(TimeUtils.formatTimeUnit(second));
                }

                @Override
                public void onFinish() {
                    // On finishing, the timer restarts itself with 86,399,000 ms, which is
                    // 23:59:59, so it keeps running until release().
                    startCountDown(86399000);
                }
            };
            countDownTimer.start();
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Must be called when this floor is discarded; otherwise the timer keeps ticking and holding
     * this object.
     */
    public void release() {
        cancelCountDown();
    }

    //新品上架

    private void bindNewProduct(HomeLoveSModel.NewProductBean newProductBean) {
        currentItem = newProductBean;
        // Sets the inherited span count to two columns for the product children.
        spanCount = 2;
        imageUrl.set(newProductBean.getImageUrl());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 35));
        List<SortTypeJump> newProductList = newProductBean.getNewProductList();
        for (int i = 0; i < newProductList.size(); i++) {
            NomalItemVM itemVM = new NomalItemVM(newProductList.get(i), i + 1, context, ScreenMatchUtils.getScaledSize(750, 345), ScreenMatchUtils.getScaledSize(375, 97), 1);
            items.add(itemVM);
        }
    }


    //ATM会场
    private void bindActivityGoods(HomeLoveSModel.ActivityGoodsInfoBean activityGoodsInfoBean) {
        currentItem = activityGoodsInfoBean;
        imageUrl.set(activityGoodsInfoBean.getImageUrl());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 35));
        List<HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean> activityGoodsList = activityGoodsInfoBean.getActivityGoodsList();
        for (int i = 0; i < activityGoodsList.size(); i++) {
            // Activity children take the context before their one-based position, unlike the other
            // child view models here.
            HandpickItemVM handpickItemVM = new HandpickItemVM(activityGoodsList.get(i), context, i + 1);
            items.add(handpickItemVM);
        }
    }

    //品牌大牌
    private void bindBrand(HomeLoveSModel.BrandInfoBean brandInfoBean) {
        currentItem = brandInfoBean;
        // Three logo columns per row.
        spanCount = 3;
        imageUrl.set(brandInfoBean.getImageUrl());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 35));
        final List<HomeLoveSModel.BrandInfoBean.BrandListBean> brandList = brandInfoBean.getBrandList();
        for (int i = 0; i < brandList.size(); i++) {
            final HomeLoveSModel.BrandInfoBean.BrandListBean brand = brandList.get(i);
            // Logos get zero-based positions, while their goods children get position + 1.
            Major1ItemVM node1 = new Major1ItemVM(brand, i, new Major1ItemVM.OnClickCallBack() {
                @Override
                public void onClick(View v, int position) {
                    AppUtils.trackEvent("ihome_dapai_logo_" + (position + 1));
                    int[] location = new int[2];
                    // Stores the tapped logo's window x and half its scaled width, so the layout
                    // can place an indicator under it.
                    v.getLocationInWindow(location);
                    locationX.set(location[0]);
                    areaWidth.set((int) (v.getWidth() * v.getScaleX() / 2));
                    // Tapping the logo that is already selected only moves the indicator and does
                    // not rebuild the goods.
                    if (currentIndex != position) {
                        // Reads the previous selection by index from items, which works only while
                        // items holds just the logos in their bound order.
                        Major1ItemVM major1ItemVM = (Major1ItemVM) items.get(currentIndex);
                        major1ItemVM.setTransparentBackground();

                        currentIndex = position;

                        List<HomeLoveSModel.GoodsBeen> brandGoodsList = brand.getBrandGoodsList();
                        if (major2ItemList.size() != 0) {
                            major2ItemList.clear();
                        }
                        for (HomeLoveSModel.GoodsBeen goodsBeen : brandGoodsList) {
                            major2ItemList.add(new Major2ItemVM(goodsBeen, context, position + 1));
                        }
                    }
                }
            }, context);
            items.add(node1);
        }
        // Brand 0's goods are shown at first, which matches currentIndex starting at 0, so the
        // brand list must not be empty.
        List<HomeLoveSModel.GoodsBeen> brandGoodsList = brandList.get(0).getBrandGoodsList();
        for (HomeLoveSModel.GoodsBeen goodsBeen : brandGoodsList) {
            Major2ItemVM node2 = new Major2ItemVM(goodsBeen, context, 1);
            major2ItemList.add(node2);
        }
    }


    //为您推荐
    private void bindRecommendGoods(HomeLoveSModel.RecommendGoodsInfo moreLikeGoods) {
        imageUrl.set(moreLikeGoods.getImageUrl());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 35));

        // The full list is kept for paging, and the first page of up to three goods is shown now.
        recommendGoodsList = moreLikeGoods.getGoodsList();
        List<HomeLoveSModel.GoodsBeen> imageUrlList = recommendGoodsList.subList(0, Math.min(3, recommendGoodsList.size()));
        for (HomeLoveSModel.GoodsBeen imageUrl : imageUrlList) {
            HotSoldChildVM itemVM = new HotSoldChildVM(imageUrl, channelId);
            items.add(itemVM);
        }

        //换一批页码
        secondImageUrl.set("换一批1" + "/" + getPageCount());
    }

    private int getPageCount() {
        // Dividing by 3.0 avoids integer division, so 7 goods give ceil(2.33) = 3 pages.
        return (int) Math.ceil(recommendGoodsList.size() / 3.0);
    }

    private void loadRecommendPage(int pageIndex, String channel) {
        // Replaces the children, so each page shows only its own goods.
        items.clear();
        int start = pageIndex * 3;
        int end = start + 3;
        // Clamps the end to the list size for a short last page: page 2 of 7 goods gives
        // subList(6, 7).
        end = recommendGoodsList.size() < end ? recommendGoodsList.size() : end;
        List<HomeLoveSModel.GoodsBeen> imageUrlList = recommendGoodsList.subList(start, end);
        for (HomeLoveSModel.GoodsBeen imageUrl : imageUrlList) {
            HotSoldChildVM itemVM = new HotSoldChildVM(imageUrl, channel);
            items.add(itemVM);
        }
    }


    //一拖三
    private void bindOnePlusThree(HomeLoveSModel.OnePlusThreeInfo oneThreeInfo) {
        currentItem = oneThreeInfo;
        TypeJump bannerInfo = oneThreeInfo.getOnePlusThreeBanner();
        // The banner is optional, and the upper area appears only when it exists.
        if (bannerInfo != null) {
            imageUrl.set(bannerInfo.getImageUrl());
            itemHeight.set(ScreenMatchUtils.getScaledSize(375, 95));
            showUpArea.set(true);
        }

        List<SortTypeJump> onePlusThreeArea = oneThreeInfo.getOnePlusThreeArea();
        // A non-empty area list is read at indices 0, 1 and 2 without a size check, so it needs at
        // least three entries. The third entry's image goes into centerFirstImageUrl.
        if (!MiscUtils.isEmpty(onePlusThreeArea)) {
            showCenterArea.set(true);
            locationX.set(ScreenMatchUtils.getScaledSize(375, 110));
            areaWidth.set(ScreenMatchUtils.getScaledSize(375, 145));
            SortTypeJump firstOne = onePlusThreeArea.get(0);
            secondImageUrl.set(firstOne.getImageUrl());
            SortTypeJump secondOne = onePlusThreeArea.get(1);
            thirdImageUrl.set(secondOne.getImageUrl());
            SortTypeJump thirdOne = onePlusThreeArea.get(2);
            centerFirstImageUrl.set(thirdOne.getImageUrl());
        }
    }

    //查看更多
    private void bindMoreGoods(MoreLikeGoods.MoreGoodsInfo moreLikeGoods) {
        currentItem = moreLikeGoods;
        imageUrl.set(moreLikeGoods.getImageUrl());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375, 35));

        List<GoodsListBean> goodsList = moreLikeGoods.getMoreGoodsList();
        // Children use the channelId from the constructor.
        for (GoodsListBean good : goodsList) {
            GuessLikeChildVM itemVM = new GuessLikeChildVM(good, channelId, context);
            items.add(itemVM);
        }
    }

    /**
     * Appends without clearing items and uses the channel passed here, so each call adds more
     * goods below the ones already shown.
     */
    public void bindGuessLikeGoods(MoreLikeGoods.MoreGoodsInfo moreLikeGoods, String channel) {
        List<GoodsListBean> goodListData = moreLikeGoods.getMoreGoodsList();
        for (GoodsListBean goods : goodListData) {
            GuessLikeChildVM item = new GuessLikeChildVM(goods, channel, context);
            items.add(item);
        }
    }

    /**
     * Lets a caller override the center-area flag after binding.
     */
    public void setShowCenterArea(boolean showCenterArea) {
        this.showCenterArea.set(showCenterArea);
    }

}
