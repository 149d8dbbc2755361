/*
 * Backs one row of a home-screen list by turning a typed data pair into observable fields, lists
 * and click listeners for data binding. The constructors that take an ItemDataPair call bindData,
 * which switches on the pair's integer type and fills only the observables of that section,
 * leaving all the others at their defaults. Click handlers read the same itemData again, check its
 * type, and start a web view, a goods activity or a brand-shop lookup through intents. Brand shops
 * first fetch their URL with a network call. Type 8 rows run up to two countdown timers kept in
 * fields, and a timer counting to a start time is replaced by one counting to the end time.
 */
package com.cyrelix.www.main.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.ActivityInfoModel;
import com.cyrelix.www.main.model.ActivityOne2ManyModel;
import com.cyrelix.www.main.model.BannerDetailModel;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.BannersModel;
import com.cyrelix.www.main.model.BrandAreaInfo;
import com.cyrelix.www.main.model.BrandUrlModel;
import com.cyrelix.www.main.model.EcommerceAreaInfo;
import com.cyrelix.www.main.model.FinancialEntranceInfo;
import com.cyrelix.www.main.model.GoodModel;
import com.cyrelix.www.main.model.HomeActivityItemModel;
import com.cyrelix.www.main.model.HomeListItemModel;
import com.cyrelix.www.main.model.HomeToolsModel;
import com.cyrelix.www.main.model.ItemDataExtra;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.main.model.ManyPricutresModel;
import com.cyrelix.www.main.model.MidBanner2ManyModel;
import com.cyrelix.www.main.model.NavigationInfoModel;
import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.main.model.One2ManyModel;
import com.cyrelix.www.main.model.One2TwoInfoModel;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.utils.FormatUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Utils;
import com.cyrelix.www.widget.gallery.ScaleTransformer;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance serves one list row. Most public fields are observables read by the row's layout,
 * and only the section picked by itemData's type gets values. The nested holder classes group the
 * fields of a single section type.
 */
public class HomeListItemVM implements ViewModel {
    /**
     * Used as the context for string resources, screen-size helpers, analytics calls, view-model
     * construction and the jump helpers. It is held for the lifetime of this row.
     */
    private Activity activity;
    public HomeListItemModel listItemModel;
    /**
     * This is the input to bindData and to every click handler, which compare getType with the
     * section number before casting getData. It stays null when the HomeListItemModel constructor
     * is used, so neither bindData nor a click handler may run on such an instance.
     */
    public ItemDataPair itemData;
    /**
     * Defaults to false. Only the type-10 side banner listener reads it, at click time, to decide
     * whether to record its analytics event.
     */
    private boolean statsEnabled;

    /**
     * Type 3 fills image1 to image3 from the first three many-entities, and those match the three
     * onMidBanner click handlers by index.
     */
    public final Banner2Three banner2Three = new Banner2Three();

    /**
     * Type 2 fills these fields with the label and up to three banner images and titles.
     */
    public final One2Two one2Two = new One2Two();

    /**
     * Type 4 fills these fields with the activity image and an optional title.
     */
    public final One2Many one2Many = new One2Many();

    /**
     * Type 5 fills these fields with one goods card: icon, name, sale text, rebate and the monthly
     * pay text.
     */
    public final One one = new One();

    public final Finance finance = new Finance();

    public final Footer footer = new Footer();

    /**
     * Types 15 and 16 both write here: type 15 writes the floor image and four position images,
     * and type 16 writes the carousel.
     */
    public final BrandAreaInfoObservable brandArea = new BrandAreaInfoObservable();

    /**
     * Types 17 and 18 both write here: type 17 writes the floor image with the up and down item
     * grids, and type 18 writes the scroll carousel.
     */
    public final EcommerceAreaInfoObservable ecommerceArea = new EcommerceAreaInfoObservable();

    /**
     * Type 3 appends its mid banners here without clearing the list first. Its click listener
     * indexes into this list instead of the model's list.
     */
    public final ObservableList<BannerModel> midBanners = new ObservableArrayList<>();

    public final ObservableField<ViewBindingAdapter.BannerListener> midBannerListener = new ObservableField<>();
    public final ObservableField<String> extraTitle1 = new ObservableField<>();
    public final ObservableField<String> extraTitle2 = new ObservableField<>();
    public final ObservableField<String> extraTitle3 = new ObservableField<>();
    public final ObservableField<String> extraTitle4 = new ObservableField<>();

    public final ObservableField<String> extraTitle5 = new ObservableField<>();

    public final ObservableField<String> extraTitle6 = new ObservableField<>();

    /**
     * Of the eight extra titles, type 12 writes only extraTitle7 and extraTitle8, with the lunbo
     * title and subtitle taken from the pair's keys.
     */
    public final ObservableField<String> extraTitle7 = new ObservableField<>();

    public final ObservableField<String> extraTitle8 = new ObservableField<>();

    /**
     * Set only by type 12. Together with hasLunbo it picks which sum becomes contentWidth, and
     * when true galleryMargin is set to the gallery width minus its height.
     */
    public final ObservableBoolean hasTopBanner = new ObservableBoolean(false);
    /**
     * The gallery width, lunbo height and gallery height are pixel sizes from ScreenMatchUtils,
     * and only type 12 writes them.
     */
    public final ObservableInt galleryWidth = new ObservableInt();
    public final ObservableInt lunboHeight = new ObservableInt();
    public final ObservableInt galleryHeight = new ObservableInt();

    /**
     * Type 0 appends to this list without clearing it, while type 12 clears it before adding, so a
     * type-12 rebind replaces its entries.
     */
    public final ObservableList<BannerModel> topBanners = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> topBannerListener = new ObservableField<>();
    /**
     * The gallery listener gets zero-based positions, unlike the BannerListener fields, which
     * subtract one before indexing.
     */
    public final ObservableField<GalleryBannerClickListener> topGalleryListener = new ObservableField<>();
    public final ObservableBoolean showTopBanner = new ObservableBoolean(true);
    public final ObservableBoolean hasLunbo = new ObservableBoolean(false);
    /**
     * Set to gallery width minus gallery height when a top banner is present, and to zero
     * otherwise. For example, a width of 300 and a height of 200 give 100.
     */
    public final ObservableInt galleryMargin = new ObservableInt();
    /**
     * Type 9 appends to this list without clearing it. Type 12 clears it, and refills it only when
     * its navigation-up list is non-empty.
     */
    public final ObservableList<BannerModel> lunboBanners = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> lunboListener = new ObservableField<>();

    /**
     * Type 10 fills this list, with sideListener opening the clicked banner and sideHeight sizing
     * the area.
     */
    public final ObservableList<BannerModel> sideBanners = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> sideListener = new ObservableField<>();

    /**
     * Type 12 gives both navigation dimensions the same value, so each navigation item is square.
     */
    public final ObservableInt navItemWidth = new ObservableInt();
    public final ObservableInt navItemHeight = new ObservableInt();
    public final ObservableList<BannerModel> bannerList3 = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener3 = new ObservableField<>();


    // 26 is the binding variable id used by all item layouts below
    @Deprecated
    public final ObservableList<One2ManyItemVM> oneManyItems = new ObservableArrayList<>();
    /**
     * Picks a layout per item: an item whose getViewType returns 11 gets the "more" layout, and
     * any other item, including null, gets the regular one.
     */
    @Deprecated
    public final ItemViewSelector<One2ManyItemVM> oneManySelector = new BaseItemViewSelector<One2ManyItemVM>() {
        @Override
        public void select(ItemView itemView, int i, One2ManyItemVM o) {
            if (o != null && o.getViewType() == 11) {
                itemView.set(26, R.layout.list_item_one_many_more);
            } else {
                itemView.set(26, R.layout.list_item_one_many);
            }
        }
    };

    /**
     * Type 4 adds one view model per goods item with type 10, then one trailing entry with type
     * 11. The selector below maps 11 to the "more" child layout, so the last cell is always the
     * "more" tile.
     */
    public final ObservableList<One2ManyVM> goodsItems = new ObservableArrayList<>();
    public final ItemViewSelector<One2ManyVM> goodsSelector = new BaseItemViewSelector<One2ManyVM>() {
        @Override
        public void select(ItemView itemView, int i, One2ManyVM o) {
            if (o != null && o.getType() == 11) {
                itemView.set(26, R.layout.item_one_2_many_child_more);
            } else {
                itemView.set(26, R.layout.item_one_2_many_child);
            }
        }
    };

    /**
     * The width of the type-12 top block, derived from which of the top gallery and the lunbo are
     * shown. See the four cases near the end of the type-12 branch.
     */
    public final ObservableInt contentWidth = new ObservableInt();
    public final ObservableBoolean showNavigation = new ObservableBoolean(false);
    /**
     * Types 1 and 12 append one tool view model per navigation entry here, in ascending sort
     * order.
     */
    public final ObservableList<HomeToolsVM> navItems = new ObservableArrayList<>();

    /**
     * Every navigation item uses the same tool layout, so the position and item arguments are
     * ignored.
     */
    public final ItemViewSelector<HomeToolsVM> navItemSelector = new BaseItemViewSelector<HomeToolsVM>() {
        @Override
        public void select(ItemView itemView, int position, HomeToolsVM item) {
            itemView.set(26, R.layout.home_itme_tool);
        }
    };

    /**
     * Type 11 appends one grid view model per picture in the many-pictures list.
     */
    public final ObservableList<HomeGridItemVM> gridItems = new ObservableArrayList<>();

    public final ItemViewSelector<HomeGridItemVM> gridSelector = new BaseItemViewSelector<HomeGridItemVM>() {
        @Override
        public void select(ItemView itemView, int position, HomeGridItemVM item) {
            itemView.set(26, R.layout.item_home_grid);
        }
    };

