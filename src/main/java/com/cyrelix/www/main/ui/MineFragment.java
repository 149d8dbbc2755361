/*
 * Shows the "mine" page through a MineVM built on the fragment and its binding, fetching mine info
 * when the view model is created and again whenever the fragment becomes visible. The view model
 * is released when the view is destroyed and is told of each resume.
 */
package com.cyrelix.www.main.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.main.viewmodel.MineVM;
import com.framework.core.config.AlaBaseFragment;

public class MineFragment extends AlaBaseFragment<FragmentMineBinding> {

    private MineVM viewModel;

    public MineFragment() {
    }


    @Override
    public String getStatName() {
        return "我的片段";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // A new view model replaces any earlier one on each initViewModel and starts loading at once.
        viewModel = new MineVM(this,binding);
        binding.setVm(viewModel);
        if(viewModel != null){
            viewModel.fetchMineInfo();
        }
    }

    @Override
    public void onUserVisible() {
        if(viewModel != null){
            // An existing view model refetches, while a missing one is created and bound without
            // fetching here.
            viewModel.fetchMineInfo();
        }else{
            viewModel = new MineVM(this,binding);
            binding.setVm(viewModel);
        }
    }

    public MineVM getViewModel(){
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(viewModel != null){
            // Paired with creation in initViewModel, which makes a new view model for the next
            // view.
            viewModel.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }
}
