/*
 * Feedback screen. onCreate inflates its layout through DataBindingUtil and hands it a FeedBackVM
 * built from the activity and binding; all behaviour beyond that lives in the view model.
 */
package com.cyrelix.www.user.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityFeedBackBinding;
import com.cyrelix.www.user.viewmodel.FeedBackVM;
import com.framework.core.config.AlaActivity;

public class FeedBackActivity extends AlaActivity {

    private FeedBackVM viewModel;

    @Override
    public String getStatName() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedBackBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        viewModel = new FeedBackVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
