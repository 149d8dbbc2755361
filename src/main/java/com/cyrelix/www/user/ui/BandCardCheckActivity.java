package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBandCardCheckBinding;
import com.cyrelix.www.user.viewmodel.BandCardCheckVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 验证手机号
 */

public class BandCardCheckActivity extends AlaTopBarActivity<ActivityBandCardCheckBinding> {
    @Override
    public String getStatName() {
        return "银行卡验证手机号页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_band_card_check;
    }

    @Override
    protected void initViewModel() {
        // Created here and not kept, since this screen forwards no activity results to it.
        binding.setViewModel(new BandCardCheckVM(this, binding));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("验证手机号");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
