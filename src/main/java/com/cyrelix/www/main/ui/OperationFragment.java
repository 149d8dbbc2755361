/*
 * Shows an operations or life tab backed by an OperationVM, with its page URL passed in the
 * arguments under "main_bottom_h5_url". The view model is created lazily on visibility, not in
 * initViewModel, and dropped in onDestroyView so the next visibility builds a fresh one. The stat
 * name depends on the URL the tab carries.
 */
package com.cyrelix.www.main.ui;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentOperationBinding;
import com.cyrelix.www.main.viewmodel.OperationVM;
import com.framework.core.config.AlaBaseFragment;

public class OperationFragment extends AlaBaseFragment<FragmentOperationBinding> {

    private OperationVM viewModel;
    private String tabName = "生活tab";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operation;
    }
    public static OperationFragment newInstance(String fragmentData) {
        // 将参数打包进Bundle，通过setArguments方法添加到newFragment中
        OperationFragment fragment = new OperationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("main_bottom_h5_url", fragmentData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getStatName() {
        return tabName;
    }

    @Override
    protected void onUserVisible() {
        // Rebuilt also when the binding holds a different view model, such as a new binding after
        // the view is rebuilt.
        if(viewModel == null || binding.getViewModel() != viewModel) {
            viewModel = new OperationVM(binding,this);
            binding.setViewModel(viewModel);
            String tab = this.getArguments().getString("main_bottom_h5_url");
            // A URL containing the life page path names the tab "生活tab", and anything else
            // "运营tab". Before the first visibility the life name is the default.
            if(tab.contains("h5/asj/asjLife/asjLife.html"))
                tabName = "生活tab";
            else
                tabName = "运营tab";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.onDestroy();
            // Cleared so onUserVisible creates a new one.
            viewModel = null;
        }
    }
}