    /**
     * Type 14 clears this list when its data list is non-empty, and the normal selector below
     * gives every entry the same layout.
     */
    public final ObservableList<NomalItemVM> normalItems = new ObservableArrayList<>();

    public final ItemViewSelector<NomalItemVM> normalSelector = new BaseItemViewSelector<NomalItemVM>() {
        @Override
        public void select(ItemView itemView, int position, NomalItemVM item) {
            itemView.set(26, R.layout.item_home_nomal);
        }
    };

    /**
     * Type 14 writes the title and subtitle below, reaching them through "this" because locals of
     * the same names shadow them inside that branch.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Type 7 fills this holder: the main image from the one-entity and four small images from the
     * many-entities.
     */
    public One2ThreeView one2ThreeView = new One2ThreeView();

    public final ActivityOne2Two activityOne2Two = new ActivityOne2Two();
    /**
     * These hold the live countdown timers for the two type-8 many-entities. startCountDown
     * cancels the held timer before replacing it, and each finish listener reassigns its own
     * field.
     */
    private ActivityCuntDownTime firstCountDown;
    private ActivityCuntDownTime secondCountDown;
    /**
     * Stays -1 unless type 14 receives a non-empty list, in which case it becomes 2.
     */
    public int columnCount = -1;

    public final ObservableField<String> bannerText = new ObservableField<>();

    public final ObservableField<String> defaultColor = new ObservableField<>("ffffffff");

    /**
     * Types 1 and 12 set the navigation colors. Type 1 falls back to "#FFFFFF" for an empty sub
     * color. Type 12 falls back only when both colors are empty.
     */
    public final ObservableField<String> navColor = new ObservableField<>();

    public final ObservableField<String> navSubColor = new ObservableField<>();

    public final ObservableField<String> sideTitle = new ObservableField<>();

    public final ObservableField<String> sideSubtitle = new ObservableField<>();

    /**
     * Holds the lunbo height from ScreenMatchUtils when the "home_type" preference is true, and 0
     * when it is false or absent.
     */
    public final ObservableInt sideHeight = new ObservableInt();

    public final ObservableField<String> manyTitle = new ObservableField<>();

    public final ObservableField<String> manySubtitle = new ObservableField<>();

    /**
     * Type 5 sets this true when the goods item's installment flag is "1" or "2". It then uses the
     * free amount for the monthly pay text.
     */
    public final ObservableBoolean isFree = new ObservableBoolean(false);

    /**
     * True only when the type-5 goods item has an installment map. Otherwise the monthly pay text
     * is left unset.
     */
    public final ObservableBoolean showInstallment = new ObservableBoolean(false);

    public final ObservableField<ViewGroup.LayoutParams>  layoutParams = new ObservableField<>();

    public final ObservableInt spacing = new ObservableInt();

    /**
     * Stores the model but does not call bindData, so itemData stays null and no section
     * observables are filled.
     */
    public HomeListItemVM(Activity mActivity, HomeListItemModel listItemModel) {
        this.activity = mActivity;
        this.listItemModel = listItemModel;
    }

    /**
     * Binds right away with statsEnabled left false, so the type-10 side banner records no
     * analytics event.
     */
    public HomeListItemVM(Activity mActivity, ItemDataPair itemData) {
        this.activity = mActivity;
        this.itemData = itemData;
        bindData();
    }

    /**
     * Same as the two-argument constructor, except that statsEnabled is set first. The type-10
     * listener then reads the flag on each click.
     */
    public HomeListItemVM(Activity mActivity, ItemDataPair itemData, boolean statsEnabled) {
        this.activity = mActivity;
        this.itemData = itemData;
        this.statsEnabled = statsEnabled;
        bindData();
    }

