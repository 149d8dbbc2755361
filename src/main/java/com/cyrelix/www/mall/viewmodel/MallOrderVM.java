/*
 * Drives a single-item order confirmation screen. The constructor reads the product, SKU, quantity
 * and unit price from the launching Intent and sets actualAmount to unit price times quantity. It
 * then binds the goods view and starts three asynchronous loads: the consumption allowance, the
 * coupon count and the default address. User actions (instalment choice, coupon choice, address
 * choice, submit) all update the same mutable fields: actualAmount, nper, poundage,
 * selectedCoupon, couponCount and addressId. Submit sends these fields to the cashier pre-order
 * call, and on success the screen resets to the uncouponed, no-instalment state and opens payment
 * selection. The host must call onActivityResult and must pair registerWxReceiver with
 * unregisterWxReceiver.
 */
package com.cyrelix.www.mall.viewmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.business.model.CombinationPayModel;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.business.ui.CouponListActivity;
import com.cyrelix.www.cashier.CashierApi;
import com.cyrelix.www.cashier.model.CashierSubmitResponseModel;
import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.goods.GoodsApi;
import com.cyrelix.www.goods.model.GoodsAllowConsumeModel;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.module.auth.AuthUtils;
import com.cyrelix.www.shoppingMall.model.GoodsDetailsModel;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.steadbuy.model.SteadBuyModel;
import com.cyrelix.www.steadbuy.ui.CreateAddressActivity;
import com.cyrelix.www.steadbuy.ui.MangeAddressActivity;
import com.cyrelix.www.steadbuy.ui.SubmitOrderSuccessActivity;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.model.MyTicketListModel;
import com.cyrelix.www.user.model.MyTicketModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.UIHelper;
import com.cyrelix.www.widget.dialog.BottomSelectDialog;
import com.cyrelix.www.widget.dialog.CombinationPayDialog;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.cyrelix.www.widget.dialog.SteadBuyNperDialog;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.alibaba.fastjson.JSONObject;
import com.bqs.risk.df.android.BqsDF;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.ViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Plain ViewModel for data binding; the public Observable fields and the public on*Click(View)
 * methods are what the layout binds to, and every other method runs on callbacks from those
 * clicks, from network responses or from onActivityResult.
 */
public class MallOrderVM implements ViewModel {
    public static final int CODE_NONE = 0;
    /**
     * Request code for the coupon list screen; onActivityResult matches it to apply the returned
     * coupon and recompute actualAmount.
     */
    public static final int CODE_SELECT = 1;

    /**
     * Bindable address block. hasAddress stays false until bindAddress receives a model with a
     * non-null consignee.
     */
    public class AddressView {
        public final ObservableBoolean hasAddress = new ObservableBoolean(false);
        public final ObservableField<String> consigneeText = new ObservableField<String>();
        public final ObservableField<String> mobile = new ObservableField<String>();
        public final ObservableField<String> fullAddress = new ObservableField<String>();
    }

    /**
     * Display strings filled by bindGoodsView; name is also read back by buildAmountParams as the
     * goodsName request value.
     */
    public class GoodsView {
        public final ObservableField<String> image = new ObservableField<String>();
        public final ObservableField<String> name = new ObservableField<String>();
        public final ObservableField<String> property = new ObservableField<String>();
        public final ObservableField<String> money = new ObservableField<String>();
        public final ObservableField<String> num = new ObservableField<String>();
    }

    /**
     * List of instalment option item VMs. At each rebuild, items equal to the chosen model are
     * marked selected and the rest are not.
     */
    public class OrderNperListVM extends BaseRecyclerViewVM<NperItemVM> {
        private List<SteadBuyItemModel> nperItemList = new ArrayList<>();

        OrderNperListVM() {
            // The item layout and its binding variable are supplied per item in selectItemView,
            // not through this field.
            variableId = -1;
        }

        /**
         * Appends the models to nperItemList, which keeps any earlier entries, then rebuilds the
         * item VMs. An index inside the list sets hasNper true and preselects that model; any
         * other index sets it false and leaves every item unselected. For example, with 3 models,
         * select 3 or -1 gives no selection.
         */
        void setItems(List<SteadBuyItemModel> nperItemModels, int select) {
            nperItemList.addAll(nperItemModels);
            SteadBuyItemModel item = null;
            // Both bounds are checked so that get(select) cannot throw for -1 or an index past the
            // end.
            if (select > -1 && select < nperItemModels.size()) {
                hasNper.set(true);
                item = nperItemModels.get(select);
            } else {
                hasNper.set(false);
            }
            addItems(item);
        }

