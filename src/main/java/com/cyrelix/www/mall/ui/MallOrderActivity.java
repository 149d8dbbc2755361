package com.cyrelix.www.mall.ui;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelix.www.mall.viewmodel.MallOrderVM;
import com.framework.core.config.AlaActivity;

/**
 * Order page of a self-run goods: shows MallOrderVM's address, goods, coupon and amount, and hands
 * the address, coupon, instalment, agreement and submit taps to it. No layout of this screen is in
 * the project, so its views are built here.
 */
public class MallOrderActivity extends AlaActivity {

    private MallOrderVM viewModel;
    private LinearLayout content;

    @Override
    public String getStatName() {
        return "确认订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        viewModel = new MallOrderVM(this);
        View.OnClickListener addressClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.addressView.hasAddress.get()) {
                    viewModel.onManageAddressClick(v);
                } else {
                    viewModel.onCreateAddressClick(v);
                }
            }
        };
        // The address row's label, shown also while the user has no address to choose.
        addButton("收货地址", addressClick);
        addText(viewModel.addressView.consigneeText, null);
        addText(viewModel.addressView.mobile, null);
        addText(viewModel.addressView.fullAddress, addressClick);
        addText(viewModel.goodsView.name, null);
        addText(viewModel.goodsView.property, null);
        addText(viewModel.goodsView.money, null);
        addText(viewModel.goodsView.num, null);
        addText(viewModel.couponText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onCouponClick(v);
            }
        });
        addText(viewModel.couponDiscountText, null);
        addButton("分期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onFanbeiPayClick(v);
            }
        });
        addButton("分期协议", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onProtocolInstalmentClick(v);
            }
        });
        addText(viewModel.payMoneyText, null);
        addButton("提交订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onSubmitClick(v);
            }
        });
        viewModel.registerWxReceiver();
    }

    private void addText(final ObservableField<String> field, View.OnClickListener listener) {
        final TextView text = new TextView(this);
        text.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                text.setText(field.get());
            }
        });
        text.setOnClickListener(listener);
        content.addView(text);
    }

    private void addButton(String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        content.addView(button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unregisterWxReceiver();
    }
}
