/*
 * Shows one order, fetched as soon as the model is built using the id in the intent's "order_id"
 * extra, along with the actions its status allows. bindOrder copies the reply into the observable
 * fields and picks the buttons from three flags: unpaid for status NEW, shipped for DELIVERED or
 * FINISHED, and afterSale when an after-sale status is present. Every action screen is started
 * with the same request code. onActivityResult must be forwarded by the activity; when a screen
 * returns anything but RESULT_CANCELED, it sets RESULT_OK for the caller and reloads the order.
 * The click handlers read the order field, so most rely on the first load having finished.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.AfterSaleGoodsModel;
import com.cyrelix.www.business.ui.ApplyAfterSaleActivity;
import com.cyrelix.www.business.ui.ReturnGoodsActivity;
import com.cyrelix.www.cashier.ui.SelectPaymentActivity;
import com.cyrelix.www.databinding.ActivityOrderDetailBinding;
import com.cyrelix.www.mall.viewmodel.NperItemVM;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.steadbuy.ui.OrderCancelActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.OrderDetailModel;
import com.cyrelix.www.user.model.OrderLogisticsModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.BaseVM;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import retrofit2.Call;
import retrofit2.Response;

/**
 * An order's detail (extra "order_id"): state, goods, amount, instalment plan, address and the
 * actions its state allows: cancel and pay an unpaid order, apply for after-sale (or see the
 * application), return the goods and follow the delivery of a shipped one. A screen reached from
 * here that changes the order reloads it, and the list behind gets RESULT_OK.
 */
public class OrderDetailVM extends BaseVM {

    /**
     * One request code for every screen started here, so onActivityResult treats all of them
     * alike.
     */
    private static final int REQUEST_CHANGE = 0x702;

    /** The order's instalment plan. */
    public static class OrderNperListVM extends BaseRecyclerViewVM<NperItemVM> {
        public final RecyclerViewAdapterListener adapterListener = null;
        public final int recyclerViewValue = 0;

        @Override
        protected void selectItemView(ItemView itemView, int position, NperItemVM item) {
            itemView.set(26, R.layout.view_item_nper);
        }
    }

    public final ObservableField<String> header = new ObservableField<>();
    public final ObservableField<String> tip = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> statusIconUrl = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> orderNo = new ObservableField<>();
    public final ObservableField<String> receiver = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableBoolean showAddress = new ObservableBoolean();
    public final ObservableBoolean showLogistics = new ObservableBoolean();
    public final ObservableBoolean showList = new ObservableBoolean();
    public final ObservableBoolean showRecyclerView = new ObservableBoolean();
    /**
     * Holds at most one plan row, rebuilt on every bind.
     */
    public final OrderNperListVM nperList = new OrderNperListVM();
    public final ObservableBoolean showFirstButton = new ObservableBoolean();
    public final ObservableBoolean showSecondButton = new ObservableBoolean();
    public final ObservableBoolean showThirdButton = new ObservableBoolean();
    public final ObservableBoolean showFourthButton = new ObservableBoolean();
    public final ObservableField<String> fourthButtonText = new ObservableField<>();
    public final ObservableBoolean showFifthButton = new ObservableBoolean();
    public final ObservableField<String> fifthButtonText = new ObservableField<>();
    // Rows of the layout that this order has no content for: they stay hidden.
    public final ObservableBoolean showSection1 = new ObservableBoolean();
    public final ObservableBoolean showSection2 = new ObservableBoolean();
    public final ObservableBoolean showSection3 = new ObservableBoolean();
    public final ObservableBoolean showSection4 = new ObservableBoolean();
    public final ObservableBoolean showSection5 = new ObservableBoolean();
    public final ObservableBoolean showSection6 = new ObservableBoolean();
    public final ObservableBoolean showSection7 = new ObservableBoolean();
    public final ObservableBoolean showSection8 = new ObservableBoolean();
    public final ObservableBoolean showSection9 = new ObservableBoolean();
    public final ObservableField<String> section1Text = new ObservableField<>();
    public final ObservableField<String> section1Value = new ObservableField<>();
    public final ObservableField<String> section2Text = new ObservableField<>();
    public final ObservableField<String> section3Text = new ObservableField<>();
    public final ObservableField<String> section4Text = new ObservableField<>();
    public final ObservableField<String> section4Value = new ObservableField<>();
    public final ObservableField<String> section5Text = new ObservableField<>();
    public final ObservableField<String> section6Text = new ObservableField<>();
    public final ObservableField<String> section7Text = new ObservableField<>();
    public final ObservableField<String> section8Text = new ObservableField<>();
    public final ObservableField<String> section9Text = new ObservableField<>();
    private final Activity activity;
    private final ActivityOrderDetailBinding binding;
    private final String orderId;
    /**
     * Null until the first reply arrives; bindOrder replaces it on every load.
     */
    private OrderDetailModel order;

