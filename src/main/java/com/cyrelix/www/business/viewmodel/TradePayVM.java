/*
 * Drives the instalment-payment screen for a trade order. The constructor reads the amount, order
 * id and order name from the launching intent, shows the price, and fetches instalment options
 * into a grid whose adapter highlights one of them. The chosen option is kept in selectedItem: it
 * is first set to the head of the list when options load, then changed on each grid tap, and
 * submitOrder, payOrder and openProtocol all read it. Submitting creates the order, then either
 * opens the limit page or asks for a payment password and pays. After a payment, the order detail
 * page opens and this screen and the web view page are closed.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.brand.BrandApi;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.business.ui.LimitLessActivity;
import com.cyrelix.www.databinding.ActivityPayTradeBinding;
import com.cyrelix.www.databinding.GridItemTradePayNperBinding;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.steadbuy.model.SteadBuyModel;
import com.cyrelix.www.steadbuy.model.SteadBuyOrderModel;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.OrderTradeDetailActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TradePayVM extends BaseVM {
    // 期数适配器
    private TradePayNperAdapter nperAdapter;
    // 当前页面
    private Activity activity;
    // 页面绑定
    private ActivityPayTradeBinding binding;
    //价格数值
    private String payAmount;
    //订单id
    private String orderId;
    //选中的分期信息
    private SteadBuyItemModel selectedItem;
    //记录订单名称
    private final String orderName;

    /**
     * Bound to the layout; holds the formatted total price, set once in the constructor.
     */
    public final ObservableField<String> priceText = new ObservableField<>();
    /**
     * Bound to the layout; holds the repayment text of the selected option, updated when options
     * load and on each tap.
     */
    public final ObservableField<String> repaymentText = new ObservableField<>();

    /**
     * Expects the launching intent to carry trade_pay_amount, trade_order_id and trade_order_name
     * as strings; orderId must be assigned before loadNperInfo runs because that request sends it
     * as businessId.
     */
    public TradePayVM(Activity activity, ActivityPayTradeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        payAmount = activity.getIntent().getStringExtra("trade_pay_amount");
        orderId = activity.getIntent().getStringExtra("trade_order_id");
        orderName = activity.getIntent().getStringExtra("trade_order_name");
        // The raw amount string goes into the price template without any formatting.
        priceText.set(String.format(activity.getResources().getString(R.string.fanbei_pay_stead_buy_price),payAmount));
        loadNperInfo(payAmount);
    }

    /**
     * Sends the amount and order id to fetch instalment options, and attaches the grid's tap
     * listener right away, before the response arrives.
     */
    private void loadNperInfo(String payAmount){
        JSONObject params = new JSONObject();
        params.put("amount",payAmount);
        params.put("businessId",orderId);
        Call<SteadBuyModel> call = RDClient.getService(SteadBuyApi.class).getTradeNperInfo(params);
        NetworkUtil.showLoading(activity,call);
        call.enqueue(new RequestCallBack<SteadBuyModel>() {
            @Override
            public void onSuccess(Call<SteadBuyModel> call, Response<SteadBuyModel> response) {
                // An empty list leaves the grid without an adapter and selectedItem null, so a
                // later submitOrder with the box ticked does nothing.
                if(MiscUtils.isNotEmpty(response.body().getNperList())){
                    nperAdapter= new TradePayNperAdapter(activity, response.body().getNperList());
                    binding.nperGrid.setAdapter(nperAdapter);
                    String strRepayInfo= String.format(activity.getResources().getString(R.string.fanbei_pay_nper_repayment), AppUtils.formatAmount(String.valueOf(response.body().getNperList().get(0).getTotalAmount())));
                    // The first option is the default selection, matching the adapter's initial
                    // selectedIndex of 0, so the highlighted cell and the repayment text agree
                    // before any tap.
                    selectedItem = response.body().getNperList().get(0);
                    repaymentText.set(strRepayInfo);
                }
            }
        });
        binding.nperGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Takes the adapter from the grid itself; this local name shadows the field of the
                // same name.
                TradePayNperAdapter nperAdapter = (TradePayNperAdapter)parent.getAdapter();
                selectedItem = (SteadBuyItemModel)nperAdapter.getItem(position);
                String strRepayInfo= String.format(activity.getResources().getString(R.string.fanbei_pay_nper_repayment), AppUtils.formatAmount(String.valueOf(selectedItem.getTotalAmount())));
                repaymentText.set(strRepayInfo);
                // Records the tapped index, then invalidates the grid so every visible cell
                // rebinds and only the tapped one keeps the highlight.
                nperAdapter.setSelectedIndex(position);
                nperAdapter.notifyDataSetInvalidated();
            }
        });
    }

    //网络请求
    public void submitOrder(View view){
        // The agreement box must be ticked; once it is, an option must also be selected, otherwise
        // the tap has no effect.
        if(!binding.agreementCheckBox.isChecked()){
            UIUtils.showToast(activity.getResources().getString(R.string.toast_agreement_unchecked));
        }else if(selectedItem != null){
            JSONObject params =new JSONObject();
            params.put("businessName",orderName);
            params.put("businessId",orderId);
            params.put("actualAmount",payAmount);
            params.put("nper",String.valueOf(selectedItem.getNper()));
            Call<SteadBuyOrderModel> call =RDClient.getService(BusinessApi.class).tradeOrder(params);
            NetworkUtil.showLoading(activity,call);
            call.enqueue(new RequestCallBack<SteadBuyOrderModel>() {
                @Override
                public void onSuccess(Call<SteadBuyOrderModel> call, Response<SteadBuyOrderModel> response) {
                    // 直接跳转到免密限额页面
                    if(ModelEnum.N.getModel().equals(response.body().getIsEnoughAmount())){
                        Intent intent =new Intent();
                        if (response.body()!=null){
                            intent.putExtra("limit_less_order_id",response.body().getOrderId());
                        }
                        ActivityUtils.startActivity(LimitLessActivity.class,intent);
                    }else{
                        // 弹出支付密码框
                        final String orderNo = response.body().getOrderId();
                        PwdDialog pwdDialog =new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
                            @Override
                            public void onFinish(String password) {
                                payOrder(orderNo,password);
                            }
                        }).create();
                        pwdDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Pays the created order; the parameter orderId shadows the field, so the id sent and passed
     * on to the detail page is the one returned by tradeOrder. Only the MD5 hash of the password
     * is placed in the request.
     */
    private void payOrder(final String orderId, String password) {
        JSONObject params =new JSONObject();
        params.put("orderId",orderId);
        params.put("type","TRADE");
        params.put("payId","0");
        params.put("payPwd", MD5Util.md5(password));
        // Reads the shared selectedItem at the time of payment, not a copy taken when the order
        // was created.
        params.put("nper",String.valueOf(selectedItem.getNper()));
        Call<WxOrAlaPayModel> call =RDClient.getService(BrandApi.class).payOrder(params);
        // Loading is attached to whichever activity is on top at this point rather than to the
        // stored activity.
        NetworkUtil.showLoading(ActivityUtils.getTopActivity(),call);
        call.enqueue(new RequestCallBack<WxOrAlaPayModel>() {
            @Override
            public void onSuccess(Call<WxOrAlaPayModel> call, Response<WxOrAlaPayModel> response) {
                //跳转订单详情
                Intent intent =new Intent();
                intent.putExtra("orderId",orderId);
                ActivityUtils.startActivity(OrderTradeDetailActivity.class,intent);
                // Both the web view page and this screen are finished, so neither remains beneath
                // the detail page.
                ActivityUtils.finishActivity(HTML5WebView.class);
                activity.finish();
            }
        });
    }

    //签署电子协议
    public void openProtocol(View view){
        Intent intent =new Intent();
        // Placeholders are filled in order: user name, nper, amount, poundage, and an empty
        // borrowId; for example, nper 6 and amount 300 give
        // "...&nper=6&amount=300&poundage=<formatted>&borrowId=".
        String protocUrl =AlaConfig.getInstance().getBaseUrl()
                +"/fanbei-web/app/protocolLegalInstalmentV2?userName=%1$s&nper=%2$s&amount=%3$s&poundage=%4$s&borrowId=%5$s";
        LoginModel user =SharedInfo.getInstance().getEntity(LoginModel.class);
        // Without a logged-in user or a selected option, the URL is opened with its placeholders
        // left unfilled.
        if(user !=null && user.getUser() !=null && selectedItem != null){
            String userName =user.getUser().getUserName();
            // The formatted poundage amount fills the poundage placeholder.
            String rate = AppUtils.formatAmount(selectedItem.getPoundageAmount());
            String nper =selectedItem.getNper()+"";
            protocUrl =String.format(protocUrl,userName,nper,payAmount,rate,"");
        }
        intent.putExtra("urlString",protocUrl);
        ActivityUtils.startActivity(HTML5WebView.class,intent);
    }

    /**
     *  数据适配器
     */
    public class TradePayNperAdapter extends BaseAdapter {

        /**
         * Option list from the server; a null list yields zero cells.
         */
        private List<SteadBuyItemModel> nperList;
        private Context context;
        public View.OnClickListener clickListener;
        private LayoutInflater inflater;
        /**
         * Index of the highlighted cell; it starts at 0 to match the default selection made when
         * options load.
         */
        private int selectedIndex = 0;
        /**
         * Binding of the cell currently being built in getView; each cell keeps its own binding in
         * its view tag, so this field only matters during one call.
         */
        private GridItemTradePayNperBinding itemBinding;

        public TradePayNperAdapter(Context context, List<SteadBuyItemModel> nperList) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.nperList = nperList;
        }

        @Override
        public int getCount() {
            return nperList == null ? 0 : nperList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions come from the grid and stay below getCount, so there is no bounds check
            // here.
            return nperList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            String strRepayInfo,strRebate;
            // New cells inflate a binding and store it as the view tag; recycled cells get it back
            // from the tag instead of inflating again.
            if (null == convertView) {
                itemBinding = DataBindingUtil.inflate(inflater, R.layout.grid_item_trade_pay_nper, parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (GridItemTradePayNperBinding) convertView.getTag();
            }
            itemBinding.setVariable(26, nperList.get(position));
            itemBinding.setAdapter(this);
            // Both badges are hidden first because a recycled view may still show them from the
            // option it held before.
            itemBinding.freeIcon.setVisibility(View.GONE);
            itemBinding.signText.setVisibility(View.GONE);
            // isFree is parsed as an integer: 1 shows the free amount and nper with a zero
            // poundage and the free icon, 2 describes a term that is partly free, and any other
            // value shows the regular amount and poundage. A value that is not numeric throws
            // NumberFormatException.
            if(1==Integer.parseInt(nperList.get(position).getIsFree())){
                strRepayInfo= String.format(context.getResources().getString(R.string.fanbei_pay_nper_info),AppUtils.formatAmount(String.valueOf(nperList.get(position).getFreeAmount())), nperList.get(position).getNper());
                strRebate= String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), "0");
                itemBinding.freeIcon.setVisibility(View.VISIBLE);
            }else if(2==Integer.parseInt(nperList.get(position).getIsFree())){
                // The number of paid periods is nper minus freeNper; for example, nper 12 with
                // freeNper 3 fills the last slot with 9.
                strRepayInfo = String.format(context.getResources().getString(R.string.fanbei_pay_nper_title_other),AppUtils.formatAmount(String.valueOf(nperList.get(position).getFreeAmount())),nperList.get(position).getFreeNper(),
                        AppUtils.formatAmount(String.valueOf(nperList.get(position).getAmount())), String.valueOf(Integer.parseInt(nperList.get(position).getNper()) - Integer.parseInt(nperList.get(position).getFreeNper())));
                strRebate= String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe),AppUtils.formatAmount(nperList.get(position).getPoundageAmount()));
                itemBinding.signText.setVisibility(View.VISIBLE);
            }else{
                strRepayInfo= String.format(context.getResources().getString(R.string.fanbei_pay_nper_info),AppUtils.formatAmount(String.valueOf(nperList.get(position).getAmount())), nperList.get(position).getNper());
                strRebate= String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe),AppUtils.formatAmount(nperList.get(position).getPoundageAmount()));
            }
            itemBinding.limitText.setText(strRepayInfo);
            itemBinding.rebateText.setText(strRebate);
            // Background and text colours are set on every bind, in both branches, so recycled
            // views never keep a stale highlight.
            if(selectedIndex == position){
                itemBinding.llItem.setBackgroundResource(R.drawable.rectangle_primary);
                itemBinding.limitText.setTextColor(ContextCompat.getColor(context,R.color.colorPrimaryNew));
                itemBinding.rebateText.setTextColor(ContextCompat.getColor(context,R.color.colorPrimaryNew));
            }else{
                itemBinding.llItem.setBackgroundResource(R.drawable.rectangle_pressed);
                itemBinding.limitText.setTextColor(ContextCompat.getColor(context,R.color.text_normal_color));
                itemBinding.rebateText.setTextColor(ContextCompat.getColor(context,R.color.text_normal_color));
            }
            return convertView;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
        }

    }
}
