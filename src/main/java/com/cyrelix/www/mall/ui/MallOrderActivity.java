/*
 * Builds the order screen around one MallOrderVM. onCreate creates the view model, binds each text
 * view to one of its observable fields and each tap to one of its handlers, and then calls
 * registerWxReceiver; onDestroy undoes that with unregisterWxReceiver. Results of screens the view
 * model opens come back through onActivityResult and are passed on to it unchanged.
 */
package com.cyrelix.www.mall.ui;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.mall.viewmodel.MallOrderVM;
import com.framework.core.AlaTopBarActivity;

/**
 * Order page of a self-run goods: shows MallOrderVM's address, goods, coupon and amount, and hands
 * the address, coupon, instalment, agreement and submit taps to it. Its layout has no binding class, so
 * the view model's fields are shown in the views looked up here.
 */
public class MallOrderActivity extends AlaTopBarActivity<ViewDataBinding> {

    private MallOrderVM viewModel;

    @Override
    public String getStatName() {
        // Also set as the page title in onCreate.
        return "确认订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        // Must exist before the listeners and showText calls below, because they read its fields.
        viewModel = new MallOrderVM(this);
        View.OnClickListener addressClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasAddress is read at tap time, so the same listener switches from creating an
                // address to managing one once an address is loaded.
                if (viewModel.addressView.hasAddress.get()) {
                    viewModel.onManageAddressClick(v);
                } else {
                    viewModel.onCreateAddressClick(v);
                }
            }
        };
        // The address row holds its label, shown also while the user has no address to choose.
        findViewById(R.id.ll_address).setOnClickListener(addressClick);
        // Each showText call shows the current value now and follows later changes, so values the
        // view model fills in after loading still reach the screen.
        showText(R.id.tv_consignee, viewModel.addressView.consigneeText);
        showText(R.id.tv_mobile, viewModel.addressView.mobile);
        showText(R.id.tv_full_address, viewModel.addressView.fullAddress);
        showText(R.id.tv_goods_name, viewModel.goodsView.name);
        showText(R.id.tv_goods_property, viewModel.goodsView.property);
        showText(R.id.tv_goods_money, viewModel.goodsView.money);
        showText(R.id.tv_goods_num, viewModel.goodsView.num);
        showText(R.id.tv_coupon, viewModel.couponText);
        findViewById(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onCouponClick(v);
            }
        });
        showText(R.id.tv_coupon_discount, viewModel.couponDiscountText);
        findViewById(R.id.btn_nper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onFanbeiPayClick(v);
            }
        });
        findViewById(R.id.btn_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onProtocolInstalmentClick(v);
            }
        });
        showText(R.id.tv_pay_money, viewModel.payMoneyText);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onSubmitClick(v);
            }
        });
        // Called last, after every view is wired, and paired with unregisterWxReceiver in
        // onDestroy.
        viewModel.registerWxReceiver();
    }

    /** Shows the field in the view of the id, and again whenever it changes. */
    private void showText(int id, final ObservableField<String> field) {
        // The cast requires every id passed here to be a TextView in activity_mall_order; any
        // other view type throws ClassCastException.
        final TextView text = (TextView) findViewById(id);
        text.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the field again on each change; propertyId is ignored because an
                // ObservableField holds a single value.
                text.setText(field.get());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed on; the view model decides which results it handles.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerWxReceiver call made at the end of onCreate.
        viewModel.unregisterWxReceiver();
    }
}
