/*
 * Runs an instalment payment screen. On construction it reads the order ids and price from the
 * launching intent, fetches the payable amount and period list from the server, and fills
 * observable fields that the layout binds to. The user picks a period and, when part of the amount
 * goes to a card, a bank card, then ticks the agreement and enters a password. pay gets a
 * location, possibly on a background task, and submitPayment posts the order; handlePayResult then
 * shows a verification dialog for the KUAIJIE channel or goes straight to a success page chosen by
 * whether boluomeOrderId was given. nperModel, selectedNper and bankCard carry state between these
 * steps, and paying relies on the load response having set them.
 */
package com.cyrelix.www.brand.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.brand.model.FanbeiPayNperItemModel;
import com.cyrelix.www.brand.model.FanbeiPayNperModel;
import com.cyrelix.www.brand.ui.BrandPaySuccessActivity;
import com.cyrelix.www.brand.ui.FanbeiPayActivity;
import com.cyrelix.www.brand.ui.VerifyPayInfoActivity;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.databinding.ActivityPayFanbeiBinding;
import com.cyrelix.www.databinding.ListItemFanbeiPayNperBinding;
import com.cyrelix.www.loan.ui.LoanSuccessActivity;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Permissions;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.widget.dialog.PayBankSelectDialog;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.cyrelix.www.widget.dialog.ValidateDialog;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FanbeiPayVM extends BaseVM {
    /**
     * A null boluomeOrderId marks the stead-buy path: submitPayment then adds type AGENTBUY, and
     * goToSuccessPage opens LoanSuccessActivity.
     */
    private String boluomeOrderId;
    private String fanbeiOrderId;
    /**
     * Starts as the intent extra, but a successful load replaces it with the server's usable
     * amount, which is what the instalment protocol URL later sends as amount.
     */
    private String orderPrice;
    private Activity activity;
    private ActivityPayFanbeiBinding binding;
    private FanbeiPayNperAdapter adapter;
    private FanbeiPayNperModel nperModel;
    private FanbeiPayNperItemModel selectedNper;  // 选择期数
    /**
     * Built from the load response only when the bank pay amount is positive, and replaced by
     * showBankCard whenever another card is picked; otherwise it stays null, which is why
     * handlePayResult checks it.
     */
    private BankCardModel bankCard;

    /**
     * These observable fields are written from network callbacks and click handlers and read by
     * the bound layout.
     */
    public final ObservableField<String> priceUsableText = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> nperRepaymentText = new ObservableField<>();
    /**
     * Only ever set to true, never cleared back to false.
     */
    public ObservableBoolean quotaGoods = new ObservableBoolean(false);
    public ObservableBoolean bankPayVisible = new ObservableBoolean(false);
    public ObservableField<String> bankPayAmountText = new ObservableField<>();
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> bankSupportTip = new ObservableField<>();

    /**
     * The load starts straight from the constructor, so each new instance fetches the order once.
     */
    public FanbeiPayVM(Activity activity, ActivityPayFanbeiBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.boluomeOrderId = activity.getIntent().getStringExtra("brand_boluome_orderid");
        this.fanbeiOrderId = activity.getIntent().getStringExtra("brand_fanbei_orderid");
        this.orderPrice = activity.getIntent().getStringExtra("brand_boluome_orderprice");
        activity.setTitle(activity.getResources().getString(R.string.fanbei_pay_stead_buy_title));
        loadPayAmount(fanbeiOrderId);
    }

    /**
     * 加载支付信息
     */
    private void loadPayAmount(String orderId) {
        // With no order id there is no request, and the return also skips attaching the period
        // click listener, so selectedNper stays null.
        if (MiscUtils.isEmpty(orderId)) {
            UIUtils.showToast(activity.getResources().getString(R.string.toast_get_order_err));
            return;
        }
        JSONObject object = new JSONObject();
        object.put("orderId", orderId);
        // The request body is the JSON object {"orderId": id}; the loading indicator is tied to
        // this call.
        Call<FanbeiPayNperModel> call = RDClient.getService(BrandApi.class).getPayAmount(object);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<FanbeiPayNperModel>() {
            @Override
            public void onSuccess(Call<FanbeiPayNperModel> call, Response<FanbeiPayNperModel> response) {
                // Kept for later: submitPayment reads its bank pay amount, showCategoryInfo its
                // category data and selectBank its real name.
                nperModel = response.body();
                // The adapter and the first period are set together. The adapter's selected
                // position starts at 0, so the highlighted row matches selectedNper = item 0 and
                // its total amount is shown as the repayment text.
                if (MiscUtils.isNotEmpty(response.body().getNperList())) {
                    adapter = new FanbeiPayNperAdapter(activity, nperModel.getNperList());
                    binding.lvNper.setAdapter(adapter);

                    String nperRepaymentStr = String.format(activity.getResources().getString(R.string.fanbei_pay_nper_repayment),
                            AppUtils.formatAmount(String.valueOf(nperModel.getNperList().get(0).getTotalAmount())));
                    selectedNper = nperModel.getNperList().get(0);
                    nperRepaymentText.set(nperRepaymentStr);
                }

                // orderPrice becomes String.valueOf of the returned usable amount, and both price
                // texts are formatted from that same string.
                orderPrice = String.valueOf(response.body().getUseableAmount());
                String fanbeiPricetext = String.format(activity.getResources().getString(R.string.fanbei_pay_price), orderPrice);
                priceUsableText.set(String.format(activity.getResources().getString(R.string.fanbei_pay_price_usable), orderPrice));
                priceText.set(fanbeiPricetext);

                // Marked as quota goods only when the flag equals the string held by ModelEnum.Y.
                if (ModelEnum.Y.getModel().equals(response.body().getIsQuotaGoods())) {
                    quotaGoods.set(true);
                }
                // 组合支付信息
                if (response.body().getBankPayAmount() != null && response.body().getBankPayAmount().doubleValue() > 0) {
                    bankPayVisible.set(true);
                    bankPayAmountText.set(String.format(activity.getResources()
                            .getString(R.string.fanbei_pay_bank_pay_amount), AppUtils.formatAmount(response.body().getBankPayAmount())));
                    bankCard = new BankCardModel();
                    bankCard.setRid(response.body().getRid());
                    bankCard.setBankIcon(response.body().getBankIcon());
                    bankCard.setBankName(response.body().getBankName());
                    bankCard.setCardNumber(response.body().getCardNumber());
                    bankCard.setIsValid(response.body().getIsValid());
                    bankCard.setBankChannel(TextUtils.isEmpty(response.body().getBankChannel()) ? "" : response.body().getBankChannel());
                    bankCard.setMobile(TextUtils.isEmpty(response.body().getMobile()) ? "" : response.body().getMobile());
                    // Besides showing the card, this enables or disables the pay button according
                    // to the card's validity.
                    showBankCard(bankCard);

                    ((FanbeiPayActivity) activity).setRightText(activity.getResources().getString(R.string.verify_pay_info_auth_promote),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent();
                                    intent.putExtra("stead_buy_order_amount", 1);
                                    intent.putExtra("credit_promote_scene", "ONLINE");
                                    ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                                }
                            }, ContextCompat.getColor(activity, R.color.color_other_pay_way));
                }
            }
        });

        // Attached right after enqueuing, before any response arrives. It takes the adapter from
        // the parent view, so it works with whichever adapter the load has set.
        binding.lvNper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FanbeiPayNperAdapter nperAdapter = (FanbeiPayNperAdapter) parent.getAdapter();
                selectedNper = (FanbeiPayNperItemModel) nperAdapter.getItem(position);
                // This local shadows the field of the same name, so the next line has to reach the
                // field through FanbeiPayVM.this.
                String nperRepaymentText = String.format(activity.getResources().getString(R.string.fanbei_pay_nper_repayment),
                        AppUtils.formatAmount(String.valueOf(selectedNper.getTotalAmount())));
                FanbeiPayVM.this.nperRepaymentText.set(nperRepaymentText);
                // Setting the position alone changes nothing on screen; invalidating the data
                // makes the list call getView again, which redraws the select icons.
                nperAdapter.setSelectedPosition(position);
                nperAdapter.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * Makes the given card the one paid with, shows its icon and name and updates the pay button.
     * The icon is loaded without disk caching.
     */
    private void showBankCard(BankCardModel bankCardModel) {
        bankCard = bankCardModel;
        Glide.with(activity).load(bankCardModel.getBankIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_default_bank_card_logo)
                .crossFade(1000)
                .into(binding.ivBankIcon);
        bankName.set(bankCardModel.getBankName());
        // A card whose isValid equals ModelEnum.N's string gets a tip with its bank name and a
        // disabled pay button. Any other value, null included, clears the tip and re-enables the
        // button. Without combination payment this method never runs, so the button keeps its
        // layout state.
        if (ModelEnum.N.getModel().equals(bankCardModel.getIsValid())) {
            String tip = String.format(activity.getResources().getString(R.string.dialog_pay_select_bank_tip_support_N),
                    bankCardModel.getBankName());
            bankSupportTip.set(tip);
            binding.btnPay.setEnabled(false);
        } else {
            bankSupportTip.set("");
            binding.btnPay.setEnabled(true);
        }
    }

    /**
     * 付款
     */
    public void pay(View view) {
        // The agreement check runs before the period check, so an unticked box is reported first.
        if (!binding.cbAgreement.isChecked()) {
            UIUtils.showToast(activity.getResources().getString(R.string.toast_agreement_unchecked));
            return;
        }
        if (selectedNper == null) {
            UIUtils.showToast(activity.getResources().getString(R.string.toast_get_order_err));
            return;
        }
        new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String content) {
                final String password = content;
                // A cached location is used at once; no request is made.
                LocationResult result = LocationUtils.getLastLocation();
                if (null != result) {
                    double latitude = result.getLatitude();
                    double longitude = result.getLongitude();
                    submitPayment(password, latitude, longitude);
                } else {
                    // With no cached fix, the location permission is requested without waiting for
                    // the answer. A background task then calls requestLocation(10000L). On failure
                    // it toasts and does not pay. If no location comes back it pays with 0 and 0,
                    // which submitPayment sends without coordinates.
                    PermissionCheck.getInstance().requestPermissions(activity, Permissions.LOCATION_PERMISSIONS, 43690);
                    AlaConfig.executeInBackground(new Runnable() {
                        @Override
                        public void run() {
                            LocationUtils.requestLocation(10000L);
                            if (LocationUtils.isLocationFailed()) {
                                UIUtils.showToast(activity.getResources().getString(R.string.toast_get_location_fail));
                                return;
                            }
                            LocationResult result = LocationUtils.getLastLocation();
                            if (result != null) {
                                double latitude = result.getLatitude();
                                double longitude = result.getLongitude();
                                submitPayment(password, latitude, longitude);
                            } else {
                                double latitude = 0d;
                                double longitude = 0d;
                                submitPayment(password, latitude, longitude);
                            }

                        }
                    });
                }
            }
        }).create().show();
    }

    private void submitPayment(String password, double latitude, double longitude) {
        JSONObject params = new JSONObject();
        // orderId is always the fanbei id. The boluome id only decides whether type AGENTBUY is
        // added.
        params.put("orderId", fanbeiOrderId);
        if (boluomeOrderId == null) {
            params.put("type", "AGENTBUY");
        }
        // Same test as in the load. Combination payment sends the card's rid and Y; otherwise
        // payId is "0" and the flag N.
        if (nperModel.getBankPayAmount() != null && nperModel.getBankPayAmount().doubleValue() > 0) {
            params.put("payId", String.valueOf(bankCard.getRid()));
            params.put("isCombinationPay", "Y");
            // 快捷支付参数
            if ("KUAIJIE".equals(bankCard.getBankChannel())) {
                params.put("bankChannel", bankCard.getBankChannel());
                params.put("mobile", bankCard.getMobile());
            }
        } else {
            params.put("payId", "0");
            params.put("isCombinationPay", "N");
        }

        // The password goes out as its MD5 hash, not as typed.
        params.put("payPwd", MD5Util.md5(password));
        // selectedNper is set only when the server returned a non-empty nper list. Paying after an
        // empty list is stopped in pay before the password dialog opens.
        params.put("nper", String.valueOf(selectedNper.getNper()));

        // Latitude and longitude are sent only when neither is exactly 0, so the 0 and 0 fallback
        // from pay sends no position at all.
        if (0d != latitude && 0d != longitude) {
            params.put("lat", latitude);
            params.put("lng", longitude);
        }
        Call<WxOrAlaPayModel> call = RDClient.getService(BrandApi.class).payOrder(params);
        // The loading indicator goes on whichever activity is on top when the call is made, which
        // may not be this.activity.
        NetworkUtil.showLoading(ActivityUtils.getTopActivity(), call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                handlePayResult(response.body());
            }
        });
    }

    private void handlePayResult(WxOrAlaPayModel payModel) {
        // For a KUAIJIE card a verification dialog opens with the card's mobile, and the success
        // page is reached only from its finish callback. A card on any other channel, or no card,
        // goes straight to success.
        if (bankCard != null && "KUAIJIE".equals(bankCard.getBankChannel())) {
            JSONObject param = new JSONObject();
            param.put("tradeNo", payModel.getRepayNo());
            new ValidateDialog.Builder(activity)
                    .setMobile(bankCard.getMobile())
                    .setOnFinishListener(new ValidateDialog.OnFinishListener() {
                        @Override
                        public void onFinish(WxOrAlaPayModel payModel) {
                            goToSuccessPage();
                        }
                    }).create().show();
        } else {
            goToSuccessPage();
        }
    }

    private void goToSuccessPage() {
        // Stead-buy needs no boluome id but a fanbei id. Then LoanSuccessActivity opens with
        // submit_type stead_buy_success and only this activity is closed. Every other combination,
        // both ids null included, takes the brand branch.
        if (boluomeOrderId == null && fanbeiOrderId != null) { // 代买
            Intent it = new Intent();
            it.putExtra("submit_type", "stead_buy_success").putExtra("brand_fanbei_orderid", fanbeiOrderId);
            ActivityUtils.startActivity(LoanSuccessActivity.class, it);
            ActivityUtils.finishActivity(activity);
        } else {
            Intent it = new Intent();
            it.putExtra("brand_fanbei_orderid", fanbeiOrderId);
            ActivityUtils.startActivity(BrandPaySuccessActivity.class, it);
            // The brand branch also closes any open HTML5WebView and VerifyPayInfoActivity
            // screens, and it returns RESULT_OK to whichever screen started this one.
            ActivityUtils.finishActivity(HTML5WebView.class);
            ActivityUtils.finishActivity(VerifyPayInfoActivity.class);

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * 分期协议
     */
    public void showInstalmentProtocol(View view) {
        Intent intent = new Intent();
        // The five positional placeholders take userName, nper, amount, poundage and borrowId. For
        // example, user u1, period 3, orderPrice "300" and a formatted poundage of 12.00 give
        // ...userName=u1&nper=3&amount=300&poundage=12.00&borrowId=.
        String protocolUrlStr = AlaConfig.getServerProvider().getH5Url() + "/fanbei-web/app/protocolLegalInstalmentV2?userName=%1$s&nper=%2$s&amount=%3$s&poundage=%4$s&borrowId=%5$s";
        LoginModel loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
        // With no logged-in user or no period yet, the URL is pushed with its %1$s to %5$s placeholders unfilled.
        // borrowId is always empty here.
        if (null != loginModel && null != loginModel.getUser() && null != selectedNper) {
            String userName = loginModel.getUser().getUserName();
            String borrowId = "";
            // The amount is orderPrice, which after a successful load holds the server's usable
            // amount rather than the intent's price.
            String amount = orderPrice;
            String poundage = AppUtils.formatAmount(selectedNper.getPoundageAmount());
            protocolUrlStr = String.format(protocolUrlStr, userName, "" + selectedNper.getNper(), amount, poundage, borrowId);
        }
        intent.putExtra("urlString", protocolUrlStr);
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * 代买协议
     */
    public void showDaimaiProtocol(View view) {
        Intent intent = new Intent();
        // The daimai protocol URL is the H5 base with a fixed path and no parameters.
        intent.putExtra("urlString", AlaConfig.getServerProvider().getH5Url() + "fanbei-web/app/protocolDaimai");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * 返呗支付类目信息
     */
    public void showCategoryInfo(View view) {
        // Needs a finished load, since the title and both amounts come from nperModel. The content
        // formats the goods total amount and the usable amount.
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setTitle(nperModel.getCategoryName());
        dialog.setContent(String.format(activity.getResources().getString(R.string.fanbei_pay_category_info),
                AppUtils.formatAmount(nperModel.getGoodsTotalAmount()), AppUtils.formatAmount(nperModel.getGoodsUseableAmount())));
        dialog.show();
    }

    public void selectBank(View view) {
        // The dialog opens with the current card preselected. A returned rid of -1 starts the
        // add-card flow; any other card becomes the payment card at once.
        new PayBankSelectDialog.Builder(activity).setSelectedCard(bankCard)
                .setTitle(activity.getResources().getString(R.string.dialog_pay_select_bank_title_select))
                .setOnSelectedListener(new PayBankSelectDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(int type, BankCardModel bankCardModel) {
                        if (bankCardModel.getRid() == -1) {
                            Intent intent = new Intent();
                            intent.putExtra("band_card_name", nperModel.getRealName());
                            intent.putExtra("stage_jump", StageJumpEnum.STAGE_SELECT_BANK.getModel());
                            intent.putExtra("credit_promote_scene", "ONLINE");
                            // The new card comes back through onActivityResult under this same
                            // request code 514. The flow is given the user's real name from
                            // nperModel and the STAGE_SELECT_BANK jump.
                            ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, 514);
                        } else {
                            showBankCard(bankCardModel);
                        }
                    }
                }).create().show();
    }

    /**
     * The host activity has to forward its results here. Only request code 514 with data is
     * handled, and a missing card extra is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 514 && data != null) {
            BankCardModel resultCard = (BankCardModel) data.getSerializableExtra("dialog_select_bank_card_result");
            if (resultCard != null) {
                showBankCard(resultCard);
            }
        }
    }

    /**
     * 还款期数
     */
    public class FanbeiPayNperAdapter extends BaseAdapter {
        private List<FanbeiPayNperItemModel> nperList;
        private LayoutInflater inflater;
        private Context context;
        /**
         * One field reused for each getView call, so it holds the binding of the row drawn last;
         * each row's own binding is kept as its view's tag.
         */
        private ListItemFanbeiPayNperBinding itemBinding;
        /**
         * Starts at 0 to match loadPayAmount choosing the first period.
         */
        private int selectedPosition = 0;

        public FanbeiPayNperAdapter(Context context, List<FanbeiPayNperItemModel> nperList) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.nperList = nperList;
        }

        @Override
        public int getCount() {
            // A null list shows as an empty list rather than failing.
            return nperList == null ? 0 : nperList.size();
        }

        @Override
        public Object getItem(int position) {
            return nperList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the position.
            return position;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated through data binding and tagged with their binding, so
            // recycled rows reuse it and skip another inflate.
            if (convertView == null) {
                itemBinding = (ListItemFanbeiPayNperBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_fanbei_pay_nper, parent,
                        false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (ListItemFanbeiPayNperBinding) convertView.getTag();
            }
            // Binds the row's period model and this adapter into the row layout.
            itemBinding.setVariable(26, nperList.get(position));
            itemBinding.setAdapter(this);
            String nperinfo = "";
            String freeNperInfo = "";
            String nperDescription = "";

            // 默认
            itemBinding.tvDayRate.setVisibility(View.GONE);
            itemBinding.ivFree.setVisibility(View.GONE);

            // isFree 1 is fully free: one line of free amount times total periods, a fee of "0"
            // and the free badge. isFree 2 is partly free, and any other value is a plain line of
            // amount times periods with its poundage fee.
            if (1 == nperList.get(position).getIsFree()) {
                nperinfo = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info),
                        AppUtils.formatAmount(String.valueOf(nperList.get(position).getFreeAmount())), nperList.get(position).getNper());
                nperDescription = String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), "0");
                itemBinding.ivFree.setVisibility(View.VISIBLE);
            } else if (2 == nperList.get(position).getIsFree()) {
                nperinfo = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info),
                        AppUtils.formatAmount(String.valueOf(nperList.get(position).getFreeAmount())), nperList.get(position).getFreeNper());
                // In the partly free case this second line holds the paid remainder: amount times
                // nper minus freeNper, for example 6 periods with 2 free gives 4.
                freeNperInfo = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info),
                        AppUtils.formatAmount(String.valueOf(nperList.get(position).getAmount())), String.valueOf(nperList.get(position).getNper() - nperList.get(position).getFreeNper()));
                // In the partly free case the fee line shows the poundage amount, and the free
                // badge still shows.
                nperDescription = String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), AppUtils.formatAmount(nperList.get(position).getPoundageAmount()));
                itemBinding.ivFree.setVisibility(View.VISIBLE);
            } else {
                nperinfo = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info),
                        AppUtils.formatAmount(String.valueOf(nperList.get(position).getAmount())), nperList.get(position).getNper());
                nperDescription = String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), AppUtils.formatAmount(nperList.get(position).getPoundageAmount()));
            }

            itemBinding.tvNperInfo.setText(nperinfo);
            // Set to "" outside the partly free case, which also clears text left in a recycled
            // row.
            itemBinding.tvFreeNperInfo.setText(freeNperInfo);
            itemBinding.tvNperDescribe.setText(nperDescription);

            // The icon follows selectedPosition, so a change needs setSelectedPosition and a
            // redraw of the list.
            if (selectedPosition == position) {
                itemBinding.ivSelect.setImageResource(R.mipmap.ic_nper_select);
            } else {
                itemBinding.ivSelect.setImageResource(R.mipmap.ic_nper_unselect);
            }
            return convertView;
        }

        public View.OnClickListener itemClickListener;

        public void setItemClickListener(View.OnClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
}
