/*
 * Fills a plain ViewGroup with one inflated TextView per address, with no adapter, so every load
 * clears and rebuilds all rows. Loading runs once in onCreate and again after
 * CreateAddressActivity returns RESULT_OK. Whether rows answer taps is read from the launching
 * Intent's extra, which defaults to true.
 */
package com.cyrelix.www.steadbuy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.ReceivingAddressListModel;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.framework.core.config.AlaActivity;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 收货地址: the user's receiving addresses and a button to create one (request 1540, the list then
 * reloads). Unless the caller says address_item_click false (the settings), a tapped address is
 * answered RESULT_OK with the ReceivingAddressModel extra select_address (callers' request 1541).
 */
public class MangeAddressActivity extends AlaActivity {

    /**
     * Matched in onActivityResult to pick out the create screen's result.
     */
    private static final int REQUEST_CREATE = 1540;

    private ViewGroup list;

    @Override
    public String getStatName() {
        return "收货地址";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        setTitle(getStatName());
        list = (ViewGroup) findViewById(R.id.address_list);
        findViewById(R.id.btn_create_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivityForResult(MangeAddressActivity.this, CreateAddressActivity.class, REQUEST_CREATE);
            }
        });
        loadAddresses();
    }

    private void loadAddresses() {
        Call<ReceivingAddressListModel> call = RDClient.getService(SteadBuyApi.class).getUserAddressList();
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ReceivingAddressListModel>() {
            @Override
            public void onSuccess(Call<ReceivingAddressListModel> call, Response<ReceivingAddressListModel> response) {
                // Cleared inside the callback, not before the request, so the old rows stay
                // visible until the new list arrives.
                list.removeAllViews();
                // Rows follow the order of the server's list.
                for (ReceivingAddressModel address : response.body().getAddressList()) {
                    addRow(address);
                }
            }
        });
    }

    private void addRow(final ReceivingAddressModel address) {
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_select_receiving_address, list, false);
        // Example: consignee A, mobile M, province P, city C, county X and address S show as "A
        // M" and then "PCXS" on a second line; the address parts are joined with no separator.
        row.setText(address.getConsignee() + "  " + address.getMobile() + "\n" + address.getProvince()
                + address.getCity() + address.getCounty() + address.getAddress());
        // Read from the launching intent for each row; when the extra is absent, taps select.
        if (getIntent().getBooleanExtra("address_item_click", true)) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the final address parameter, so each row returns its
                    // own model.
                    setResult(RESULT_OK, new Intent().putExtra("select_address", address));
                    finish();
                }
            });
        }
        list.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved address triggers a reload; any other result from the create screen is
        // ignored.
        if (requestCode == REQUEST_CREATE && resultCode == RESULT_OK) {
            loadAddresses();
        }
    }
}