        @Override
        protected void selectItemView(final ItemView itemView, int position, NperItemVM itemVM) {
            // The binding variable id and the row layout are the same for every position, so all
            // rows look alike and only the selected flag passed to NperItemVM differs.
            itemView.set(26, R.layout.view_item_nper);
        }

        /**
         * Creates one NperItemVM per stored model and marks it selected when it equals defItem.
         * selectedNperIndex is taken from indexOf, so it is the first position equal to defItem.
         * With a null defItem nothing is selected and selectedNperIndex keeps its old value.
         */
        private void addItems(@Nullable SteadBuyItemModel defItem) {
            for (SteadBuyItemModel item : nperItemList) {
                NperItemVM vm;
                if (defItem != null && item.equals(defItem)) {
                    selectedNperIndex = nperItemList.indexOf(defItem);
                    vm = new NperItemVM(MallOrderVM.this.getActivity(), item, true);
                } else {
                    vm = new NperItemVM(MallOrderVM.this.getActivity(), item, false);
                }
                vm.setItemSelectListener(itemSelectListener);
                items.add(vm);
            }
        }

        /**
         * When an item is tapped, the list is rebuilt with that model as the default so only it
         * shows as selected. The old items must be cleared first, otherwise addItems would append
         * a second full set.
         */
        private NperItemVM.itemSelectListener itemSelectListener = new NperItemVM.itemSelectListener() {
            @Override
            public void onItemSelected(SteadBuyItemModel model) {
                clearItems();
                addItems(model);
            }
        };
    }

    // views
    public final AddressView addressView = new AddressView();
    public final GoodsView goodsView = new GoodsView();
    private final OrderNperListVM nperListVM = new OrderNperListVM();
    /**
     * Shows actualAmount, meaning the amount after any coupon; it is refreshed by every
     * bindGoodsView call.
     */
    public final ObservableField<String> payMoneyText = new ObservableField<>();
    private final ObservableBoolean hasNper = new ObservableBoolean();
    public final ObservableField<String> invoiceHeader = new ObservableField<>();
    /**
     * Starts checked; onSubmitClick refuses to submit while it is false.
     */
    public final ObservableBoolean agreementChecked = new ObservableBoolean(true);
    /**
     * Holds either the summary of the chosen instalment plan or the none-quota message. It is
     * cleared after a successful pre-order and, when isNoneQuota is "N", after a coupon change.
     */
    private final ObservableField<String> nperInfoText = new ObservableField<>();
    public final ObservableField<String> couponText = new ObservableField<>();
    /**
     * Starts empty and goes back to "" whenever no coupon is selected.
     */
    public final ObservableField<String> couponDiscountText = new ObservableField<>("");

    // data
    private CombinationPayModel combinationPayModel;//组合支付信息
    /**
     * "0" means no instalment. buildOrderParams adds payType AP only when this parses to 1 or
     * more, and the instalment agreement link embeds it.
     */
    private String nper = "0";//分期期数
    /**
     * The last* fields snapshot nper, poundage and the instalment text in prePay's success
     * callback, just before those are reset.
     */
    private String lastNper = "0";
    private String poundage = "0";
    private String lastPoundage = "0";
    private String lastNperInfo = "";
    /**
     * Non-null only between a coupon pick in onActivityResult and the next reset by prePay's
     * success or its 1201 failure path; while set, its amount has already been subtracted from
     * actualAmount.
     */
    private MyTicketModel selectedCoupon;
    /**
     * Read only by bindGoodsView when no coupon is selected: if true and coupons exist, the coupon
     * text switches back to the available-count message.
     */
    private boolean couponCancelled = false;
    /**
     * Total from the last coupon list response that had a body; 0 makes onCouponClick show a
     * no-coupon toast instead of opening the list.
     */
    private int couponCount = 0;
    /**
     * Must be non-empty for onSubmitClick to proceed. It is set from the default address response
     * or from an address returned by the manage-address screen.
     */
    private String addressId;

    // flag
    private int selectedNperIndex;
    /**
     * Raw flag from the allowance check. "Y" blocks the instalment dialog; "N" makes coupon
     * changes clear the chosen instalment.
     */
    private String isNoneQuota;

