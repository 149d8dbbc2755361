/*
 * Drives a product detail screen through data binding. The constructor reads the goods id and
 * flags from the launching intent, sets up a one-page detail pager and layout listeners, then
 * requests the goods detail; pull-to-refresh repeats that request. A successful response fills the
 * observable fields for price, struck-through price, monthly installment, sales count, rebate,
 * interest-offer and trade-in texts, and for activity type 2 runs a countdown that switches
 * between flash-sale and normal price. A buy tap by a logged-in user loads the specification
 * model, which the selection dialog uses to match a property combination to a price entry and
 * start the order screen. The goodsInfo and goodsModel fields are shared across these steps, so
 * the detail must load before the dialog exists and the spec before selections are handled.
 */
package com.cyrelix.www.shoppingMall.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityShoppingMallBinding;
import com.cyrelix.www.databinding.ViewstubNormalPriceBinding;
import com.cyrelix.www.databinding.ViewstubSeckillPriceBinding;
import com.cyrelix.www.goods.GoodsApi;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.mall.MallApi;
import com.cyrelix.www.mall.model.GoodsModel;
import com.cyrelix.www.mall.model.GoodsPropertyModel;
import com.cyrelix.www.mall.model.PropertyItemModel;
import com.cyrelix.www.mall.model.PropertyPriceModel;
import com.cyrelix.www.mall.ui.MallOrderActivity;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.shoppingMall.ui.fragment.GoodsDetailsFragment;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.TimeUtils;
import com.cyrelix.www.widget.GradientNestedStickyScrollView;
import com.cyrelix.www.widget.MyFragmentPagerAdapter;
import com.cyrelix.www.widget.ShoppingMallWidget;
import com.cyrelix.www.widget.dialog.goods.FlowPropertyAdapter;
import com.cyrelix.www.widget.dialog.goods.GoodsSelectDialog;
import com.cyrelix.www.widget.dialog.goods.GoodsSelectVM;
import com.cyrelix.www.widget.dialog.goods.PropertySelectVM;
import com.cyrelix.www.widget.dialog.goods.StageSelectDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.ViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also acts as the scroll listener of the sticky scroll view, so the title bar's alpha follows the
 * scroll offset.
 */
public class ShoppingMallVM implements GradientNestedStickyScrollView.ScrollViewListener, ViewModel {

    /**
     * Rebuilt from the goods pictures on each load, but only when that list is non-empty; an empty
     * or missing list leaves the previous banners in place.
     */
    public final ObservableList<BannerModel> banners = new ObservableArrayList<>();
    /**
     * Formatted display price: the sale amount when there is no activity, otherwise the special
     * price. The stage dialog also takes this text as its base price when it is first built.
     */
    public final ObservableField<String> price = new ObservableField<>();
    /**
     * Sale amount with a strikethrough over the whole text; it is set only when a sale window
     * applies.
     */
    public final ObservableField<SpannableString> originalPrice = new ObservableField<>();
    /**
     * Monthly payment text built from the last entry of the installment list; it keeps its old
     * value when that list is empty.
     */
    public final ObservableField<SpannableString> installment = new ObservableField<>();
    public final ObservableField<String> soldCount = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> rebateText = new ObservableField<>();


    /**
     * The hours, minutes and seconds hold the countdown parts. countdownLabel is also read back by
     * the timer's onFinish to tell the "before start" phase from the "in progress" phase.
     */
    public final ObservableField<String> remark = new ObservableField<>(), hours = new ObservableField<>(), minutes = new ObservableField<>(), seconds = new ObservableField<>(), countdownLabel = new ObservableField<>();
    /**
     * Starts true, but the constructor sets it to false before the first request is sent.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * All of these start true. showBuy is the inverse of the cash-loan flag, normalPriceVisible is
     * toggled by showNormalPrice and hideNormalPrice, and saleActive is only ever cleared, by
     * endSeckill.
     */
    public final ObservableBoolean originalPriceVisible = new ObservableBoolean(true), seckillVisible = new ObservableBoolean(true), remarkVisible = new ObservableBoolean(true), saleActive = new ObservableBoolean(true), normalPriceVisible = new ObservableBoolean(true), showBuy = new ObservableBoolean(true);