    public OrderDetailVM(Activity activity, ActivityOrderDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Read once; the same id is used for every reload and every screen started from here.
        this.orderId = activity.getIntent().getStringExtra("order_id");
        // Loading starts in the constructor, so the fields fill in asynchronously after the screen
        // is bound.
        loadOrder();
    }

    private void loadOrder() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        Call<OrderDetailModel> call = RDClient.getService(UserApi.class).getOrderDetail(params);
        // Shows a loading indicator tied to this call, on the first load and on every reload.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<OrderDetailModel>() {
            @Override
            public void onSuccess(Call<OrderDetailModel> call, Response<OrderDetailModel> response) {
                bindOrder(response.body());
            }
        });
    }

    private void bindOrder(OrderDetailModel order) {
        this.order = order;
        String state = order.getStatus();
        // These three flags drive every button choice below. For example, status DELIVERED with no
        // after-sale status gives shipped true and afterSale false, so the logistics, third and
        // fourth buttons show.
        boolean unpaid = "NEW".equals(state);
        boolean shipped = "DELIVERED".equals(state) || "FINISHED".equals(state);
        boolean afterSale = order.getAfterSaleStatus() != null;
        header.set(order.getStatusDesc());
        tip.set(order.getAfterSaleDesc());
        title.set(order.getGoodsName());
        statusIconUrl.set(order.getGoodsIcon());
        status.set(order.getStatusDesc());
        // Unit price and count go into one formatted string; the amount below uses the actual
        // amount.
        price.set(activity.getString(R.string.order_price_count, AppUtils.formatAmount(order.getGoodsPrice()), order.getCount()));
        amount.set(activity.getString(R.string.order_amount, AppUtils.formatAmount(order.getActualAmount())));
        time.set(AppUtils.formatDay(order.getGmtCreate()));
        orderNo.set(activity.getString(R.string.order_no, order.getOrderNo()));
        receiver.set(order.getConsignee());
        name.set(order.getConsignee());
        phone.set(order.getConsigneeMobile());
        address.set(order.getAddress());
        // The address block shows only when the reply carries an address.
        showAddress.set(order.getAddress() != null);
        // Cleared first, so a reload does not add a second plan row.
        nperList.items.clear();
        // A plan row exists only for a positive instalment count. For example, nper 6 builds one
        // row with "6" and the reply's nper amount.
        if (order.getNper() > 0) {
            SteadBuyItemModel plan = new SteadBuyItemModel();
            plan.setNper(String.valueOf(order.getNper()));
            plan.setAmount(order.getNperAmount());
            nperList.items.add(new NperItemVM(activity, plan, true));
        }
        // The list and recycler visibility follow the same positive-count rule as the row above.
        showList.set(order.getNper() > 0);
        showRecyclerView.set(order.getNper() > 0);
        // Cancel and pay both show only for an unpaid order.
        showFirstButton.set(unpaid);
        showFifthButton.set(unpaid);
        fifthButtonText.set(activity.getString(R.string.order_detail_pay));
        // The pay row (its binding shows it always) stands only while the order is unpaid.
        binding.getRoot().findViewById(R.id.pay_layout).setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // After-sale shows for every status except NEW and CANCELED, and its label below depends
        // on whether an application already exists.
        showSecondButton.set(!unpaid && !"CANCELED".equals(state));
        binding.btnSecond.setText(afterSale ? R.string.order_detail_after_sale_info : R.string.order_detail_after_sale);
        showLogistics.set(shipped);
        showThirdButton.set(shipped);
        // Return goods shows only when the order is shipped and has no after-sale application yet.
        showFourthButton.set(shipped && !afterSale);
        fourthButtonText.set(activity.getString(R.string.order_detail_return_goods));
    }

    /** Cancel an unpaid order. */
    public void onFirstButtonClick(View view) {
        Intent intent = new Intent(activity, OrderCancelActivity.class);
        intent.putExtra("order_id", orderId);
        // The whole model is passed along with the id; it is null if the first load has not
        // finished.
        intent.putExtra("order_model", order);
        activity.startActivityForResult(intent, REQUEST_CHANGE);
    }

    /** Apply for after-sale, or see the application made. */
    public void onSecondButtonClick(View view) {
        Intent intent = new Intent(activity, ApplyAfterSaleActivity.class);
        // Both after-sale screens receive the id under return_order_id.
        intent.putExtra("return_order_id", orderId);
        // Only a new application gets the goods summary; an existing application is opened with
        // the id alone.
        if (order.getAfterSaleStatus() == null) {
            AfterSaleGoodsModel goods = new AfterSaleGoodsModel();
            goods.setGoodsName(order.getGoodsName());
            goods.setGoodsIcon(order.getGoodsIcon());
            goods.setCount(order.getCount());
            goods.setActualAmount(order.getActualAmount());
            intent.putExtra("after_sale_goods_model", goods);
        }
        activity.startActivityForResult(intent, REQUEST_CHANGE);
    }

    /** Return the goods. */
    public void onFourthButtonClick(View view) {
        Intent intent = new Intent(activity, ReturnGoodsActivity.class);
        intent.putExtra("return_order_id", orderId);
        activity.startActivityForResult(intent, REQUEST_CHANGE);
    }

    public void onFifthButtonClick(View view) {
        // The fifth button is the pay button, so it shares onPayClick's checks.
        onPayClick(view);
    }

    /** Pay an unpaid order at the cashier. */
    public void onPayClick(View view) {
        // Ignores the tap before the first load finishes or once the status is no longer NEW.
        if (order != null && "NEW".equals(order.getStatus())) {
            Intent intent = new Intent(activity, SelectPaymentActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("orderType", "SELFSUPPORT");
            activity.startActivityForResult(intent, REQUEST_CHANGE);
        }
    }

    /** Shows the delivery state of a shipped order. */
    public void onLogisticsClick(View view) {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        // Shows no loading indicator; the text is filled in when the reply arrives.
        RDClient.getService(UserApi.class).getOrderLogistics(params).enqueue(new RequestCallBack<OrderLogisticsModel>() {
            @Override
            public void onSuccess(Call<OrderLogisticsModel> call, Response<OrderLogisticsModel> response) {
                binding.logisticsText.setText(response.body().getLogisticsInfo());
            }
        });
    }

    /** Any result but a cancelled screen means the order may have changed. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED, which is also what a screen closed with Back returns, skips the reload;
        // any other result code, custom ones included, reloads.
        if (requestCode == REQUEST_CHANGE && resultCode != Activity.RESULT_CANCELED) {
            // Tells the caller that the order changed before it is reloaded here.
            activity.setResult(Activity.RESULT_OK);
            loadOrder();
        }
    }
}
