package com.cyrelix.www.user.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityBandCardTypeBinding;
import com.cyrelix.www.user.viewmodel.BandCardTypeVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 选择银行卡类型
 */

public class BandCardTypeActivity extends AlaTopBarActivity<ActivityBandCardTypeBinding> {

    @Override
    public String getStatName() {
        return "选择银行卡类型页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_band_card_type;
    }

    @Override
    protected void initViewModel() {
        // Not kept in a field, since the item view models return the result themselves.
        binding.setViewModel(new BandCardTypeVM(this, binding));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择银行卡类型");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