    private Activity activity;
    private ActivityShoppingMallBinding binding;
    private GoodsSelectDialog goodsSelectDialog;
    private StageSelectDialog stageSelectDialog;
    private GoodsDetailsFragment detailsFragment;
    private GoodsModel goodsModel;
    private CountDownTimer countDownTimer;
    private GoodsListItemModel goodsInfo;
    /**
     * Banner height in pixels, measured on the first layout pass; it is zero until then.
     */
    private int scrollThreshold;
    private String goodsId;
    /**
     * Index into goodsModel's price list for the entry matching the current property selection, or
     * -1 when there is none. It is reset when the dialog is dismissed and must be in range before
     * an order can start.
     */
    private int selectedPriceIndex = -1;

    private FragmentManager fragmentManager;
    /**
     * Read from the intent with a default of true. It gates both network requests and the initial
     * scroll to the pager.
     */
    private boolean replaceDetail;
    //是否是现金分期商品
    private boolean cashLoanGoods = false;
    /**
     * Passed through unchanged to the order screen.
     */
    private String goodsLc;


    public final ObservableField<SpannableStringBuilder> extraText = new ObservableField<>();
    public final ObservableField<String> cutDesc = new ObservableField<>();
    public final ObservableField<String> freeDesc = new ObservableField<>();
    public final ObservableField<String> cutMark = new ObservableField<>();
    public final ObservableField<String>  freeMark = new ObservableField<>();
    /**
     * bindGoods shows the cut offer, the free offer, both of them, or neither, depending on which
     * description strings are non-empty.
     */
    public final ObservableBoolean freeVisible = new ObservableBoolean(), cutVisible =new ObservableBoolean(), interestVisible=new ObservableBoolean();
    /**
     * Data binding calls this for any ShoppingMallWidget that has both attributes, and passes the
     * icon and description straight to the widget.
     */
    @BindingAdapter({"iconRes", "content"})
    public static void setWidgetIconAndDesc(ShoppingMallWidget widget, String iconRes, String content) {
        widget.setIconRes(iconRes);
        widget.setDesc(content);
    }

    //以旧换新
    public final ObservableField<SpannableStringBuilder> tradeInTip = new ObservableField<>();
    /**
     * Reset to false on every bind and set true only when the goods flag equals 1.
     */
    public final ObservableBoolean tradeInVisible = new ObservableBoolean();

    public final ObservableField<String> stageText = new ObservableField<>();

    public final ObservableBoolean extraVisible = new ObservableBoolean();