    // fills the observables for the item type of itemData
    public void bindData() {

        // Each branch casts getData to the type its section expects. A mismatched payload throws
        // ClassCastException. Types 0, 1, 3, 4, 9, 10 and 11 append to lists without clearing
        // them, so binding twice adds a second copy, while types 12, 16 and 18 clear first.
        int type = itemData.getType();
        // Only branches 2, 4 and 5 fill this local, and only when itemData is an ItemDataExtra.
        // Otherwise those branches bind nothing.
        ItemDataExtra extraData = null;
        if (type == 0) {
            // The listener keeps this same list, so clicks resolve against the list as it was at
            // bind time, not against topBanners.
            final List<BannerModel> banners = (List<BannerModel>) itemData.getData();
            topBanners.addAll(banners);
            topBannerListener.set(new BannerListener() {
                @Override
                public void onClick(int position) {
                    // BannerListener positions count from 1, so the first banner arrives as 1 and
                    // maps to index 0. A null model records no stats and opens nothing.
                    BannerModel model = banners.get(position - 1);
                    if (model != null) {
                        // The event id is "banner_sortnum" followed by the sort number. For
                        // example, sort 3 records "banner_sortnum3".
                        MobclickAgent.onEvent(activity, "banner_sortnum" + model.getSort());
                        Utils.openJump(model, activity);
                    }
                }
            });
        } else if (type == 9) {
            // Unlike type 0, this listener neither checks the model for null nor records an event.
            // It passes the model straight to Utils.openJump.
            final List<BannerModel> banners = (List<BannerModel>) itemData.getData();
            lunboBanners.addAll(banners);
            lunboListener.set(new BannerListener() {
                @Override
                public void onClick(int position) {
                    BannerModel model = banners.get(position - 1);
                    Utils.openJump(model, activity);
                }
            });
        } else if (type == 1) {
            ItemDataExtra extra = (ItemDataExtra) itemData;
            final NavigationInfoModel model = (NavigationInfoModel) extra.getData();
            // In this branch the extra's title and subtitle carry the main and sub navigation
            // colors, not display text.
            String color = extra.getTitle();
            String color2 = extra.getSubtitle();
            navColor.set(color);
            if (TextUtils.isEmpty(color2)) {
                navSubColor.set("#FFFFFF");
            } else {
                navSubColor.set(color2);
            }
            List<HomeToolsModel> toolsModels = model.getNavigationList();
            if (!MiscUtils.isEmpty(toolsModels)) {
                // Sorts the model's own list in place: null entries first, then ascending by
                // getSort. For example, sorts 5, null, 2 become null, 2, 5, and that order becomes
                // the order of navItems.
                Collections.sort(toolsModels, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareTools((HomeToolsModel)o1, (HomeToolsModel)o2);
                    }

                    public int compareTools(HomeToolsModel item1, HomeToolsModel item2) {
                        if (item1 == null && item2 == null) {
                            return 0;
                        }
                        if (item1 == null) {
                            return -1;
                        }
                        if (item2 == null) {
                            return 1;
                        }
                        return item1.getSort() - item2.getSort();
                    }
                });

                // Builds one tool view model per entry, in the sorted order, and appends it.
                // Existing navItems are kept.
                for (HomeToolsModel toolsModel : toolsModels) {
                    HomeToolsVM toolsVM = new HomeToolsVM(toolsModel, activity);
                    navItems.add(toolsVM);
                }
            }
        } else if (type == 10) {
            ItemDataExtra extra = (ItemDataExtra) itemData;
            final List<BannerModel> bannerList = (List<BannerModel>) extra.getData();
            // A missing "home_type" value counts as false. A stored value is unboxed as a boolean.
            Object value = SPUtil.getValue("home_type");
            boolean isSkin = false;
            if (value != null) {
                isSkin = (boolean) value;
            }
            if (isSkin) {
                // The lunbo height is reused here so the side area matches it in size. With the
                // preference false the height is 0.
                sideHeight.set(ScreenMatchUtils.getLunboHeight(activity));
            } else {
                sideHeight.set(0);
            }
            String title = extra.getTitle();
            String subtitle = extra.getSubtitle();
            sideTitle.set(title);
            sideSubtitle.set(subtitle);
            sideBanners.addAll(bannerList);
            sideListener.set(new BannerListener() {
                @Override
                public void onClick(int position) {
                    if (statsEnabled) {
                        // Recorded only when the instance was built with statsEnabled set to true.
                        // The banner still opens either way.
                        StatisticsUtils.onEvent("new_lunbo_2", "中部轮播2");
                    }
                    // As with the other BannerListener fields, the position counts from 1. For
                    // example, position 2 opens the second entry, index 1.
                    BannerModel model = bannerList.get(position  - 1);
                    Utils.openJump(model, activity);
                }
            });
        } else if (type == 11) {
            ItemDataExtra extra = (ItemDataExtra) itemData;
            final String title = extra.getTitle();
            final String subtitle = extra.getSubtitle();
            // The title and subtitle are set even when the picture model is null. In that case the
            // grid stays empty.
            manyTitle.set(title);
            manySubtitle.set(subtitle);
            ManyPricutresModel manyPricutresModel = (ManyPricutresModel) extra.getData();
            if (manyPricutresModel!= null) {
                List<BannerModel> manyPricutresList = manyPricutresModel.getManyPricutresList();
                if (MiscUtils.isNotEmpty(manyPricutresList)) {
                    for (BannerModel banner : manyPricutresList) {
                        // Each picture becomes its own grid view model, and that view model
                        // handles its own click.
                        HomeGridItemVM gridItemVM = new HomeGridItemVM(activity, banner);
                        gridItems.add(gridItemVM);
                    }
                }
            }
        }  else if (type == 2) {
            if (itemData instanceof ItemDataExtra) {
                extraData = (ItemDataExtra) itemData;
            }
            if (extraData != null) {
                // This branch uses the label, not the title, as the section heading. An empty
                // label hides the heading instead of blanking it.
                String title = extraData.getLabel();
                One2TwoInfoModel dataOne = (One2TwoInfoModel) extraData.getData();
                List<BannerDetailModel> dataList = dataOne.getBannerList();
                if (MiscUtils.isNotEmpty(title)) {
                    one2Two.showOneTitle.set(true);
                    one2Two.oneTitle.set(title);
                } else {
                    one2Two.showOneTitle.set(false);
                }

                // A banner list with fewer than three entries throws at the first missing index.
                // The exception is caught and printed, so the banners before it stay bound and the
                // rest keep their defaults.
                try {
                    if (MiscUtils.isNotEmpty(dataList)) {
                        BannerDetailModel bannerOne = dataList.get(0);
                        one2Two.image1.set(bannerOne.getImageUrl());
                        one2Two.oneNormalText1.set(bannerOne.getOneLevelTitle());
                        // The second-level title visibility comes only from the first banner. The
                        // second and third banners set their second-level text without a
                        // visibility flag.
                        if (MiscUtils.isNotEmpty(bannerOne.getTwoLevelTitle())) {
                            one2Two.showTwoTitle.set(true);
                            one2Two.oneNormalText2.set(bannerOne.getTwoLevelTitle());
                        } else {
                            one2Two.showTwoTitle.set(false);
                        }

                        BannerDetailModel bannerTwo = dataList.get(1);
                        if (bannerTwo != null) {
                            one2Two.image2.set(bannerTwo.getImageUrl());
                            one2Two.twoNormalText1.set(bannerTwo.getOneLevelTitle());
                            one2Two.twoNormalText2.set(bannerTwo.getTwoLevelTitle());
                        }

                        BannerDetailModel bannerThree = dataList.get(2);
                        if (bannerThree != null) {
                            one2Two.image3.set(bannerThree.getImageUrl());
                            one2Two.threeNormalText1.set(bannerThree.getOneLevelTitle());
                            one2Two.threeNormalText2.set(bannerThree.getTwoLevelTitle());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (type == 3) {
            // The payload is a MidBanner2ManyModel. Its mid list feeds the swiping banner, and its
            // many-entity list feeds the three fixed images.
            final MidBanner2ManyModel midBannerModel = (MidBanner2ManyModel) itemData.getData();
            List<BannerModel> midBannerList = midBannerModel.getMidBannerList();
            List<BannerModel> manyEntityList = midBannerModel.getManyEntityList();

            midBanners.addAll(midBannerList);
            midBannerListener.set(new BannerListener() {
                @Override
                public void onClick(int position) {
                    // Indexes the observable midBanners, with the position counting from 1, and
                    // passes the model to openBanner, which routes by banner type.
                    BannerModel model = midBanners.get(position - 1);
                    openBanner(model);
                }
            });

            // Same partial-binding pattern as type 2: a list with fewer than three entries sets
            // the images it has, and the out-of-range read is caught and printed.
            try {
                BannerModel model0 = manyEntityList.get(0);
                if (model0 != null) {
                    banner2Three.image1.set(model0.getImageUrl());
                }

                BannerModel model1 = manyEntityList.get(1);
                if (model1 != null) {
                    banner2Three.image2.set(model1.getImageUrl());
                }

                BannerModel model2 = manyEntityList.get(2);
                if (model2 != null) {
                    banner2Three.image3.set(model2.getImageUrl());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 4) {
            if (itemData instanceof ItemDataExtra) {
                extraData = (ItemDataExtra) itemData;
            }
            if (extraData != null) {
                // An empty label hides the heading and also blanks the title text, so a stale
                // value is not shown.
                String title = extraData.getLabel();
                if (MiscUtils.isNotEmpty(title)) {
                    one2Many.showTitle.set(true);
                    one2Many.title.set(title);
                } else {
                    one2Many.showTitle.set(false);
                    one2Many.title.set("");
                }


                // The activity model supplies both the goods list and the target of the trailing
                // "more" tile, through its type and content.
                ActivityInfoModel dataOne2Many = (ActivityInfoModel) extraData.getData();
                List<GoodModel> goodsList = dataOne2Many.getGoodsList();
                String imageUrl = dataOne2Many.getImageUrl();
                one2Many.goodsImage.set(imageUrl);

                if (MiscUtils.isNotEmpty(goodsList)) {
                    for (GoodModel item : goodsList) {
                        // Each goods item is wrapped with type 10, which goodsSelector maps to the
                        // regular child layout.
                        goodsItems.add(new One2ManyVM(activity, item, 10));
                    }
                }

                String goodsType = dataOne2Many.getType();
                String extra = dataOne2Many.getContent();
                // This entry is added even when the goods list is empty, so the row always ends
                // with the "more" tile that carries the activity's type and content.
                goodsItems.add(new One2ManyVM(activity, goodsType, extra, 11));
            }
        } else if (type == 5) {
            if (itemData instanceof ItemDataExtra) {
                extraData = (ItemDataExtra) itemData;
            }
            if (extraData != null) {
                // Only the card at position 0 shows the section heading. If its label is empty,
                // the title field keeps whatever value it already held.
                int position = extraData.getPosition();
                GoodModel goodModel = (GoodModel) extraData.getData();

                if (position == 0) {
                    one.showTitle.set(true);
                    if (MiscUtils.isNotEmpty(extraData.getLabel())) {
                        one.title.set(extraData.getLabel());
                    }
                } else {
                    one.showTitle.set(false);
                }

                if (goodModel != null) {
                    one.goodsIcon.set(goodModel.getGoodsIcon());
                    one.goodsName.set(goodModel.getGoodName());
                    // The sale amount goes through FormatUtils.formatAmount and into the sale
                    // string resource.
                    one.saleText.set(activity.getString(R.string.f_sale, FormatUtils.formatAmount(goodModel.getSaleAmount())));
                    String rebateAmount = goodModel.getRebateAmount();
                    try {
                        // The rebate is shown only when the text is non-empty and parses to a
                        // non-zero number. "0" and "0.00" hide it, "2.5" shows the truncated
                        // amount, and unparsable text lands in the catch, which shows the raw
                        // string.
                        if (!MiscUtils.isEmpty(rebateAmount) && Double.parseDouble(rebateAmount) != 0) {
                            one.showRebate.set(true);
                            one.rebateText.set(activity.getString(R.string.f_rmb, FormatUtils.truncateAmount(rebateAmount)));
                        } else {
                            one.showRebate.set(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        one.showRebate.set(true);
                        one.rebateText.set(activity.getString(R.string.f_rmb, rebateAmount));
                    }
                    NperModel nperMap = goodModel.getNperMap();
                    if (nperMap == null) {
                        showInstallment.set(false);
                    } else {
                        showInstallment.set(true);
                        // An installment flag of "1" or "2" marks the item free and quotes the
                        // free amount. Any other value, null included, quotes the regular amount.
                        if ("1".equals(nperMap.getIsFree()) || "2".equals(nperMap.getIsFree())) {
                            isFree.set(true);
                            one.monthPayText.set(activity.getString(R.string.f_month_pay_start, nperMap.getFreeAmount()));
                        } else {
                            isFree.set(false);
                            one.monthPayText.set(activity.getString(R.string.f_month_pay_start, nperMap.getAmount()));
                        }
                    }
                }
            }
        } else if (type == 6) {
            // The footer payload is a plain String and goes to the footer text unchanged.
            String text = (String) itemData.getData();
            footer.footer.set(text);
        } else if (type == 7) {
            // The one-entity and the many-entity list are checked separately, so either part can
            // bind without the other.
            final One2ManyModel model = (One2ManyModel) itemData.getData();
            if (model.getOneEntity() != null) {
                one2ThreeView.mainImage.set(model.getOneEntity().getImageUrl());
            }
            // The four small images are set only when there are more than three entries. With
            // three or fewer, none of them are set, though the main image still is when present.
            if (MiscUtils.isNotEmpty(model.getManyEntity()) && model.getManyEntity().size() > 3) {
                one2ThreeView.firstImage.set(model.getManyEntity().get(0).getImageUrl());
                one2ThreeView.secondImage.set(model.getManyEntity().get(1).getImageUrl());
                one2ThreeView.thirdImage.set(model.getManyEntity().get(2).getImageUrl());
                one2ThreeView.fourthImage.set(model.getManyEntity().get(3).getImageUrl());
            }

        } else if (type == 8) {
            // The countdown timers and images for this section are set up in bindActivity.
            bindActivity((ActivityOne2ManyModel) itemData.getData());
        } else if (type == 12) {
            // This branch reads the keys and values arrays as pairs. keys[0] and keys[1] are the
            // lunbo title and subtitle, values[0] and values[1] are the navigation colors, and
            // both arrays need at least two entries.
            ItemDataExtra extraData1 = (ItemDataExtra) itemData;
            BannersModel bannersModel = (BannersModel) extraData1.getData();
            final List<BannerModel> topBannerList = bannersModel.getTopBannerList();
            final List<BannerModel> navigationUpList = bannersModel.getNavigationUpOne();

            int width = ScreenMatchUtils.getTopGalleryWidth(activity);
            // This holds the lunbo height, not a width, despite its name. It sizes the lunbo and
            // becomes the right-hand offset when a lunbo list exists.
            int lunboWidth = ScreenMatchUtils.getLunboHeight(activity);
            int galleryHeight1 = ScreenMatchUtils.getTopGalleryHeight(activity);
            // setup top gallery

            if (MiscUtils.isNotEmpty(topBannerList)) {
                hasTopBanner.set(true);
                galleryHeight.set(galleryHeight1);
                galleryWidth.set(width);
                topBanners.clear();
                topBanners.addAll(topBannerList);

                // Gallery clicks arrive zero-based, so the position indexes the bind-time list
                // directly. Each click records an event named after the banner's sort number.
                topGalleryListener.set(new GalleryBannerClickListener() {
                    @Override
                    public void onClick(int position) {
                        final BannerModel model = topBannerList.get(position);
                        StatisticsUtils.onEvent("new_banner_sort", "第" + model.getSort() + "帧banner");
                        Utils.openJump(model, activity);
                    }
                });
            } else {
                hasTopBanner.set(false);
            }
            // setup mid lunbo
            if (hasTopBanner.get()) {
                galleryMargin.set(width - galleryHeight1);
            } else {
                galleryMargin.set(0);
            }
            String[] texts = extraData1.getKeys();
            String title = texts[0];
            String subtitle = texts[1];
            // Starts as the gallery height, which is the size used when the lunbo shows only text.
            // It becomes the lunbo height once a lunbo list is present.
            int finalRightOffset = galleryHeight1;
            if (MiscUtils.isNotEmpty(navigationUpList)) {
                // ObservableField.set notifies only when the new value differs from the held one.
                // Blanking the title first lets the following set reach observers even when the
                // same string is set again.
                extraTitle7.set("");
                extraTitle8.set("");
                lunboHeight.set(lunboWidth);

                extraTitle7.set(title);
                extraTitle8.set(subtitle);
                hasLunbo.set(true);
                lunboBanners.clear();
                lunboBanners.addAll(navigationUpList);
                lunboListener.set(new BannerListener() {
                    @Override
                    public void onClick(int position) {
                        final BannerModel model = navigationUpList.get(position - 1);
                        StatisticsUtils.onEvent("new_lunbo_1", "中部轮播1");
                        Utils.openJump(model, activity);
                    }
                });
                finalRightOffset = lunboWidth;
            } else {
                // With no lunbo list, a title or subtitle alone still shows the lunbo area at
                // gallery height with an empty banner list. With neither, the area is hidden.
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle)) {
                    hasLunbo.set(false);
                } else {
                    hasLunbo.set(true);
                    lunboHeight.set(galleryHeight1);
                    extraTitle7.set(title);
                    extraTitle8.set(subtitle);
                    lunboBanners.clear();
                }
            }
            // Four cases give the width. With a top banner and a lunbo it is offset plus margin,
            // for example 180 + 100 = 280. With only a top banner it is the margin, with only a
            // lunbo it is the offset, and with neither it is 0.
            if (hasTopBanner.get() && hasLunbo.get()) {
                contentWidth.set(finalRightOffset + galleryMargin.get());
            } else if (hasTopBanner.get() && !hasLunbo.get()) {
                contentWidth.set(galleryMargin.get());
            } else if (!hasTopBanner.get() && hasLunbo.get()) {
                contentWidth.set(finalRightOffset);
            } else if (!hasTopBanner.get() && !hasLunbo.get()) {
                contentWidth.set(0);
            }

            // setup navigatoin
            NavigationInfoModel model = bannersModel.getNavigationInfo();
            if (model != null) {
                int navItemWidth1 = ScreenMatchUtils.getNavigationItemWidth(activity);
                navItemWidth.set(navItemWidth1);
                navItemHeight.set(navItemWidth1);
                showNavigation.set(true);
                // Blanking both colors before setting them triggers a change notification, just as
                // blanking the titles does for the lunbo.
                navColor.set("");
                navSubColor.set("");
                String[] texts2 = extraData1.getValues();
                String color = texts2[0];
                String color2 = texts2[1];

                navColor.set(color);
                navSubColor.set(color2);
                // The white fallback applies only when both colors are empty. If only the sub
                // color is empty, it stays empty, unlike in type 1.
                if (TextUtils.isEmpty(color) && TextUtils.isEmpty(color2)) {
                    navSubColor.set("#FFFFFF");
                }

                List<HomeToolsModel> toolsModels = model.getNavigationList();
                if (!MiscUtils.isEmpty(toolsModels)) {
                    // Same ordering as type 1: null entries first, then ascending getSort, sorting
                    // the navigation model's own list in place.
                    Collections.sort(toolsModels, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            return compareTools((HomeToolsModel)o1, (HomeToolsModel)o2);
                        }

                        public int compareTools(HomeToolsModel item1, HomeToolsModel item2) {
                            if (item1 == null && item2 == null) {
                                return 0;
                            }
                            if (item1 == null) {
                                return -1;
                            }
                            if (item2 == null) {
                                return 1;
                            }
                            return item1.getSort() - item2.getSort();
                        }
                    });
                    for (HomeToolsModel toolsModel : toolsModels) {
                        HomeToolsVM toolsVM = new HomeToolsVM(toolsModel, activity);
                        navItems.add(toolsVM);
                    }
                }
            } else {
                showNavigation.set(false);
            }
        } else if (type == 13) {
            // The payload is a FinancialEntranceInfo. onFinancialClick later reads the same object
            // for its jump.
            FinancialEntranceInfo financial = (FinancialEntranceInfo) itemData.getData();
            finance.financeWidth.set(ScreenMatchUtils.getFinanceWidth(activity));
            finance.financeImage.set(financial.getImageUrl());
        } else if (type == 14) {
            ItemDataExtra extraData1 = (ItemDataExtra) itemData;
            List<?> goldItems = (List<?>) extraData1.getData();
            // An empty or null list changes nothing, so the title, subtitle and columnCount keep
            // their defaults. A non-empty list sets them and clears normalItems, but adds no items
            // in this method.
            if (MiscUtils.isNotEmpty(goldItems)) {
                title.set("");
                subtitle.set("");
                String title = extraData1.getTitle();
                String subtitle = extraData1.getSubtitle();
                this.title.set(title);
                this.subtitle.set(subtitle);
                columnCount = 2;
                normalItems.clear();
            }
        } else if (type == 15) {
            //首页广告布局信息
            ItemDataExtra extraData2 = (ItemDataExtra) itemData;
            String title = extraData2.getTitle();
            String subtitle = extraData2.getSubtitle();
            brandArea.title.set(title);
            brandArea.subtitle.set(subtitle);
            BrandAreaInfo brandAreaInfo = (BrandAreaInfo) extraData2.getData();
            // showFloor is set only to true, so it stays false when no floor info is present. The
            // same holds for showPositions.
            BrandAreaInfo.BrandFloorInfo floorInfo = brandAreaInfo.getBrandFloorInfo();//广告位楼层图配置
            List<BrandAreaInfo.BrandPositionInfo> positionInfos = brandAreaInfo.getBrandPositionInfoList();//广告图配置

            if (floorInfo != null) {
                brandArea.showFloor.set(true);
                brandArea.floorWidth.set(ScreenMatchUtils.getBrandFloorWidth(activity));
                brandArea.floorImage.set(floorInfo.getImageUrl());
            }

            // Four position images are read unchecked, so a non-empty list needs at least four
            // entries. The height is derived from the computed width, which keeps the images'
            // proportions.
            if (MiscUtils.isNotEmpty(positionInfos)) {
                brandArea.showPositions.set(true);
                int imgWidth = ScreenMatchUtils.getBrandPositionWidth(activity);
                int imgheight = ScreenMatchUtils.getBrandPositionHeight(imgWidth);
                brandArea.positionWidth.set(imgWidth);
                brandArea.positionHeight.set(imgheight);
                brandArea.positionImage1.set(positionInfos.get(0).getImageUrl());
                brandArea.positionImage2.set(positionInfos.get(1).getImageUrl());
                brandArea.positionImage3.set(positionInfos.get(2).getImageUrl());
                brandArea.positionImage4.set(positionInfos.get(3).getImageUrl());
            }
        } else if (type == 16) {
            // A new ScaleTransformer is created on every bind of this section.
            brandArea.carouselTransformer.set(new ScaleTransformer());
            ItemDataExtra extraData3 = (ItemDataExtra) itemData;
            String title = extraData3.getTitle();
            String subtitle = extraData3.getSubtitle();
            brandArea.carouselTitle.set(title);
            brandArea.carouselSubtitle.set(subtitle);
            final List<BannerModel> carouselList = (List<BannerModel>) extraData3.getData();

            brandArea.carouselWidth.set(ScreenMatchUtils.getBrandCarouselWidth(activity));
            brandArea.carouselItems.clear();
            brandArea.carouselItems.addAll(carouselList);

            // The carousel listener gets zero-based positions and indexes the bind-time list. Each
            // click records an event named after the banner's sort number.
            brandArea.carouselListener.set(new GalleryBannerClickListener() {
                @Override
                public void onClick(int position) {
                    final BannerModel model = carouselList.get(position);
                    StatisticsUtils.onEvent("gglunbo_sort", "第" + model.getSort() + "帧banner");
                    Utils.openJump(model, activity);
                }
            });
        } else if (type == 17) {
            ItemDataExtra extraData4 = (ItemDataExtra) itemData;
            String title = extraData4.getTitle();
            String subtitle = extraData4.getSubtitle();
            ecommerceArea.title.set(title);
            ecommerceArea.subtitle.set(subtitle);
            // The payload holds a floor image, an up list read as four entries and a down list
            // read as three. Those counts match the handled view ids in onEcommerceClick.
            EcommerceAreaInfo ecommerceAreaInfo = (EcommerceAreaInfo) extraData4.getData();
            EcommerceAreaInfo.EcommerceFloorInfo floorInfo = ecommerceAreaInfo.getEcommerceFloorInfo();
            List<EcommerceAreaInfo.EcommercePosUpInfo> posUpList = ecommerceAreaInfo.getEcommercePosUpInfoList();
            List<EcommerceAreaInfo.EcommercePosDownInfo> posDownList = ecommerceAreaInfo.getEcommercePosDownInfoList();

            if (floorInfo != null) {
                ecommerceArea.showFloor.set(true);
                ecommerceArea.floorImage.set(floorInfo.getImageUrl());
                ecommerceArea.floorPadding.set(ScreenMatchUtils.getEcommerceFloorSize(activity));
            }
            if (MiscUtils.isNotEmpty(posUpList)) {
                ecommerceArea.showUpItems.set(true);
                ecommerceArea.upItem1Image.set(posUpList.get(0).getImageUrl());
                ecommerceArea.upItem2Image.set(posUpList.get(1).getImageUrl());
                ecommerceArea.upItem3Image.set(posUpList.get(2).getImageUrl());
                ecommerceArea.upItem4Image.set(posUpList.get(3).getImageUrl());
                // The up sizes form a chain: the container width gives the item width, and the
                // item width gives the item height. Spacing comes from the container width.
                int upWidth = ScreenMatchUtils.getEcommerceUpWidth(activity);
                int upItemWidth = ScreenMatchUtils.getEcommerceUpItemWidth(upWidth);
                int upItemHeight = ScreenMatchUtils.getEcommerceUpItemHeight(upItemWidth);
                int upItemSpacing = ScreenMatchUtils.getEcommerceUpItemSpacing(upWidth);
                ecommerceArea.upWidth.set(upWidth);
                ecommerceArea.upItemWidth.set(upItemWidth);
                ecommerceArea.upItemHeight.set(upItemHeight);
                ecommerceArea.upItemSpacing.set(upItemSpacing);
            }
            if (MiscUtils.isNotEmpty(posDownList)) {
                ecommerceArea.showDownItems.set(true);
                ecommerceArea.downItem1Image.set(posDownList.get(0).getImageUrl());
                ecommerceArea.downItem2Image.set(posDownList.get(1).getImageUrl());
                ecommerceArea.downItem3Image.set(posDownList.get(2).getImageUrl());
                // The down row is sized from its own container width. The down height also comes
                // from that width.
                int downWidth = ScreenMatchUtils.getEcommerceDownWidth(activity);
                int downItemWidth = ScreenMatchUtils.getEcommerceDownItemWidth(downWidth);
                int downHeight = ScreenMatchUtils.getEcommerceDownItemHeight(downWidth);
                ecommerceArea.downWidth.set(downWidth);
                ecommerceArea.downSpacing.set(downItemWidth);
                ecommerceArea.downHeight.set(downHeight);
            }

            // Both flags are false by default and are set only to true above. So showUpAndDown is
            // true only when both lists were non-empty in this bind.
            if (ecommerceArea.showUpItems.get() && ecommerceArea.showDownItems.get()) {
                ecommerceArea.showUpAndDown.set(true);
            } else {
                ecommerceArea.showUpAndDown.set(false);
            }
        } else if (type == 18) {
            // Same pattern as type 16: a new transformer, a title pair, and a cleared and refilled
            // item list with a zero-based click listener.
            ecommerceArea.scrollTransformer.set(new ScaleTransformer());
            ItemDataExtra extraData5 = (ItemDataExtra) itemData;
            String title = extraData5.getTitle();
            String subtitle = extraData5.getSubtitle();
            ecommerceArea.scrollTitle.set(title);
            ecommerceArea.scrollSubtitle.set(subtitle);
            final List<BannerModel> scrollList = (List<BannerModel>) extraData5.getData();

            ecommerceArea.scrollWidth.set(ScreenMatchUtils.getEcommerceCarouselWidth(activity));
            ecommerceArea.scrollItems.clear();
            ecommerceArea.scrollItems.addAll(scrollList);

            ecommerceArea.scrollListener.set(new GalleryBannerClickListener() {
                @Override
                public void onClick(int position) {
                    final BannerModel model = scrollList.get(position);
                    StatisticsUtils.onEvent("dslunbo_sort", "第" + model.getSort() + "帧banner");
                    Utils.openJump(model, activity);
                }
            });
        }

    }

    /**
     * 服务点击监听
     */
    public void onFinancialClick(View view) {
        StatisticsUtils.onEvent("financial_service","金融服务");
        FinancialEntranceInfo financial = (FinancialEntranceInfo) itemData.getData();
        String typeFinan = financial.getType();
        String contentFinan = financial.getContent();

        Utils.handleJumpByType(typeFinan, contentFinan, activity);
    }

    /**
     * 商城频道点击监听
     */
    public void onBrandClick(View view) {
        // The view id picks the brand floor or one of four positions by index. Any other id leaves
        // type and content null and the event id empty, and both the event call and the jump call
        // still run.
        BrandAreaInfo brandAreaInfo = (BrandAreaInfo) itemData.getData();
        String type = null;
        String content = null;
        String title = null;
        String eventId = "";
        String eventName = "";
        switch (view.getId()) {
            case R.id.head:
                type = brandAreaInfo.getBrandFloorInfo().getType();
                content = brandAreaInfo.getBrandFloorInfo().getContent();
                eventId = "floor_1";
                eventName = "逛逛楼层图";
                break;
            case R.id.first:
                type = brandAreaInfo.getBrandPositionInfoList().get(0).getType();
                content = brandAreaInfo.getBrandPositionInfoList().get(0).getContent();
                title = brandAreaInfo.getBrandPositionInfoList().get(0).getTitleName();
                eventId = "ggpostion_1";
                eventName = "逛逛运营位（左一）";
                break;
            case R.id.second:
                type = brandAreaInfo.getBrandPositionInfoList().get(1).getType();
                content = brandAreaInfo.getBrandPositionInfoList().get(1).getContent();
                title = brandAreaInfo.getBrandPositionInfoList().get(1).getTitleName();
                eventId = "ggpostion_2";
                eventName = "逛逛运营位（左二）";
                break;
            case R.id.third:
                type = brandAreaInfo.getBrandPositionInfoList().get(2).getType();
                content = brandAreaInfo.getBrandPositionInfoList().get(2).getContent();
                title = brandAreaInfo.getBrandPositionInfoList().get(2).getTitleName();
                eventId = "ggpostion_3";
                eventName = "逛逛运营位（右一）";
                break;
            case R.id.fourth:
                type = brandAreaInfo.getBrandPositionInfoList().get(3).getType();
                content = brandAreaInfo.getBrandPositionInfoList().get(3).getContent();
                title = brandAreaInfo.getBrandPositionInfoList().get(3).getTitleName();
                eventId = "ggpostion_4";
                eventName = "逛逛运营位（右二）";
                break;
        }
        StatisticsUtils.onEvent(eventId, eventName);
        Utils.handleJumpByType(type, content, activity);
    }

    /**
     * 电商频道点击监听
     */
    public void onEcommerceClick(View view) {
        // item1 to item4 read the up list at indexes 0 to 3, and item5 to item7 read the down list
        // at indexes 0 to 2. For example, item6 uses the down list's entry 1.
        EcommerceAreaInfo ecommerceAreaInfo = (EcommerceAreaInfo) itemData.getData();
        String type = null;
        String content = null;
        String title = null;
        String eventId = "";
        String eventName = "";
        switch (view.getId()) {
            case R.id.head:
                type = ecommerceAreaInfo.getEcommerceFloorInfo().getType();
                content = ecommerceAreaInfo.getEcommerceFloorInfo().getContent();
                eventId = "floor_2";
                eventName = "电商楼层图";
                break;
            case R.id.item1:
                type = ecommerceAreaInfo.getEcommercePosUpInfoList().get(0).getType();
                content = ecommerceAreaInfo.getEcommercePosUpInfoList().get(0).getContent();
                title = ecommerceAreaInfo.getEcommercePosUpInfoList().get(0).getTitleName();
                eventId = "dspostion_1";
                eventName = "电商运营位（左一）";
                break;
            case R.id.item2:
                type = ecommerceAreaInfo.getEcommercePosUpInfoList().get(1).getType();
                content = ecommerceAreaInfo.getEcommercePosUpInfoList().get(1).getContent();
                title = ecommerceAreaInfo.getEcommercePosUpInfoList().get(1).getTitleName();
                eventId = "dspostion_2";
                eventName = "电商运营位（右一）";
                break;
            case R.id.item3:
                type = ecommerceAreaInfo.getEcommercePosUpInfoList().get(2).getType();
                content = ecommerceAreaInfo.getEcommercePosUpInfoList().get(2).getContent();
                title = ecommerceAreaInfo.getEcommercePosUpInfoList().get(2).getTitleName();
                eventId = "dspostion_3";
                eventName = "电商运营位（右二）";
                break;
            case R.id.item4:
                type = ecommerceAreaInfo.getEcommercePosUpInfoList().get(3).getType();
                content = ecommerceAreaInfo.getEcommercePosUpInfoList().get(3).getContent();
                title = ecommerceAreaInfo.getEcommercePosUpInfoList().get(3).getTitleName();
                eventId = "dspostion_4";
                eventName = "电商运营位（右三）";
                break;
            case R.id.item5:
                type = ecommerceAreaInfo.getEcommercePosDownInfoList().get(0).getType();
                content = ecommerceAreaInfo.getEcommercePosDownInfoList().get(0).getContent();
                title = ecommerceAreaInfo.getEcommercePosDownInfoList().get(0).getTitleName();
                eventId = "dspostion_5";
                eventName = "电商运营位（下一）";
                break;
            case R.id.item6:
                type = ecommerceAreaInfo.getEcommercePosDownInfoList().get(1).getType();
                content = ecommerceAreaInfo.getEcommercePosDownInfoList().get(1).getContent();
                title = ecommerceAreaInfo.getEcommercePosDownInfoList().get(1).getTitleName();
                eventId = "dspostion_6";
                eventName = "电商运营位（下二）";
                break;
            case R.id.item7:
                type = ecommerceAreaInfo.getEcommercePosDownInfoList().get(2).getType();
                content = ecommerceAreaInfo.getEcommercePosDownInfoList().get(2).getContent();
                title = ecommerceAreaInfo.getEcommercePosDownInfoList().get(2).getTitleName();
                eventId = "dspostion_7";
                eventName = "电商运营位（下三）";
                break;
        }
        StatisticsUtils.onEvent(eventId, eventName);
        Utils.handleJumpByType(type, content, activity);
    }


    /**
     * Used only for type-3 mid banner clicks. Goods banners open the goods activity by id, brand
     * banners fetch a shop URL or show a toast when the id is empty, and H5 banners with content
     * open the web view with the account's mobile and token. Any other type, like a null model,
     * does nothing.
     */
    private void openBanner(BannerModel model) {
        if (model != null) {
            Intent intent = new Intent();
            if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                intent.putExtra("goods_detail_goods_id", model.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            } else if (ModelEnum.BRAND.getModel().equals(model.getType())){
                String shopId = model.getContent();
                String defaultTitle = model.getTitleName();
                if (MiscUtils.isEmpty(shopId)) {
                    UIUtils.showToast(activity.getResources().getString(R.string.toast_get_brand_url_err));
                } else {
                    openBrandShop(shopId, defaultTitle);
                }
            } else if (ModelEnum.HOME_H5.getModel().equals(model.getType()) && MiscUtils.isNotEmpty(model.getContent())) {
                intent.putExtra("urlString", model.getContent());
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        }
    }

    /**
     * Only the type-7 main image uses this. An H5 type opens the web view, and every other type
     * treats the content as a goods id.
     */
    public void onOneClick(View view) {
        if (itemData.getType() == 7) {
            One2ManyModel model = (One2ManyModel) itemData.getData();
            Intent intent = new Intent();
            if (model.getOneEntity() != null) {
                BannerModel bannerModel = model.getOneEntity();

                if (ModelEnum.HOME_H5.getModel().equals(bannerModel.getType())) {
                    intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                    intent.putExtra("h5UserToken",
                            AlaConfig.getAccountProvider().getToken());
                    intent.putExtra("urlString", bannerModel.getContent());
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                } else {
                    intent.putExtra("goods_detail_goods_id", bannerModel.getContent());
                    ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                }
            }
        }
    }

    /**
     * Opens the first of the three type-3 fixed images, the one bound to banner2Three.image1. The
     * size check keeps a short list from throwing.
     */
    public void onMidBanner1Click(View view) {
        if (itemData.getType() == 3) {
            MidBanner2ManyModel bannerModel = (MidBanner2ManyModel) itemData.getData();
            List<BannerModel> list = bannerModel.getManyEntityList();
            if (MiscUtils.isNotEmpty(list) && list.size() > 0) {
                BannerModel model = list.get(0);
                openBannerItem(model);
            }
        }
    }

    /**
     * Opens the second fixed image, and does nothing unless the list has at least two entries.
     */
    public void onMidBanner2Click(View view) {
        if (itemData.getType() == 3) {
            MidBanner2ManyModel bannerModel = (MidBanner2ManyModel) itemData.getData();
            List<BannerModel> list = bannerModel.getManyEntityList();
            if (MiscUtils.isNotEmpty(list) && list.size() > 1) {
                BannerModel model = list.get(1);
                openBannerItem(model);
            }
        }
    }

    /**
     * Opens the third fixed image, and does nothing unless the list has at least three entries.
     */
    public void onMidBanner3Click(View view) {
        if (itemData.getType() == 3) {
            MidBanner2ManyModel bannerModel = (MidBanner2ManyModel) itemData.getData();
            List<BannerModel> list = bannerModel.getManyEntityList();
            if (MiscUtils.isNotEmpty(list) && list.size() > 2) {
                BannerModel model = list.get(2);
                openBannerItem(model);
            }
        }
    }

    /**
     * Opens many-entity 0 of a type-7 row, which is the entry shown as firstImage.
     */
    public void onOne2ManyClick1(View view) {
        if (itemData.getType() == 7) {
            One2ManyModel bannerModel = (One2ManyModel) itemData.getData();
            if (MiscUtils.isNotEmpty(bannerModel.getManyEntity())) {
                BannerModel model = bannerModel.getManyEntity().get(0);
                openBannerItem(model);
            }
        }
    }

    /**
     * Needs at least two many-entities, and opens index 1, which is shown as secondImage.
     */
    public void onOne2ManyClick2(View view) {
        if (itemData.getType() == 7) {
            One2ManyModel bannerModel = (One2ManyModel) itemData.getData();
            if (MiscUtils.isNotEmpty(bannerModel.getManyEntity()) && bannerModel.getManyEntity().size() > 1) {
                BannerModel model = bannerModel.getManyEntity().get(1);
                openBannerItem(model);
            }
        }
    }

    /**
     * Needs at least three many-entities, and opens index 2, which is shown as thirdImage.
     */
    public void onOne2ManyClick3(View view) {
        if (itemData.getType() == 7) {
            One2ManyModel bannerModel = (One2ManyModel) itemData.getData();
            if (MiscUtils.isNotEmpty(bannerModel.getManyEntity()) && bannerModel.getManyEntity().size() > 2) {
                BannerModel model = bannerModel.getManyEntity().get(2);
                openBannerItem(model);
            }
        }
    }

    /**
     * Does nothing for a null model. An H5 type opens the web view with the account's mobile and
     * token, and every other type opens the goods activity with the content as the goods id.
     */
    private void openBannerItem(BannerModel model) {
        Intent intent = new Intent();
        if (model != null) {
            if (ModelEnum.HOME_H5.getModel().equals(model.getType())) {
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken",
                        AlaConfig.getAccountProvider().getToken());
                intent.putExtra("urlString", model.getContent());
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            } else {
                intent.putExtra("goods_detail_goods_id", model.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            }
        }
    }

    public void onPlaceholderClick1(View view) {

    }

    /**
     * Routes the type-4 activity by its type string. For a brand, the activity's title name
     * becomes the shop page's default title. A type other than H5, goods or brand does nothing.
     */
    public void onActivityClick(View view) {
        if (itemData.getType() == 4) {
            ActivityInfoModel bannerOne2Many = (ActivityInfoModel) itemData.getData();
            String type = bannerOne2Many.getType();
            String content = bannerOne2Many.getContent();
            String brandId = bannerOne2Many.getTitleName();
            Intent intent = new Intent();
            if (ModelEnum.HOME_H5.getModel().equals(type)) {
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken",
                        AlaConfig.getAccountProvider().getToken());
                intent.putExtra("urlString", content);
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            } else if (ModelEnum.HOME_GOODS.getModel().equals(type)) {
                intent.putExtra("goods_detail_goods_id", content);
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            } else if (ModelEnum.BRAND.getModel().equals(type)) {
                if (MiscUtils.isEmpty(content)) {
                    UIUtils.showToast(activity.getResources().getString(R.string.toast_get_brand_url_err));
                } else {
                    openBrandShop(content, brandId);
                }
            }
        }
    }

    /**
     * The try block absorbs a missing or short banner list and leaves the model null, and a null
     * model opens nothing. Goods types open the goods activity, and every other type goes to the
     * web view.
     */
    public void onOne2TwoClick1(View view) {
        if (itemData.getType() == 2) {
            One2TwoInfoModel dataOne2Two = (One2TwoInfoModel) itemData.getData();
            if (dataOne2Two == null) return;
            BannerDetailModel model = null;
            try {
                model = dataOne2Two.getBannerList().get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (model != null) {
                Intent intent = new Intent();
                if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                    intent.putExtra("goods_detail_goods_id", model.getContent());
                    ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                } else {
                    intent.putExtra("urlString", model.getContent());
                    intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                    intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                }
            }
        }
    }

    /**
     * Same routing as onOne2TwoClick1, applied to the banner at index 1.
     */
    public void onOne2TwoClick2(View view) {
        if (itemData.getType() == 2) {
            One2TwoInfoModel dataOne2Two = (One2TwoInfoModel) itemData.getData();
            if (dataOne2Two == null) return;
            BannerDetailModel model = null;
            try {
                model = dataOne2Two.getBannerList().get(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (model != null) {
                Intent intent = new Intent();
                if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                    intent.putExtra("goods_detail_goods_id", model.getContent());
                    ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                } else {
                    intent.putExtra("urlString", model.getContent());
                    intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                    intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                }
            }
        }
    }

    /**
     * Same routing as onOne2TwoClick1, applied to the banner at index 2.
     */
    public void onOne2TwoClick3(View view) {
        if (itemData.getType() == 2) {
            One2TwoInfoModel dataOne2Two = (One2TwoInfoModel) itemData.getData();
            if (dataOne2Two == null) return;
            BannerDetailModel model = null;
            try {
                model = dataOne2Two.getBannerList().get(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (model != null) {
                Intent intent = new Intent();
                if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                    intent.putExtra("goods_detail_goods_id", model.getContent());
                    ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                } else {
                    intent.putExtra("urlString", model.getContent());
                    intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                    intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                }
            }
        }
    }

    public void onPlaceholderClick2(View view) {
    }

    public void onPlaceholderClick3(View view) {
    }

    public void onPlaceholderClick4(View view) {
    }


    /**
     * Records an event suffixed with the goods sort number. A "SELFSUPPORT" source opens the goods
     * detail through Utils. Otherwise a worm flag of "1" opens the shopping-mall activity with
     * that flag, and anything else opens the goods activity.
     */
    public void onGoodsClick(View view) {
        if (itemData.getType() == 5) {
            GoodModel model = (GoodModel) itemData.getData();
            if (model != null) {
                MobclickAgent.onEvent(activity, "zhuti_product_sortnum" + model.getSort());
                if ("SELFSUPPORT".equals(model.getSource())) {
                    Utils.openGoodsDetail(model.getGoodsId(), null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("goods_detail_goods_id", model.getGoodsId());
                    if ("1".equals(model.getIsWorm())) {
                        intent.putExtra("goods_detail_goods_worm", model.getIsWorm());
                        ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
                    } else {
                        ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                    }
                }
            }
        }
    }

    public void onActivityOneClick(View view) {
        if (itemData.getType() == 8) {
            // Does nothing without a one-entity. Goods open the goods page, and every other type
            // opens the web view with the user's name and token.
            ActivityOne2ManyModel oneManyModel = (ActivityOne2ManyModel) itemData.getData();
            HomeActivityItemModel model = oneManyModel.getOneEntity();
            if (model == null) return;
            Intent intent = new Intent();
            if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                intent.putExtra("goods_detail_goods_id", model.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            } else {
                intent.putExtra("urlString", model.getContent());
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        }
    }

    /**
     * Opens many-entity 0 of a type-8 row, and returns when the list is empty. Goods types open
     * the goods activity, and all others open the web view.
     */
    public void onActivityManyClick1(View view) {
        if (itemData.getType() == 8) {
            ActivityOne2ManyModel oneManyModel = (ActivityOne2ManyModel) itemData.getData();
            if (MiscUtils.isEmpty(oneManyModel.getManyEntity())) return;
            HomeActivityItemModel model = oneManyModel.getManyEntity().get(0);
            Intent intent = new Intent();
            if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                intent.putExtra("goods_detail_goods_id", model.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            } else {
                intent.putExtra("urlString", model.getContent());
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        }
    }

    /**
     * Needs at least two many-entities and opens index 1, using the same routing as
     * onActivityManyClick1.
     */
    public void onActivityManyClick2(View view) {
        if (itemData.getType() == 8) {
            ActivityOne2ManyModel oneManyModel = (ActivityOne2ManyModel) itemData.getData();
            if (MiscUtils.isEmpty(oneManyModel.getManyEntity()) || oneManyModel.getManyEntity().size() < 2) return;
            HomeActivityItemModel model = oneManyModel.getManyEntity().get(1);
            Intent intent = new Intent();
            if (ModelEnum.HOME_GOODS.getModel().equals(model.getType())) {
                intent.putExtra("goods_detail_goods_id", model.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            } else {
                intent.putExtra("urlString", model.getContent());
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        }
    }

    /**
     * The images and timers for the two many-entities are bound only when there are at least two.
     * With exactly one, only the one-entity image is set.
     */
    private void bindActivity(ActivityOne2ManyModel widget) {
        if (widget.getOneEntity() != null) {
            activityOne2Two.oneImage.set(widget.getOneEntity().getImageUrl());
        }
        if (MiscUtils.isNotEmpty(widget.getManyEntity()) && widget.getManyEntity().size() > 1) {
            final HomeActivityItemModel firstItem = widget.getManyEntity().get(0);
            // for date time
            firstCountDown = startCountDown(firstCountDown, firstItem,
                    activityOne2Two.firstTimeText, activityOne2Two.firstTimeVisible);
            // This listener runs when a start-type timer finishes. It builds a timer from the
            // start time to the end time, passing the start time as the current time. For example,
            // a start of 10:00 and an end of 12:00 give a two-hour end countdown. That timer gets
            // no finish listener, so nothing follows it.
            if (firstCountDown != null) {
                firstCountDown.setOnFinishListener(new OnTimerFinish() {
                    @Override
                    public void onFinished() {
                        if (firstCountDown != null) {
                            firstCountDown.cancel();
                        }
                        firstCountDown = createCountDown(firstItem.getStartTime(),
                                firstItem.getStartTime(), firstItem.getValidEnd(),
                                activityOne2Two.firstTimeText, activityOne2Two.firstTimeVisible);
                        if (firstCountDown != null) {
                            firstCountDown.start();
                        }
                    }
                });
                // The listener is attached before start is called, so the finish callback cannot
                // fire without it.
                firstCountDown.start();
            }

            activityOne2Two.firstImage.set(firstItem.getImageUrl());

            final HomeActivityItemModel model2 = widget.getManyEntity().get(1);
            secondCountDown = startCountDown(secondCountDown, model2,
                    activityOne2Two.secondTimeText, activityOne2Two.secondTimeVisible);
            // The second timer follows the same chain as the first one, with its own field and its
            // own text and visibility observables.
            if (secondCountDown != null) {
                secondCountDown.setOnFinishListener(new OnTimerFinish() {
                    @Override
                    public void onFinished() {
                        if (secondCountDown != null) {
                            secondCountDown.cancel();
                        }
                        secondCountDown = createCountDown(model2.getStartTime(),
                                model2.getStartTime(), model2.getValidEnd(),
                                activityOne2Two.secondTimeText, activityOne2Two.secondTimeVisible);
                        if (secondCountDown != null) {
                            secondCountDown.start();
                        }
                    }
                });
                secondCountDown.start();
            }

            activityOne2Two.secondImage.set(model2.getImageUrl());
        }
    }


    /**
     * Cancels the previous timer first, so a rebind never leaves two timers writing the same text.
     * The item's own current time, not the device clock, is the starting point.
     */
    private ActivityCuntDownTime startCountDown(ActivityCuntDownTime countDown,
                                                HomeActivityItemModel model, ObservableField<String> text, ObservableBoolean visible) {
        if (countDown != null) {
            countDown.cancel();
        }

        return createCountDown(model.getCurrentTime(), model.getStartTime(), model.getValidEnd(),
                text, visible);
    }

    /**
     * Returns null when start is after end, or when current is at or past end. Before the start,
     * it counts down start minus current as a start timer, and from the start up to the end, end
     * minus current as an end timer. For example, current 1000, start 5000 and end 9000 give a
     * 4000 ms start timer.
     */
    private ActivityCuntDownTime createCountDown(long currentTime, long startTime, long endTime,
                                                 ObservableField<String> text, ObservableBoolean visible) {
        ActivityCuntDownTime countDown = null;
        if (startTime <= endTime) {
            if (currentTime <= endTime) {
                if (currentTime < startTime) {
                    countDown = new ActivityCuntDownTime(startTime - currentTime, ActivityCuntDownTime.ONE_SECOND_MS)
                            .setType(ActivityCuntDownTime.TYPE_START).bind(text, visible);

                } else if (currentTime < endTime) {
                    countDown = new ActivityCuntDownTime(endTime - currentTime, ActivityCuntDownTime.ONE_SECOND_MS)
                            .setType(ActivityCuntDownTime.TYPE_END).bind(text, visible);
                }
            }
        }

        return countDown;
    }

    /**
     * A CountDownTimer that ticks every second and writes a prefixed days, hours, minutes and
     * seconds text into a bound observable. As an inner class it reads string resources through
     * the outer activity.
     */
    private class ActivityCuntDownTime extends CountDownTimer {
        /**
         * These are the two modes chosen in setType. Each selects a different prefix string, and
         * onFinish chains onward only for the start mode.
         */
        public static final int TYPE_START = 0x111;
        public static final int TYPE_END = 0x222;

        /**
         * Millisecond units built from one another and used by onTick to split the remaining time.
         */
        public static final long ONE_SECOND_MS = 1000;
        public static final long ONE_MINUTE_MS = ONE_SECOND_MS * 60;
        public static final long ONE_HOUR_MS = ONE_MINUTE_MS * 60;
        public static final long ONE_DAY_MS = ONE_HOUR_MS * 24;

        private ObservableField<String> text;
        private ObservableBoolean visible;
        private String prefix;
        private int type;
        private OnTimerFinish onFinishListener;

        public ActivityCuntDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Picks the prefix string resource for the mode. Any other value leaves the prefix null,
         * and the tick text would then begin with "null".
         */
        public ActivityCuntDownTime setType(int type) {
            this.type = type;
            switch (type) {
                case TYPE_START:
                    prefix = activity.getResources().getString(R.string.home_activity_start);
                    break;
                case TYPE_END:
                    prefix = activity.getResources().getString(R.string.home_activity_end);
                    break;
            }
            return this;
        }

        public ActivityCuntDownTime setOnFinishListener(OnTimerFinish onFinish) {
            onFinishListener = onFinish;
            return this;
        }

        /**
         * Marks the countdown visible as soon as it is bound, before it starts. onFinish hides it
         * again.
         */
        public ActivityCuntDownTime bind(ObservableField<String> text, ObservableBoolean visible) {
            this.text = text;
            this.visible = visible;
            this.visible.set(true);
            return this;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds by successive remainders. For example, 90061000 ms
            // gives 1 day, 1 hour, 1 minute and 1 second.
            long day = millisUntilFinished / ONE_DAY_MS;
            long hour = millisUntilFinished % ONE_DAY_MS / ONE_HOUR_MS;
            long minute = millisUntilFinished % ONE_DAY_MS % ONE_HOUR_MS / ONE_MINUTE_MS;
            long second = millisUntilFinished % ONE_DAY_MS % ONE_HOUR_MS % ONE_MINUTE_MS / ONE_SECOND_MS;
            String formatter = String.format(activity.getResources()
                    .getString(R.string.home_activity_time_formatter), day, hour, minute, second);

            if (text != null) {
                text.set(prefix + formatter);
            }
        }

        /**
         * Always hides the countdown first. Only a start-mode timer that has a listener then shows
         * an all-zero text and calls the listener, whose new end timer shows it again through
         * bind.
         */
        @Override
        public void onFinish() {
            if (visible != null) {
                visible.set(false);
            }

            if (onFinishListener != null) {
                switch (type) {
                    case TYPE_START: {
                        String formatter = String.format(activity.getResources()
                                .getString(R.string.home_activity_time_formatter), 0, 0, 0, 0);
                        if (text != null) {
                            text.set(prefix + formatter);
                        }
                        onFinishListener.onFinished();
                    }
                    break;
                    case TYPE_END:
                        break;
                }
            }
        }
    }

    /**
     * The callback a start-mode countdown fires when it reaches zero, so its owner can swap in the
     * end countdown.
     */
    private interface OnTimerFinish {
        void onFinished();
    }

    /**
     * Type 3 writes only image1 to image3, from the many-entity list.
     */
    public class Banner2Three {
        public final ObservableField<String> image1 = new ObservableField<>();
        public final ObservableField<String> image2 = new ObservableField<>();
        public final ObservableField<String> image3 = new ObservableField<>();
        public final ObservableField<String> image4 = new ObservableField<>();
        public final ObservableField<String> image5 = new ObservableField<>();
        public final ObservableField<String> image6 = new ObservableField<>();
        public final ObservableField<String> image7 = new ObservableField<>();
        public final ObservableField<String> image8 = new ObservableField<>();
        public final ObservableField<String> image9 = new ObservableField<>();
    }

    /**
     * Type 2 writes one section heading and three banners. Each banner gets an image and two text
     * lines, and only the first banner's second line has a visibility flag.
     */
    public class One2Two {
        public final ObservableBoolean showOneTitle = new ObservableBoolean(false);
        public final ObservableBoolean showTwoTitle = new ObservableBoolean(false);
        public final ObservableField<String> oneTitle = new ObservableField<>();
        public final ObservableField<String> image1 = new ObservableField<>();
        public final ObservableField<String> image2 = new ObservableField<>();
        public final ObservableField<String> image3 = new ObservableField<>();
        public final ObservableField<String> oneNormalText1 = new ObservableField<>();
        public final ObservableField<String> oneNormalText2 = new ObservableField<>();
        public final ObservableField<String> twoNormalText1 = new ObservableField<>();
        public final ObservableField<String> twoNormalText2 = new ObservableField<>();
        public final ObservableField<String> threeNormalText1 = new ObservableField<>();
        public final ObservableField<String> threeNormalText2 = new ObservableField<>();
    }

    /**
     * Type 4 writes the heading and its visibility together with the activity image.
     */
    public class One2Many {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> goodsImage = new ObservableField<>();
        public final ObservableBoolean showTitle = new ObservableBoolean(false);
    }

    /**
     * Type 5 writes a single goods card. The heading shows only for position 0, and the rebate
     * visibility follows the parsed amount.
     */
    public class One {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> goodsIcon = new ObservableField<>();
        public final ObservableField<String> goodsName = new ObservableField<>();
        public final ObservableField<String> saleText = new ObservableField<>();
        public final ObservableField<String> monthPayText = new ObservableField<>();
        public final ObservableField<String> rebateText = new ObservableField<>();
        public final ObservableBoolean showRebate = new ObservableBoolean(false);
        public final ObservableBoolean showTitle = new ObservableBoolean(false);
        public final ObservableBoolean showExtra = new ObservableBoolean(false);
    }

    /**
     * Type 6 writes the footer text as given.
     */
    public class Footer {
        public final ObservableField<String> footer = new ObservableField<>();
    }

    /**
     * Type 7 fills the main image from the one-entity and the four small images only when there
     * are more than three many-entities.
     */
    public class One2ThreeView {
        public final ObservableField<String> fourthImage = new ObservableField<>();
        public final ObservableField<String> mainImage = new ObservableField<>();
        public final ObservableField<String> firstImage = new ObservableField<>();
        public final ObservableField<String> secondImage = new ObservableField<>();
        public final ObservableField<String> thirdImage = new ObservableField<>();
    }

    /**
     * Type 8 writes these images, while the countdown timers update the time texts and visibility
     * flags while they run.
     */
    public class ActivityOne2Two {
        public final ObservableField<String> oneImage = new ObservableField<>();
        public final ObservableField<String> oneTitle = new ObservableField<>();
        public final ObservableBoolean oneVisible = new ObservableBoolean(true);
        public final ObservableField<String> firstImage = new ObservableField<>();
        public final ObservableField<String> firstTimeText = new ObservableField<>();
        public final ObservableBoolean firstTimeVisible = new ObservableBoolean(true);
        public final ObservableField<String> secondImage = new ObservableField<>();
        public final ObservableField<String> secondTimeText = new ObservableField<>();
        public final ObservableBoolean secondTimeVisible = new ObservableBoolean(true);
    }

    // 金融入口
    public class Finance {
        /**
         * Type 13 writes the width from ScreenMatchUtils and the image URL.
         */
        public final ObservableField<String> financeImage = new ObservableField<>();
        public final ObservableInt financeWidth = new ObservableInt();
        public final ObservableField<String> financeTitle = new ObservableField<>();
        public final ObservableField<String> financeSubtitle = new ObservableField<>();

    }

    //首页广告
    public class BrandAreaInfoObservable {
        /**
         * Both visibility flags default to false and become true only when type 15 finds floor
         * info or a non-empty position list.
         */
        public final ObservableBoolean showFloor = new ObservableBoolean();
        public final ObservableField<String> floorImage = new ObservableField<>();
        public final ObservableInt floorWidth = new ObservableInt();
        public final ObservableBoolean showPositions = new ObservableBoolean();
        public final ObservableField<String> positionImage1 = new ObservableField<>();
        public final ObservableField<String> positionImage2 = new ObservableField<>();
        public final ObservableField<String> positionImage3 = new ObservableField<>();
        public final ObservableField<String> positionImage4 = new ObservableField<>();
        public final ObservableInt positionWidth = new ObservableInt();
        public final ObservableInt positionHeight = new ObservableInt();

        public final ObservableList<BannerModel> carouselItems = new ObservableArrayList<>();
        public final ObservableInt carouselWidth = new ObservableInt();
        public final ObservableField<GalleryBannerClickListener> carouselListener = new ObservableField<>();
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> subtitle = new ObservableField<>();
        public final ObservableField<String> carouselTitle = new ObservableField<>();
        public final ObservableField<String> carouselSubtitle = new ObservableField<>();
        /**
         * The spacing values are converted from dp to pixels when the holder is created.
         */
        public final ObservableInt innerSpacing = new ObservableInt(DensityUtils.dp2px(10));
        public final ObservableInt outerSpacing = new ObservableInt(DensityUtils.dp2px(15));
        public final ObservableField<ViewPager.PageTransformer> carouselTransformer = new ObservableField<>();
    }

    public class EcommerceAreaInfoObservable {
        /**
         * Type 17 sets the floor padding from ScreenMatchUtils.getEcommerceFloorSize when floor
         * info is present.
         */
        public final ObservableInt floorPadding = new ObservableInt();
        public final ObservableField<String> floorImage = new ObservableField<>();
        public final ObservableBoolean showFloor = new ObservableBoolean();
        public final ObservableBoolean showFloorExtra = new ObservableBoolean();

        public final ObservableBoolean showUpItems = new ObservableBoolean();
        public final ObservableInt upItemWidth = new ObservableInt();
        public final ObservableInt upWidth = new ObservableInt();
        public final ObservableField<String> upItem1Image = new ObservableField<>();
        public final ObservableInt upItemHeight = new ObservableInt();
        public final ObservableField<String> upItem2Image = new ObservableField<>();
        public final ObservableInt upItemSpacing = new ObservableInt();
        public final ObservableField<String> upItem3Image = new ObservableField<>();
        public final ObservableField<String> upItem4Image = new ObservableField<>();

        public final ObservableBoolean showUpAndDown = new ObservableBoolean();

        public final ObservableBoolean showDownItems = new ObservableBoolean();
        public final ObservableInt downSpacing = new ObservableInt();
        public final ObservableInt downWidth = new ObservableInt();
        public final ObservableField<String> downItem1Image = new ObservableField<>();
        public final ObservableInt downHeight = new ObservableInt();
        public final ObservableField<String> downItem2Image = new ObservableField<>();
        public final ObservableField<String> downItem3Image = new ObservableField<>();

        /**
         * Type 18 clears and refills the scroll items on each bind, and its listener indexes the
         * bind-time list from zero.
         */
        public final ObservableList<BannerModel> scrollItems = new ObservableArrayList<>();
        public final ObservableInt scrollWidth = new ObservableInt();
        public final ObservableField<GalleryBannerClickListener> scrollListener = new ObservableField<>();

        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> subtitle = new ObservableField<>();
        public final ObservableField<String> scrollTitle = new ObservableField<>();
        public final ObservableField<String> scrollSubtitle = new ObservableField<>();
        public final ObservableInt innerSpacing = new ObservableInt(DensityUtils.dp2px(10));
        public final ObservableInt outerSpacing = new ObservableInt(DensityUtils.dp2px(15));
        public final ObservableField<ViewPager.PageTransformer> scrollTransformer = new ObservableField<>();

    }

    /**
     * Posts the shop id as a JSON object to the brand-URL endpoint, with a loading indicator tied
     * to the call. On success, a non-empty shop URL opens the web view with the given default
     * title, and an empty one shows the same toast as a missing id.
     */
    private void openBrandShop(final String shopId, final String defaultTitle) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("shopId", shopId);
        Call<BrandUrlModel> call = RDClient.getService(MainApi.class)
                .getBrandUrl(jsonObj);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<BrandUrlModel>() {
            @Override
            public void onSuccess(Call<BrandUrlModel> call, Response<BrandUrlModel> response) {
                String shopUrl = response.body().getShopUrl();
                if (MiscUtils.isNotEmpty(shopUrl)) {
                    Intent intent = new Intent();
                    intent.putExtra("urlString", shopUrl);
                    intent.putExtra("defaultTitle", defaultTitle);
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                } else {
                    UIUtils.showToast(activity.getResources().getString(R.string.toast_get_brand_url_err));
                }
            }
        });
    }

    // for loading
    public final ObservableBoolean loading = new ObservableBoolean();

    /**
     * Writes the loading flag that the row's layout observes.
     */
    public void setLoading(boolean load) {
        loading.set(load);
    }

    /**
     * Reads the current value of the same loading flag.
     */
    public boolean isLoading() {
        return loading.get();
    }
}