    private List<SteadBuyItemModel> nperItems;
    private CombinationPayDialog combinationPayDialog;
    private String orderId;
    private Activity activity;
    /**
     * Read once from the Intent and passed unchanged into the order request.
     */
    private BigDecimal skuCountAmount;
    private BigDecimal skuPriceAmount;
    private GoodsListItemModel goodsListItem;
    private GoodsDetailsModel goodsDetails;
    private int mallType = -1;              //类型
    private String goodsId;
    /**
     * Unit price times quantity before any coupon; it is sent as goods_amount to the coupon list
     * screen.
     */
    private String goodsTotalAmount;        //商品原始总价
    private String propertyId;             //商品skuId
    private int goodsNum;                  //商品数量
    private String propertyPrice;          //单位商品单价
    private String propertyName;           //商品sku属性
    /**
     * Unit price times quantity minus the selected coupon, floored at "0". It is recomputed from
     * the unit price each time so that discounts never stack.
     */
    private String actualAmount;           //实际支付金额
    /**
     * Copied from actualAmount whenever order params are built; the bank card dialog subtitle
     * shows it.
     */
    private String payAmount;           //支付金额
    private String lc;

    /**
     * Broadcast actions put in wxReceiver's filter; the receiver reacts only to the success
     * action.
     */
    public static final String WX_PAY_SUCCESS_ACTION = "__broad_cast_wx_success";
    public static final String WX_PAY_CANCEL_ACTION = "__broad_cast_wx_cancel";