    //页面显示状态
    public final ObservableBoolean loaded = new ObservableBoolean(false);
    /**
     * The order of steps matters. The layout listeners are attached first, the intent extras are
     * read before initTabs because the fragment needs goodsId, and replaceDetail and cashLoanGoods
     * must be set before loadGoods, since requestGoodsDetail checks them.
     */
    public ShoppingMallVM(Activity activity, FragmentManager fragmentManager, ActivityShoppingMallBinding binding) {
        AppUtils.trackEvent("shopping_zydetail");
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        initLayoutListeners();

        Intent intent = activity.getIntent();
        goodsId = intent.getStringExtra("goods_detail_goods_id");
        replaceDetail = intent.getBooleanExtra("replace_malldetail", true);
        cashLoanGoods = intent.getBooleanExtra("cash_loan_goods_info", false);
        // Cash-loan goods hide the buy controls.
        showBuy.set(!cashLoanGoods);
        goodsLc = intent.getStringExtra("goods_detail_goods_lc");
        initTabs();

        loading.set(false);
        // The first load passes no refresh layout; a pull-to-refresh passes its own layout to the
        // request callback.
        loadGoods(goodsId, null);

        /***************************页面刷新*********************************/
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadGoods(goodsId, refreshLayout);
            }
        });
    }

    /**
     * Builds a single tab. detailsFragment is kept so that the load callback can hand goodsInfo to
     * it.
     */
    private void initTabs() {
        ArrayList<String> tabTitles = new ArrayList<>(1);
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(detailsFragment = GoodsDetailsFragment.newInstance(goodsId));
        tabTitles.add("商品详情");
        setupPager(tabTitles, fragments);
    }

    private void setupPager(ArrayList<String> tabTitles, ArrayList<Fragment> fragments) {
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fragmentManager, fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Converts 4 dp to pixels with the display density, truncated by the int cast; at density
        // 3 this gives 12 px. The value is used as the page margin.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, AlaConfig.getContext().getResources().getDisplayMetrics());
        binding.viewPager.setPageMargin(radius);
        // Swiping is disabled, and the tab strip is bound to the pager after the adapter is set.
        binding.viewPager.setScrollable(false);
        binding.tabStrip.setViewPager(binding.viewPager);
        binding.scrollView.setScrollListener(this);
        binding.banner.setIndicatorGravity(7);
    }

    private void initLayoutListeners() {
        // Removes itself on the first call, so it runs once. It captures the banner height for the
        // title alpha and the title height for the sticky offset; both sizes are known only after
        // layout, which is why this is not done in the constructor.
        binding.banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollThreshold = binding.banner.getHeight();
                binding.scrollView.setStickyDistanceFromParent(binding.titleLayout.getHeight());

                // 替换成新版详情页的时候，默认展示商品详情页面
                if (replaceDetail) {
                    // Jumps the scroll view straight to the pager so that the details are visible
                    // first.
                    binding.scrollView.scrollToView(activity, binding.viewPager, 0);
                }
            }
        });
        // Not removed, so the boundary is recomputed on every layout pass. With a pager top of 900
        // px, a tab strip of 120 px and a title of 150 px, the boundary is 630 px.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.scrollView.setBoundary(binding.viewPager.getTop() - binding.tabStrip.getHeight() - binding.titleLayout.getHeight());
            }
        });
    }

    private void loadGoods(String goodsId, RefreshLayout refreshLayout) {
        JSONObject params = buildParams(goodsId);
        requestGoodsDetail(params, refreshLayout);
    }

    private JSONObject buildParams(String goodsId) {
        JSONObject params = new JSONObject();
        params.put("goodsId", goodsId);
        return params;
    }

    /**
     * Sends the request only when replaceDetail or cashLoanGoods is set. Otherwise nothing loads
     * and loaded stays false.
     */
    private void requestGoodsDetail(JSONObject params, RefreshLayout layout) {
        if (replaceDetail || cashLoanGoods) {
            RDClient.getService(GoodsApi.class).getGoodsDetailInfo(params).enqueue(new RequestCallBack<GoodsListItemModel>(layout) {
                @Override
                public void onSuccess(Call<GoodsListItemModel> call, Response<GoodsListItemModel> response) {
                    // goodsInfo is the shared detail that the countdown, the strike price, the
                    // spec request and the order intent read later.
                    goodsInfo = response.body();
                    bindGoods(goodsInfo);
                    // initSelectDialog builds the dialog only once. A refresh therefore does not
                    // update the dialog's icon or starting price.
                    initSelectDialog(goodsInfo);
                    detailsFragment.setGoodsInfo(goodsInfo);
                    // Set true after a successful load and never reset.
                    loaded.set(true);
                }
            });
        }
    }

    /**
     * A null or empty text hides the remark; the previous remark text is kept but not shown.
     */
    private void setRemark(String remakeText) {
        if (TextUtils.isEmpty(remakeText)) {
            remarkVisible.set(false);
        } else {
            remarkVisible.set(true);
            remark.set(remakeText);
        }
    }


    /**
     * Maps one detail response onto the observable fields. It runs on every load, including
     * refreshes, and returns early on a null response.
     */
    private void bindGoods(GoodsListItemModel info) {
        if(info == null)
            return;

        setRemark(info.getRemark());
        // The inflate listeners are attached before any show call so that each stub's binding
        // receives this view model when it inflates. Each stub inflates at most once, because its
        // proxy's getViewStub returns null afterwards.
        binding.seckillPriceStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                ViewstubSeckillPriceBinding binding = DataBindingUtil.bind(inflated);
                binding.setViewModel(ShoppingMallVM.this);
            }
        });
        binding.normalPriceStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                ViewstubNormalPriceBinding binding = DataBindingUtil.bind(inflated);
                binding.setViewModel(ShoppingMallVM.this);
            }
        });

        // 处理按钮状态
        setActionButton("立即购买", R.color.colorPrimaryNew);

        // An activityId of 0 means no activity and shows the normal price. For type 2, the
        // countdown starts once now reaches gmtPstart. For any other type, the strike price and a
        // sold-out label (when limitCount is 0) apply only inside [gmtStart, gmtEnd], and the
        // normal price is shown in every case. For example, now 1000 with start 500 and end 2000
        // shows the strike price.
        if (info.getActivityId() != 0) {
            long now = info.getNowDate();
            if (2 == info.getActivityType()) {
                if (now >= info.getGmtPstart()) {
                    startCountdown(now);
                } else {
                    showNormalPrice();
                }
            } else {
                // 处理立即购买按钮状态
                if (now >= info.getGmtStart() && now <= info.getGmtEnd()) {
                    showStrikePrice();
                    if (info.getLimitCount() == 0) {
                        setActionButton("已售罄", R.color.fw_text_grey);
                    }
                }
                showNormalPrice();
            }
        } else {
            showNormalPrice();
        }

        // Uses the same money formatter as the other price fields, choosing the special price
        // whenever an activity id is present.
        String label = activity.getString(R.string.oppo_r11_mall_money_formatter);
        price.set(String.format(label, AppUtils.formatAmount(
                info.getActivityId() == 0 ? info.getSaleAmount() : info.getSpecialPrice()
        )));
        binding.goodsNameText.setText(info.getGoodsName());


        List<String> pics = info.getGoodsPics();
        if (MiscUtils.isNotEmpty(pics)) {
            banners.clear();
            for (String pic : pics) {
                BannerModel model = new BannerModel();
                model.setImageUrl(pic);
                banners.add(model);
            }
        }

        // Type-2 activities show the activity sales count instead of the overall sales count.
        soldCount.set(String.format(activity.getString(R.string.sold_count), String.valueOf((2 == info.getActivityType()) ? info.getActSaleCount() : info.getSaleCount())));

        // len is taken before the amount is appended, so the color covers only the amount and its
        // unit. The prefix is 8 characters, so an amount of "5.00" plus the unit is colored from
        // index 8 to 13.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("确认收货后可返利");
        int len = builder.length();
        builder.append(info.getRebateAmount() + "元");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_ff5546)), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rebateText.set(builder);

        //设置分期信息
        List<NperModel> nperModelList = info.getNperList();

        // Only the last installment entry is used. When its free flag is "1" the free amount is
        // shown, otherwise the normal amount.
        if(!MiscUtils.isEmpty(nperModelList)){
            NperModel nperModel = nperModelList.get(nperModelList.size()-1);
            if("1".equals(nperModel.getIsFree())) {
                String monthString = "月供: ";
                String monthPay = String.format(activity.getString(R.string.oppo_r11_mall_money_formatter), AppUtils.formatAmount(nperModel.getFreeAmount()));
                monthString = monthString + monthPay;
                SpannableString monthSpan = new SpannableString(monthString);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff5546);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.14f);
                // The prefix "月供: " is 4 characters, so both spans start at index 4 and cover only
                // the formatted amount.
                monthSpan.setSpan(colorSpan, 4, monthSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                monthSpan.setSpan(sizeSpan, 4, monthSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                installment.set(monthSpan);
            } else {
                String monthString = "月供: ";
                String monthPay = String.format(activity.getString(R.string.oppo_r11_mall_money_formatter), AppUtils.formatAmount(nperModel.getAmount()));
                monthString = monthString + monthPay;
                SpannableString monthSpan = new SpannableString(monthString);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff5546);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.14f);
                monthSpan.setSpan(colorSpan, 4, monthSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                monthSpan.setSpan(sizeSpan, 4, monthSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                installment.set(monthSpan);
            }
        }

        // The outer test fails only when both descriptions are non-empty, which is the else branch
        // that shows both offers. Otherwise the branch shows whichever single description exists,
        // or hides the whole interest row.
        if (TextUtils.isEmpty(info.getInterestCutDesc()) || TextUtils.isEmpty(info.getInterestFreeDesc())) {
            if (!TextUtils.isEmpty(info.getInterestCutDesc())) {
                cutDesc.set(info.getInterestCutDesc());
                cutMark.set(info.getInterestCutMark());
                freeVisible.set(false);
                cutVisible.set(true);
                interestVisible.set(true);
            } else if (!TextUtils.isEmpty(info.getInterestFreeDesc())) {
                freeDesc.set(info.getInterestFreeDesc());
                freeMark.set(info.getInterestFreeMark());
                freeVisible.set(true);
                cutVisible.set(false);
                interestVisible.set(true);
            } else {
                interestVisible.set(false);
            }
        } else {
            freeDesc.set(info.getInterestFreeDesc());
            freeMark.set(info.getInterestFreeMark());
            cutDesc.set(info.getInterestCutDesc());
            cutMark.set(info.getInterestCutMark());
            freeVisible.set(true);
            cutVisible.set(true);
            interestVisible.set(true);
        }

        //以旧换新
        tradeInVisible.set(false);
        if (1 == info.getIsShow()) {
            tradeInVisible.set(true);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("以旧换新");
            ssb.append(" ");
            ssb.append("闲置回收");
            // The first word is 4 characters and the space takes index 4, so range 5 to 9 greys
            // out exactly the second word.
            ssb.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(activity, R.color.color_cccccc)), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tradeInTip.set(ssb);
        }

    }

    /**
     * Called with the current server time, or with gmtStart when re-entered from onFinish. There
     * are three phases: before gmtStart it counts down to the start, before gmtEnd it counts down
     * to the end, and after that it falls back to the normal price. Re-entering with gmtStart
     * lands in the in-progress branch whenever gmtEnd is later than gmtStart.
     */
    private void startCountdown(long now) {
        // The normal price is hidden first; the ended branch shows it again.
        hideNormalPrice();

        // 展示秒杀文案
        showSeckillPrice();
        // 展示删除线价格
        showStrikePrice();

        // 处理立即购买按钮状态
        long timeout = 0;
        if (now < goodsInfo.getGmtStart()) {
            setActionButton("即将开抢", R.color.colorPrimaryNew);
            // For example, a start 300000 ms after now gives a five-minute timer.
            timeout = goodsInfo.getGmtStart() - now;
            countdownLabel.set("距开始");
        } else if (now < goodsInfo.getGmtEnd()) {
            // 进行中
            timeout = goodsInfo.getGmtEnd() - now;
            countdownLabel.set("距结束");
            setActionButton("立即购买", R.color.colorPrimaryNew);
            if (goodsInfo.getLimitCount() == 0) {
                setActionButton("已抢光", R.color.fw_text_grey);
            }
        } else {
            // 跳转到原价
            showNormalPrice();
            endSeckill();

        }

        // timeout stays 0 in the ended phase, so no timer is created. Any existing timer is
        // cancelled first, so at most one runs at a time.
        if (timeout > 0) {
            cancelCountdown();
            countDownTimer = new CountDownTimer(timeout, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Works in whole seconds. For 3725000 ms left, that is 3725 s, giving h=1, m=2
                    // and s=5.
                    int h = (int) ((millisUntilFinished / 1000) / 3600);
                    hours.set(TimeUtils.formatTimeUnit(h));
                    int m = (int) (((millisUntilFinished / 1000) % 3600) / 60);
                    minutes.set(TimeUtils.formatTimeUnit(m));
                    int s = (int) ((millisUntilFinished / 1000) % 60);
                    seconds.set(TimeUtils.formatTimeUnit(s));
                }

                @Override
                public void onFinish() {
                    // When the start countdown ends, the in-progress countdown starts; when the
                    // end countdown ends, the normal price returns and the sale is marked over.
                    if ("距开始".equals(countdownLabel.get())) {
                        startCountdown(goodsInfo.getGmtStart());
                    } else {
                        showNormalPrice();
                        endSeckill();
                    }
                }
            }.start();
        }
    }

    private void showNormalPrice() {
        ViewStub stub = binding.normalPriceStub.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        normalPriceVisible.set(true);
    }

    private void hideNormalPrice() {
        normalPriceVisible.set(false);
    }

    private void showSeckillPrice() {
        ViewStub stub = binding.seckillPriceStub.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
    }

    private void endSeckill() {
        saleActive.set(false);
    }

    /**
     * Only the buy label resets the dialog's confirm button; the sold-out and coming-soon labels
     * leave the dialog as it is.
     */
    private void setActionButton(String text, int colorResId) {
        if (goodsSelectDialog != null) {
            if ("立即购买".equals(text)) {
                goodsSelectDialog.resetConfirmButton();
            }
        }
        binding.buyButton.setText(text);
        binding.buyButton.setBackgroundColor(activity.getResources().getColor(colorResId));
    }


    /**
     * Reads the goodsInfo field rather than a parameter, so goodsInfo must be assigned before this
     * is called.
     */
    private void showStrikePrice() {
        if (!originalPriceVisible.get()) {
            originalPriceVisible.set(true);
        }
        String price = String.format(activity.getString(R.string.oppo_r11_mall_money_formatter), AppUtils.formatAmount(goodsInfo.getSaleAmount()));
        SpannableString spanString = new SpannableString(price);
        StrikethroughSpan span = new StrikethroughSpan();
        spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        originalPrice.set(spanString);

    }

    private void initSelectDialog(final GoodsListItemModel goodsListItemModel) {
        // The listeners are created once. The order intent uses the latest loaded goodsInfo.
        if (goodsSelectDialog == null) {
            goodsSelectDialog = new GoodsSelectDialog(activity);
            goodsSelectDialog.setGoodsIcon(goodsListItemModel.getGoodsIcon());
            goodsSelectDialog.setPrice(goodsListItemModel.getSaleAmount().toString());
            goodsSelectDialog.setGoodsSelectListener(new GoodsSelectVM.GoodsSelectListener() {
                @Override
                public void onSelect(String propertyIds, GoodsPropertyModel selectModel) {
                    updatePriceForSelection(propertyIds);
                    updatePropertyStates(selectModel);
                }
            });
            // Restores the quantity to 1 and the selection hint, then stores each property's
            // selected position under goodsId as a JSON array, for example [0,-1]. The item list
            // alternates title and selector per property, which is why selectors are read at
            // i*2+1.
            goodsSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //恢复状态
                    selectedPriceIndex = -1;
                    goodsSelectDialog.getViewModel().displayGoodsNum.set("1");
                    goodsSelectDialog.getViewModel().displaySelectProperty.set(goodsSelectDialog.getViewModel().getPropertyListVM().getSelectHint());
                    List<PropertyItemModel> propertyList = goodsModel.getPropertyData();
                    List flowPropertyAdapters = new ArrayList();
                    for (int i = 0; i < propertyList.size(); i++) {
                        PropertySelectVM propertySelectVM = (PropertySelectVM) goodsSelectDialog.getViewModel().getPropertyListVM().getItems().get(i * 2 + 1);
                        FlowPropertyAdapter flowPropertyAdapter = propertySelectVM.getFlowAdapter();
                        flowPropertyAdapters.add(flowPropertyAdapter.getSelectedPosition());
                    }
                    SPUtil.setValue(goodsId, JSON.toJSONString(flowPropertyAdapters));
                }
            });
            // With a valid price index, this builds the order intent from the matched price entry.
            // Otherwise it shows a toast naming every property still at position -1, reading each
            // name from the title item at i*2.
            goodsSelectDialog.setCheckClickListener(new GoodsSelectVM.CheckClickListener() {
                @Override
                public void onCheckClick() {
                    List<PropertyPriceModel> priceModelList = goodsModel.getPriceData();
                    if (MiscUtils.isNotEmpty(priceModelList) && selectedPriceIndex > -1 && selectedPriceIndex < priceModelList.size()) {
                        PropertyPriceModel propertyPriceModel = priceModelList.get(selectedPriceIndex);
                        Intent i = new Intent();
                        i.putExtra("mall_type", 0);
                        i.putExtra("goods_model", goodsInfo);
                        i.putExtra("goods_num", goodsSelectDialog.getGoodsNum());
                        i.putExtra("mall_goods_select_property_name", propertyPriceModel.getPropertyValueNames());
                        i.putExtra("mall_goods_select_property_id", propertyPriceModel.getPriceId());
                        i.putExtra("mall_goods_select_property_price", propertyPriceModel.getActualAmount().toString());
                        i.putExtra("goods_detail_goods_id", goodsId);
                        i.putExtra("goods_detail_goods_lc", goodsLc);
                        // Dismissing triggers the dismiss listener, which resets
                        // selectedPriceIndex, but the price entry has already been read by this
                        // point.
                        goodsSelectDialog.dismiss();
                        ActivityUtils.startActivity(MallOrderActivity.class, i);
                    } else {
                        List<PropertyItemModel> propertyList = goodsModel.getPropertyData();
                        StringBuilder sb = new StringBuilder();
                        sb.append("请选择 ");
                        for (int i = 0; i < propertyList.size(); i++) {
                            AlaObservableArrayList<PropertySelectVM> propertySelectVMsSet = goodsSelectDialog.getViewModel().getPropertyListVM().getItems();
                            if (-1 == propertySelectVMsSet.get(i * 2 + 1).getFlowAdapter().getSelectedPosition()) {
                                PropertySelectVM
                                        propertySelectVM = propertySelectVMsSet.get(i * 2);
                                sb.append(propertySelectVM.getItemData().getData()).append(" ");

                            }
                        }
                        UIUtils.showToast(sb.toString());
                    }

                }
            });
        }
    }

    /**
     * contains and indexOf use equals, so a match depends on PropertyPriceModel equality accepting
     * a model that carries only this id string. A complete combination without a price entry shows
     * stock "0"; an incomplete one, with a "-1" in the ids, shows an empty stock.
     */
    private void updatePriceForSelection(String propertyIds) {
        List<PropertyPriceModel> priceList = goodsModel.getPriceData();
        PropertyPriceModel matchModel = new PropertyPriceModel();
        matchModel.setPropertyValueIds(propertyIds);
        if (priceList.contains(matchModel)) {
            selectedPriceIndex = priceList.indexOf(matchModel);
            PropertyPriceModel selected = priceList.get(selectedPriceIndex);
            goodsSelectDialog.setPrice(selected.getActualAmount().toString());
            goodsSelectDialog.setStock(selected.getStock());
        } else if (!propertyIds.contains("-1")) {
            selectedPriceIndex = -1;
            goodsSelectDialog.setStock("0");
        } else {
            selectedPriceIndex = -1;
            goodsSelectDialog.setStock("");
        }
    }

    /**
     * The first pass collects the selected value of each property. The second pass leaves the
     * clicked property alone and, for each value of the other properties, sets canSelect from the
     * first in-stock price entry that contains it: the flag is true only if that entry also
     * contains every selected value from the other properties. For example, with entries "1,3"
     * (stock 2), "1,4" (stock 0) and "2,4" (stock 5), selecting 1 makes 3 selectable and 4 not. A
     * value with no in-stock entry keeps its previous flag.
     */
    private void updatePropertyStates(GoodsPropertyModel clickedModel) {
        //统计所有classify的选择状态
        List<PropertyItemModel> propertyList = goodsModel.getPropertyData();
        List<GoodsPropertyModel> selectedModels = new ArrayList<>();
        for (int i = 0; i < propertyList.size(); i++) {
            PropertySelectVM propertySelectVM = (PropertySelectVM) goodsSelectDialog.getViewModel().getPropertyListVM().getItems().get(i * 2 + 1);
            FlowPropertyAdapter flowPropertyAdapter = propertySelectVM.getFlowAdapter();
            int selected = flowPropertyAdapter.getSelectedPosition();
            if (-1 != selected) {
                GoodsPropertyModel model = flowPropertyAdapter.getItem(selected);
                selectedModels.add(model);
            }
        }

        for (int i = 0; i < propertyList.size(); i++) {
            PropertyItemModel itemModel = propertyList.get(i);

            if (clickedModel.getPropertyId().equals(itemModel.getPropertyId()))
                continue;

            for (final GoodsPropertyModel propertyModel : itemModel.getPropertyValues()) {
                for (PropertyPriceModel priceModel : goodsModel.getPriceData()) {
                    // The stock must be an integer string; otherwise Integer.valueOf throws.
                    int stock = Integer.valueOf(priceModel.getStock()).intValue();
                    // An id is looked up whole in the comma-joined id string.
                    if (stock > 0 && ("," + priceModel.getPropertyValueIds() + ",").contains("," + propertyModel.getPropertyValueId() + ",")) {
                        boolean canSelect = true;
                        for (GoodsPropertyModel model : selectedModels) {
                            if (!model.getPropertyId().equals(propertyModel.getPropertyId())
                                    && !("," + priceModel.getPropertyValueIds() + ",").contains("," + model.getPropertyValueId() + ",")) {
                                canSelect = false;
                                break;
                            }
                        }
                        propertyModel.setCanSelect(canSelect);
                        if (canSelect) {
                            break;
                        }
                    }
                }
            }
            // Each non-clicked property's adapter is refreshed so that the new flags are drawn.
            FlowPropertyAdapter flowPropertyAdapter = ((PropertySelectVM) goodsSelectDialog.getViewModel().getPropertyListVM().getItems().get(i * 2 + 1)).getFlowAdapter();
            flowPropertyAdapter.notifyDataChanged();
        }
    }

    /**
     * Needs goodsInfo from a successful detail load. The request is sent only when replaceDetail
     * is set, and on success it shows the dialog that initSelectDialog created.
     */
    private void loadGoodsSpec() {
        if (goodsInfo == null) {
            UIUtils.showToast("数据缺失，请重新加载~");
            return;
        }

        JSONObject reqData = new JSONObject();
        reqData.put("goodsId", goodsId);
        reqData.put("activityId", goodsInfo == null ? "" : Integer.valueOf(goodsInfo.getActivityId()));

        if (replaceDetail) {
            RDClient.getService(MallApi.class).getGoodsSpec(reqData).enqueue(new RequestCallBack<GoodsModel>() {
                @Override
                public void onSuccess(Call<GoodsModel> call, Response<GoodsModel> response) {
                    goodsModel = response.body();
                    // The purchase limit and the spec model are pushed into the dialog before it
                    // is shown.
                    goodsSelectDialog.setLimitedPurchase(goodsInfo.getLimitedPurchase());
                    goodsSelectDialog.setGoodsModel(goodsModel, goodsId);
                    goodsSelectDialog.show();
                }
            });
        }
    }


    /**
     * Any open installment dialog is closed first. A logged-in user gets the spec dialog;
     * otherwise a login screen is opened, with this screen's class name passed as the return
     * target.
     */
    public void onBuyClick(View view) {
        // 关闭分期弹窗，如果打开状态
        if (stageSelectDialog != null && stageSelectDialog.isShowing()) {
            stageSelectDialog.dismiss();
        }

        if (AlaConfig.isLogin()) {
            loadGoodsSpec();
        } else {
            Intent intent = new Intent();
            intent.putExtra("back_to_activity", ShoppingMallActivity.class.getName());
            Object isGrayCodeLogin = SPUtil.getValue("login_type");
            // A stored value of true selects the gray-code login screen; null or false selects the
            // regular login screen.
            if (isGrayCodeLogin != null && (Boolean) isGrayCodeLogin) {
                ActivityUtils.startActivity(GrayCodeLoginActivity.class, intent);
            } else {
                ActivityUtils.startActivity(LoginActivity.class, intent);
            }
        }
    }

    /**
     * Opens a fixed lease page path appended to the application's base URL in the app's web view.
     */
    public void onLeaseClick(View view) {
        Intent intent = new Intent();
        String url = ((FanLiApplication) AlaConfig.getContext()).getBaseUrl();
        intent.putExtra("urlString", new StringBuilder(url).append("/").append("h5/lease/midpage1.html").toString());
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * With a threshold of 600, y=150 gives alpha 0.25. Before the banner has been measured the
     * threshold is 0, so any positive y falls to the last branch and there is no division by zero.
     */
    @Override
    public void onScrollChanged(GradientNestedStickyScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            binding.titleLayout.setAlpha(0);
        } else if (y > 0 && y <= scrollThreshold) { //滑动距离小于banner图的高度时，设置背景和渐变
            float scale = (float) y / scrollThreshold;
            binding.titleLayout.setAlpha(scale);
        } else {    //滑动到banner下面设置普通颜色
            binding.titleLayout.setAlpha(1);
        }

    }

    private void closeActivity() {
        activity.finish();
    }


    /**
     * Does nothing without goods data or installments. The dialog is built once from the
     * installment list and price of that moment, so later refreshes do not change it.
     */
    public void onStageClick(View view) {
        if (goodsInfo == null || MiscUtils.isEmpty(goodsInfo.getNperList())) {
            return;
        }
        if (stageSelectDialog == null) {
            stageSelectDialog = new StageSelectDialog(activity);
            stageSelectDialog.setStages(goodsInfo.getNperList(), price.get());
        }
        if (!stageSelectDialog.isShowing()) {
            stageSelectDialog.show();
        }
    }

    public void onBackClick(View view) {
        // A click whose source view is the title bar itself is ignored.
        if (view.getId() == R.id.titleBar) {
            return;
        }

        closeActivity();
    }

    /**
     * Does nothing when no timer has been started.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
