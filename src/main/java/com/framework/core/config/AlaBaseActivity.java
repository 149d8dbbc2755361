package com.framework.core.config;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * An activity whose content is the data-bound layout {@link #getLayoutId()}. Hooks run in order:
 * initData(), initViewModel(binding), initView().
 */
public abstract class AlaBaseActivity<T extends ViewDataBinding> extends AlaActivity {

    protected T binding;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initData();
        initViewModel(binding);
        initView();
    }

    protected void initData() {
    }

    protected void initViewModel(T binding) {
    }

    protected void initView() {
    }
}