    /**
     * Turns the success broadcast into onPaySuccess. Any other action, including the cancel
     * action, falls through without effect.
     */
    private BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WX_PAY_SUCCESS_ACTION.equals(intent.getAction())) {
                onPaySuccess();
            }
        }
    };

    /**
     * The steps run in this order because bindGoodsView formats payMoneyText from actualAmount,
     * and buildAmountParams later reads the goods name that bindGoodsView sets.
     */
    public MallOrderVM(Activity activity) {
        AppUtils.trackEvent("shopping_xiadan");
        this.activity = activity;
        mallType = activity.getIntent().getIntExtra("mall_type", -1);
        propertyId = activity.getIntent().getStringExtra("mall_goods_select_property_id");
        skuCountAmount = (BigDecimal) activity.getIntent().getSerializableExtra("goods_detail_skucountamount");
        skuPriceAmount = (BigDecimal) activity.getIntent().getSerializableExtra("goods_detail_skupriceamount");
        // Type 0 carries a serializable list item; every other value, including the default -1, is
        // read as a parcelable details model.
        if (mallType == 0) {
            goodsListItem = (GoodsListItemModel) activity.getIntent().getSerializableExtra("goods_model");
        } else {
            goodsDetails = activity.getIntent().getParcelableExtra("shopping_goods_model");
        }
        goodsId = activity.getIntent().getStringExtra("goods_detail_goods_id");
        goodsNum = activity.getIntent().getIntExtra("goods_num", 0);
        propertyPrice = activity.getIntent().getStringExtra("mall_goods_select_property_price");
        propertyName = activity.getIntent().getStringExtra("mall_goods_select_property_name");
        // propertyPrice must be a numeric string, or the BigDecimal constructor throws. Example:
        // price "19.90" with goods_num 2 gives actualAmount "39.80"; a missing goods_num gives 0
        // and "0.00".
        BigDecimal currentPrice = new BigDecimal(propertyPrice);
        actualAmount = currentPrice.multiply(new BigDecimal(goodsNum)).toString();
        payAmount = actualAmount;
        lc = activity.getIntent().getStringExtra("goods_detail_goods_lc");
        bindGoodsView(mallType == 0 ? goodsListItem : goodsDetails, goodsNum, propertyName, propertyPrice);
        // false means the response only records isNoneQuota; it does not start a payment.
        checkAllowConsume(false);
        if (MiscUtils.isNotEmpty(actualAmount)) {
            loadCouponList(actualAmount, goodsId);
        }
        loadDefaultAddress();
    }


    // request
    private void requestNperInfo(String amount, boolean isLeftRight) {
        JSONObject params = buildAmountParams(amount);
        loadNperInfo(params, isLeftRight);
    }

    /**
     * goodsName is read from the bound view, so the goods must already be bound when this runs.
     */
    private JSONObject buildAmountParams(String amount) {
        JSONObject params = new JSONObject();
        params.put("amount", amount);
        params.put("numId", goodsId);
        params.put("type", "SELFSUPPORT");
        params.put("goodsName", goodsView.name.get());
        return params;
    }

    /**
     * Builds a fresh dialog for each response and passes the current nper so the dialog can show
     * the earlier choice. isLeftRight only picks the entry animation.
     */
    private void loadNperInfo(JSONObject params, final boolean isLeftRight) {
        RDClient.getService(SteadBuyApi.class).getAgencyNperInfo(params).enqueue(new RequestCallBack<SteadBuyModel>() {
            @Override
            public void onSuccess(Call<SteadBuyModel> call, Response<SteadBuyModel> response) {
                SteadBuyNperDialog dialog = new SteadBuyNperDialog(activity);
                if (isLeftRight) {
                    dialog.setAnimation(R.style.Animation_LeftRight);
                } else {
                    dialog.setAnimation(R.style.Animation_BottomSelect);
                }
                dialog.setNperList(response.body().getNperList(), nper);
                dialog.setSteadBuyModel(response.body());
                dialog.setClickListener(new SteadBuyNperDialog.IClickListener() {
                    @Override
                    public void onNperSelected(SteadBuyItemModel model) {
                        // Picking a plan updates nper and poundage right away, and these feed the
                        // next order request and the agreement link.
                        nper = model.getNper();
                        poundage = String.valueOf(model.getPoundageAmount());
                        StringBuilder sb = new StringBuilder();
                        int totalNper = Integer.parseInt(nper);
                        int freeNper = Integer.parseInt(model.getFreeNper());
                        //isFree:0--无免息期，1--仅免息期，2--免息期和非免息期均有
                        switch (Integer.parseInt(model.getIsFree())) {
                            case 0:
                                sb.append(String.format(activity.getResources().getString(R.string.stead_buy_item_info), AppUtils.formatAmount(model.getAmount()), totalNper));
                                break;
                            case 1:
                                sb.append(String.format(activity.getResources().getString(R.string.stead_buy_item_info), AppUtils.formatAmount(model.getFreeAmount()), freeNper));
                                sb.append(activity.getResources().getString(R.string.stead_buy_item_free_info));
                                break;

                            case 2:
                                sb.append(String.format(activity.getResources().getString(R.string.stead_buy_item_info), AppUtils.formatAmount(model.getFreeAmount()), freeNper));
                                sb.append(activity.getResources().getString(R.string.stead_buy_item_free_info));
                                sb.append(String.format(activity.getResources().getString(R.string.stead_buy_item_info), AppUtils.formatAmount(model.getAmount()), totalNper - freeNper));
                                break;
                        }
                        nperInfoText.set(sb.toString());
                        // The combination pay dialog, when one exists, gets the same summary so
                        // both views agree.
                        if (combinationPayDialog != null) {
                            combinationPayDialog.setNperInfo(sb.toString());
                        }
                    }

                    @Override
                    public void onCategoryInfoClick(final SteadBuyModel model, View view) {
                        TipsDialog dialog = new TipsDialog(activity);
                        dialog.setTitle(model.getCategoryName());
                        dialog.setContent(String.format(activity.getResources().getString(R.string.fanbei_pay_category_info),
                                AppUtils.formatAmount(model.getGoodsTotalAmount()), AppUtils.formatAmount(model.getGoodsUseableAmount())));
                        dialog.show();
                    }
                });
                dialog.show();
            }
        });
    }

    private void setNperItems(List<SteadBuyItemModel> steadBuyItemModels, int select) {
        nperListVM.setItems(steadBuyItemModels, select);
    }

    //设置商品
    private void bindGoodsView(Object goods, int num, String property, String price) {
        if (goods != null) {
            // A list item is used only when mallType is 0; a details model is accepted whatever
            // mallType is, and its image is the first entry of its image list.
            if (mallType == 0 && goods instanceof GoodsListItemModel) {
                goodsView.image.set(((GoodsListItemModel) goods).getGoodsIcon());
                goodsView.name.set(((GoodsListItemModel) goods).getGoodsName());
            } else if (goods instanceof GoodsDetailsModel) {
                goodsView.image.set(((GoodsDetailsModel) goods).getGoodsImgList().get(0).getGoodsMainImg());
                goodsView.name.set(((GoodsDetailsModel) goods).getGoodsName());
            }
            goodsView.property.set(property);
            String money = String.format(activity.getResources().getString(R.string.mall_order_money_formatter), price);
            goodsView.money.set(money);
            String numText = String.format(activity.getResources().getString(R.string.mall_order_num_formatter), "" + num);
            goodsView.num.set(numText);
            //计算原始商品总额
            BigDecimal currentPrice = new BigDecimal(price);
            goodsTotalAmount = currentPrice.multiply(new BigDecimal(num)).toString();
            //修改支付金额
            String payText = String.format(activity.getResources().getString(R.string.mall_order_pay_money_formatter), actualAmount);
            payMoneyText.set(payText);
            // With a coupon, both coupon texts show its amount. Without one, couponText changes
            // only if the user cancelled and coupons exist; otherwise it keeps whatever
            // loadCouponList set.
            if (selectedCoupon != null) {
                String couponDiscount = String.format(activity.getResources().getString(R.string.submit_order_stead_buy_coupon_discount), selectedCoupon.getAmount());
                couponText.set(couponDiscount);
                String couponAmount = String.format(activity.getResources().getString(R.string.submit_order_stead_buy_coupon_amount), selectedCoupon.getAmount());
                couponDiscountText.set(couponAmount);
            } else {
                if (couponCancelled) {
                    if (this.couponCount != 0) {
                        String couponCount = String.format(activity.getResources().getString(R.string.submit_order_stead_buy_coupon_count), String.valueOf(this.couponCount));
                        couponText.set(couponCount);
                    }
                }
                couponDiscountText.set("");
            }
        }
    }

    // 加载默认地址
    private void loadDefaultAddress() {
        Call<ReceivingAddressModel> call = RDClient.getService(SteadBuyApi.class).getDefaultUserAddress();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ReceivingAddressModel>() {
            @Override
            public void onSuccess(Call<ReceivingAddressModel> call, Response<ReceivingAddressModel> response) {
                ReceivingAddressModel model = response.body();
                addressId = model.getRid() + "";
                bindAddress(model);
            }
        });
    }

    // 绑定地址信息到界面
    private void bindAddress(ReceivingAddressModel model) {
        if (model.getConsignee() != null) {
            addressView.hasAddress.set(true);
            String name = String.format(activity.getResources().getString(R.string.submit_order_add_address_name), model.getConsignee());
            addressView.consigneeText.set(name);
            addressView.fullAddress.set(model.getProvince() + model.getCity() + model.getCounty() + model.getAddress());
            addressView.mobile.set(model.getMobile());
        } else {
            addressView.hasAddress.set(false);
        }
    }

    // ui events
    public void onCreateAddressClick(View view) {
        // 1540 is matched in onActivityResult, which reloads the default address.
        ActivityUtils.startActivityForResult(CreateAddressActivity.class, new Intent(), 1540);
    }

    public void onManageAddressClick(View view) {
        // 1541 is matched in onActivityResult, which takes the returned select_address or falls
        // back to reloading the default.
        ActivityUtils.startActivityForResult(MangeAddressActivity.class, new Intent(), 1541);
    }

    /**
     * The agreement is checked before the address, so an unchecked agreement shows its toast even
     * when no address is set.
     */
    public void onSubmitClick(View view) {
        if (!agreementChecked.get()) {
            UIUtils.showToast(activity.getResources().getString(R.string.submit_order_dis_agreement_info));
        } else if (MiscUtils.isEmpty(addressId)) {
            UIUtils.showToast(activity.getResources().getString(R.string.submit_order_stead_buy_address_error));
        } else {
            JSONObject params = buildOrderParams();
            prePay(params);
        }
    }

    /**
     * Also copies actualAmount into payAmount as a side effect. Example: nper "6" parses to 6.0,
     * so payType AP is added; nper "0" leaves payType out. couponId is present only while a coupon
     * is selected.
     */
    private JSONObject buildOrderParams() {
        payAmount = actualAmount;
        JSONObject params = new JSONObject();
        params.put("goodsId", goodsId);
        params.put("addressId", addressId);
        params.put("count", goodsNum);
        params.put("goodsPriceId", propertyId);
        params.put("actualAmount", payAmount);
        params.put("skuCountAmount", skuCountAmount);
        params.put("skuPriceAmount", skuPriceAmount);
        params.put("propertyValueNames", propertyName);
        params.put("activityId", goodsListItem == null ? "" : goodsListItem.getActivityId());
        params.put("invoiceHeader", invoiceHeader.get());
        if (MiscUtils.isNotEmpty(nper) && Double.parseDouble(nper) >= 1) {
            params.put("payType", "AP");
        }
        if (selectedCoupon != null) {
            params.put("couponId", String.valueOf(selectedCoupon.getRid()));
        }
        params.put("orderType", "SELFSUPPORT");
        // Both device tokens are fetched fresh on each build, right before the request is sent.
        params.put("blackBox", FMAgent.onEvent(activity));
        params.put("bqsBlackBox", BqsDF.getTokenKey());
        params.put("lc", lc);
        return params;
    }

    /**
     * With needAuth true, an allowed consumption goes straight to prePay. If it is not allowed and
     * AuthUtils reports a credit promotion is needed, the credit promotion screen opens; otherwise
     * nothing happens. With needAuth false, only isNoneQuota is stored, and "Y" replaces the
     * instalment text with the none-quota message.
     */
    private void checkAllowConsume(final boolean needAuth) {
        JSONObject params = new JSONObject();
        params.put("numId", goodsId);
        Call<GoodsAllowConsumeModel> call = RDClient.getService(GoodsApi.class).getAllowConsume(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<GoodsAllowConsumeModel>() {
            @Override
            public void onSuccess(Call<GoodsAllowConsumeModel> call, Response<GoodsAllowConsumeModel> response) {
                GoodsAllowConsumeModel model = response.body();
                if (needAuth) {
                    AuthUtils authUtils = new AuthUtils().setContext(activity).setShowDialog(true);
                    if (ModelEnum.Y.getModel().equals(model.getAllowConsume())) {
                        JSONObject params = buildOrderParams();
                        prePay(params);
                    } else if (authUtils.needCreditPromote(model, false)) {
                        Intent intent = new Intent();
                        intent.putExtra("credit_promote_scene", "ONLINE");
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    }
                } else {
                    isNoneQuota = model.getIsNoneQuota();
                    if (ModelEnum.Y.getModel().equals(isNoneQuota)) {
                        nperInfoText.set(activity.getResources().getString(R.string.mall_order_none_quota));
                    }
                }
            }
        });
    }

    // 提交订单
    private void prePay(JSONObject params) {
        RDClient.getService(CashierApi.class).pre(params).enqueue(new RequestCallBack<CashierSubmitResponseModel>() {
            @Override
            public void onSuccess(Call<CashierSubmitResponseModel> call, Response<CashierSubmitResponseModel> response) {
                lastNper = nper;
                nper = "0";
                lastPoundage = poundage;
                // poundage is reset to the formatted form of zero rather than the raw "0" it
                // started with.
                poundage = AppUtils.formatAmount("0");
                lastNperInfo = nperInfoText.get();
                nperInfoText.set("");
                if (combinationPayDialog != null) {
                    combinationPayDialog.setNperInfo("");
                }
                selectedCoupon = null;
                BigDecimal currentPrice = new BigDecimal(propertyPrice);
                actualAmount = currentPrice.multiply(new BigDecimal(goodsNum)).toString();
                bindGoodsView(mallType == 0 ? goodsListItem : goodsDetails, goodsNum, propertyName, propertyPrice);
                loadCouponList(actualAmount, goodsId);
                String orderId = response.body().getOrderId();
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderType", "SELFSUPPORT");
                intent.putExtra("cashier_pay_type", "NORMAL");
                intent.putExtra("credit_promote_scene", "ONLINE");
                ActivityUtils.startActivity(SelectPaymentActivity.class, intent);
            }

            @Override
            public void onFailure(Call<CashierSubmitResponseModel> call, Throwable t) {
                super.onFailure(call, t);
                if (t instanceof ApiException && 1201 == ((ApiException) t).getCode()) {
                    selectedCoupon = null;
                    BigDecimal currentPrice = new BigDecimal(propertyPrice);
                    actualAmount = currentPrice.multiply(new BigDecimal(goodsNum)).toString();
                    bindGoodsView(mallType == 0 ? goodsListItem : goodsDetails, goodsNum, propertyName, propertyPrice);
                    loadCouponList(actualAmount, goodsId);
                }
            }
        });
    }

    // 选择银行卡支付
    private void showBankCardDialog(List<BankCardModel> cards) {
        BottomSelectDialog.Builder builder = new BottomSelectDialog.Builder(this.activity);
        builder.setCards(cards)
                .setTitle(activity.getResources().getString(R.string.dialog_pwd_title_other_pay))
                .setSubtitle(String.format(activity.getResources().getString(R.string.dialog_pwd_title_other_pay_amount_format), payAmount))
                .setOnSelectedListener(new BottomSelectDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(int position, BankCardModel model) {
                        if (model.getRid() == -1) {
                            JSONObject params = buildBalancePayParams();
                            payOrder(params);
                        } else {
                            JSONObject params = buildPayParams(model.getRid() + "");
                            showPwdDialog(params);
                        }
                    }
                }).create().show();
    }

    private JSONObject buildPayParams(String rid) {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        params.put("payId", rid);
        params.put("type", "SELFSUPPORT");
        return params;
    }

    private JSONObject buildBalancePayParams() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        params.put("payId", "-1");
        params.put("type", "SELFSUPPORT");
        return params;
    }

    /**
     * Same base fields as the card and balance params, plus the instalment count and
     * isCombinationPay "Y".
     */
    private JSONObject buildCombinationPayParams(String nper, String payId) {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        params.put("payId", payId);
        params.put("nper", nper);
        params.put("isCombinationPay", "Y");
        params.put("type", "SELFSUPPORT");
        return params;
    }

    /**
     * The password is hashed with MD5 and added to the same params object that was passed in, so
     * the object sent by payOrder already includes payPwd.
     */
    private void showPwdDialog(final JSONObject params) {
        new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String password) {
                params.put("payPwd", MD5Util.md5(password));
                payOrder(params);
            }
        }).create().show();
    }

    /**
     * A non-empty wxpackage in the response means the payment must finish in the WeChat SDK; an
     * empty one is treated as already paid.
     */
    private void payOrder(JSONObject params) {
        Call<WxOrAlaPayModel> call = RDClient.getService(BrandApi.class).payOrder(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                if (MiscUtils.isNotEmpty(response.body().getWxpackage())) {
                    launchWxPay(response.body());
                } else {
                    onPaySuccess();
                }
            }
        });
    }

    /**
     * Copies the server-signed fields into a PayReq and sends it. The outcome is not returned
     * here; onPaySuccess runs only if wxReceiver is registered when the success broadcast arrives.
     */
    private void launchWxPay(WxOrAlaPayModel model) {
        IWXAPI api = WXAPIFactory.createWXAPI(AlaConfig.getContext(), "YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = model.getAppid();
        request.partnerId = model.getPartnerid();
        request.prepayId = model.getPrepayid();
        request.nonceStr = model.getNoncestr();
        request.timeStamp = model.getTimestamp();
        request.packageValue = model.getWxpackage();
        request.sign = model.getSign();
        api.sendReq(request);
    }

    /**
     * Registers with the app-wide broadcast manager from AlaConfig; every call should be matched
     * by unregisterWxReceiver so the receiver does not outlive the activity.
     */
    public void registerWxReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WX_PAY_SUCCESS_ACTION);
        intentFilter.addAction(WX_PAY_CANCEL_ACTION);
        AlaConfig.getBroadcastManager().registerReceiver(wxReceiver, intentFilter);
    }

    public void unregisterWxReceiver() {
        AlaConfig.getBroadcastManager().unregisterReceiver(wxReceiver);
    }

    // ui actions

    public Activity getActivity() {
        return activity;
    }

    /**
     * Opens the success screen and finishes this activity, so the order screen is not left on the
     * back stack.
     */
    private void onPaySuccess() {
        ActivityUtils.startActivity(SubmitOrderSuccessActivity.class);
        activity.finish();
    }

    public void onProtocolDaimaiClick(View view) {
        Intent intent = new Intent();
        String url = AlaConfig.getServerProvider().getBaseUrl() + "fanbei-web/app/protocolDaimai";
        intent.putExtra("urlString", url);
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * The template has five positional slots and is filled only when a logged-in user is stored;
     * otherwise the template is passed on with its placeholders. nper and poundage are the current
     * values, so after a successful pre-order they are "0" and the formatted zero.
     */
    public void onProtocolInstalmentClick(View view) {
        Intent intent = new Intent();
        String url;
        url = AlaConfig.getServerProvider().getBaseUrl()
                + "/fanbei-web/app/protocolLegalInstalmentV2?userName=%1$s&nper=%2$s&amount=%3$s&poundage=%4$s&borrowId=%5$s";
        LoginModel nowUser = SharedInfo.getInstance().getEntity(LoginModel.class);
        String borrowId = "";
        if (nowUser != null && nowUser.getUser() != null) {
            url = String.format(url, nowUser.getUser().getUserName(), nper, actualAmount, poundage, borrowId);
        }
        intent.putExtra("urlString", url);
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * Fast repeated taps are ignored. With no quota ("Y") only a toast shows; otherwise the
     * instalment dialog is requested for actualAmount with the bottom animation.
     */
    public void onFanbeiPayClick(View view) {
        if (!UIHelper.isFastClick()) {
            if (ModelEnum.Y.getModel().equals(isNoneQuota)) {
                UIUtils.showToast(activity.getResources().getString(R.string.toast_fanbeipay_quota_insufficient));
            } else {
                requestNperInfo(actualAmount, false);
            }
        }
    }

    /**
     * The coupon count is checked first and the amount second. The current coupon is passed along
     * so the list screen receives the existing selection.
     */
    public void onCouponClick(View view) {
        if (couponCount == 0) {
            UIUtils.showToast(activity.getResources().getString(R.string.submit_order_stead_buy_no_coupon));
        } else if (MiscUtils.isEmpty(goodsTotalAmount)) {
            UIUtils.showToast(activity.getResources().getString(R.string.submit_order_no_money_info));
        } else {
            Intent intent = new Intent();
            intent.putExtra("goods_amount", goodsTotalAmount);
            intent.putExtra("goods_id", String.valueOf(goodsId));
            if (selectedCoupon != null) {
                intent.putExtra("coupon_select_data", selectedCoupon);
            }
            ActivityUtils.startActivityForResult(CouponListActivity.class, intent, CODE_SELECT);
        }
    }

    /**
     * Requests only the first page and uses the response's totalCount for couponCount. A null body
     * sets the no-coupon text but leaves couponCount as it was; a failure changes nothing beyond
     * the default handling.
     */
    private void loadCouponList(String actualAmount, String goodsId) {
        JSONObject params = new JSONObject();
        params.put("actualAmount", actualAmount);
        params.put("goodsId", goodsId);
        params.put("pageNo", "1");
        RDClient.getService(SteadBuyApi.class).getAgencyCouponList(params).enqueue(new RequestCallBack<MyTicketListModel>() {
            @Override
            public void onSuccess(Call<MyTicketListModel> call, Response<MyTicketListModel> response) {
                if (response.body() == null) {
                    couponText.set(activity.getResources().getString(R.string.submit_order_stead_buy_coupon_null));
                } else if (response.body().getTotalCount() == 0) {
                    couponCount = 0;
                    couponText.set(activity.getResources().getString(R.string.submit_order_stead_buy_coupon_null));
                } else {
                    couponCount = response.body().getTotalCount();
                    // The local String shadows the field, so the count is read through
                    // MallOrderVM.this.
                    String couponCount = String.format(activity.getResources().getString(R.string.submit_order_stead_buy_coupon_count), String.valueOf(MallOrderVM.this.couponCount));
                    couponText.set(couponCount);
                }
            }

            @Override
            public void onFailure(Call<MyTicketListModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Only RESULT_OK results are handled; cancelled results leave every field unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1540:
                    loadDefaultAddress();
                    break;
                case 1541:
                    // With no data, or data without an address, the default address is reloaded so
                    // the view matches the server.
                    if (intent == null) {
                        loadDefaultAddress();
                    } else {
                        ReceivingAddressModel address = (ReceivingAddressModel) intent.getSerializableExtra("select_address");
                        if (address != null) {
                            addressId = address.getRid() + "";
                            bindAddress(address);
                        } else {
                            loadDefaultAddress();
                        }
                    }
                    break;
                case 1544:
                    activity.finish();
                    break;
                case CODE_SELECT:
                    if (intent == null) {
                        return;
                    }
                    // actualAmount is reset to price times quantity before subtracting, so only
                    // the new coupon's discount applies. Example: price 50 with quantity 2 gives
                    // 100; a 30 coupon gives "70", and a 120 coupon gives -20, which is floored to
                    // "0".
                    BigDecimal currentPrice = new BigDecimal(propertyPrice);
                    actualAmount = currentPrice.multiply(new BigDecimal(goodsNum)).toString();
                    couponCancelled = intent.getBooleanExtra("coupon_list_data_cancel", false);
                    if (intent.getSerializableExtra("coupon_list_data_result") instanceof MyTicketModel) {
                        selectedCoupon = (MyTicketModel) intent.getSerializableExtra("coupon_list_data_result");
                        BigDecimal amountTemp = new BigDecimal(actualAmount).subtract(new BigDecimal(String.valueOf(selectedCoupon.getAmount())));
                        actualAmount = amountTemp.signum() < 0 ? "0" : amountTemp.toPlainString();
                    } else {
                        selectedCoupon = null;
                    }
                    bindGoodsView(mallType == 0 ? goodsListItem : goodsDetails, goodsNum, propertyName, propertyPrice);
                    //额度充足时，选择优惠券后清空已选分期数据
                    if (ModelEnum.N.getModel().equals(isNoneQuota)) {
                        // Resetting nper to "0" also keeps payType AP out of the next
                        // buildOrderParams until a plan is picked again.
                        nper = "0";
                        poundage = AppUtils.formatAmount("0");
                        nperInfoText.set("");
                        if (combinationPayDialog != null) {
                            combinationPayDialog.setNperInfo("");
                        }
                    }
                    break;
                // The chosen card's fields are copied into the combination pay dialog's model and
                // set back to refresh it; nothing happens when no dialog exists or no card was
                // returned.
                case 514:
                    if (intent == null) return;
                    BankCardModel model = (BankCardModel) intent.getSerializableExtra("dialog_select_bank_card_result");
                    if (model != null && combinationPayDialog != null) {
                        combinationPayDialog.getPayModel().setRid(model.getRid());
                        combinationPayDialog.getPayModel().setBankIcon(model.getBankIcon());
                        combinationPayDialog.getPayModel().setBankName(model.getBankName());
                        combinationPayDialog.getPayModel().setCardNumber(model.getCardNumber());
                        combinationPayDialog.getPayModel().setIsValid(model.getIsValid());
                        combinationPayDialog.setPayModel(combinationPayDialog.getPayModel());
                    }
                    break;
            }
        }
    }

}
