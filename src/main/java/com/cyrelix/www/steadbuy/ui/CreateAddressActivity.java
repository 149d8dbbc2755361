/*
 * Collects six address fields from EditTexts and posts them through addUserAddress. FIELDS and
 * KEYS are parallel arrays: the i-th view's trimmed text is stored under the i-th key. Validation
 * stops at the first empty field in that order, and nothing is sent then. Only onSuccess sets the
 * result and finishes the screen.
 */
package com.cyrelix.www.steadbuy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.ReceivingAddressModel;
import com.framework.core.config.AlaActivity;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 新建收货地址: the fields of a ReceivingAddressModel, saved on the server (the user's first address
 * becomes the default). A saved address answers RESULT_OK, on which the callers (request code 1540)
 * load the default address again.
 */
public class CreateAddressActivity extends AlaActivity {

    /**
     * Index i here must match KEYS[i]; this order is also the order in which empty fields are
     * reported.
     */
    private static final int[] FIELDS = {R.id.et_consignee, R.id.et_mobile, R.id.et_province, R.id.et_city,
            R.id.et_county, R.id.et_address};
    private static final String[] KEYS = {"consignee", "mobile", "province", "city", "county", "address"};

    @Override
    public String getStatName() {
        return "新建收货地址";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_receiving_address);
        setTitle(getStatName());
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        JSONObject params = new JSONObject();
        for (int i = 0; i < FIELDS.length; i++) {
            // Trimmed, so a field holding only spaces counts as empty.
            String value = ((EditText) findViewById(FIELDS[i])).getText().toString().trim();
            if (MiscUtils.isEmpty(value)) {
                // Example: a filled consignee and an empty mobile shows 请填写 followed by the mobile
                // field's hint, then returns before any request.
                UIUtils.showToast("请填写" + ((EditText) findViewById(FIELDS[i])).getHint());
                return;
            }
            params.put(KEYS[i], value);
        }
        Call<ReceivingAddressModel> call = RDClient.getService(SteadBuyApi.class).addUserAddress(params);
        NetworkUtil.showLoading(this, call);
        call.enqueue(new RequestCallBack<ReceivingAddressModel>() {
            @Override
            public void onSuccess(Call<ReceivingAddressModel> call, Response<ReceivingAddressModel> response) {
                // No data Intent is set, so the caller learns only that an address was saved, not
                // which one.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
