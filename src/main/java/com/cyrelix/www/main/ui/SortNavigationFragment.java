/*
 * Shows one category page of the home bottom navigation, built from a CategoryGoodsInfoModel and
 * its index passed through the arguments. readArguments restores both. initViewModel creates the
 * SortNavigationVM once and binds it only when the binding has none. Becoming visible triggers
 * loadData only while the model carries no goods.
 */
package com.cyrelix.www.main.ui;

import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragemntSortNavigationBinding;
import com.cyrelix.www.main.model.CategoryGoodsInfoModel;
import com.cyrelix.www.main.viewmodel.SortNavigationVM;
import com.framework.core.config.AlaBaseFragment;
import com.framework.core.utils.MiscUtils;

public class SortNavigationFragment extends AlaBaseFragment<FragemntSortNavigationBinding> {

    private SortNavigationVM viewModel;
    private CategoryGoodsInfoModel goodsModel;
    private int index;
    /**
     * The model travels as a Serializable under "fragment_data" and the index under
     * "fragment_data1"; both are read in readArguments.
     */
    public static SortNavigationFragment newInstance(CategoryGoodsInfoModel infoModel,int index) {
        // 将参数打包进Bundle，通过setArguments方法添加到newFragment中
        SortNavigationFragment fragment = new SortNavigationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fragment_data", infoModel);
        bundle.putInt("fragment_data1", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getStatName() {
        return "首页底部分类导航栏";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_sort_navigation;
    }

    @Override
    public void readArguments(Bundle bundle) {
        goodsModel = (CategoryGoodsInfoModel) bundle.getSerializable("fragment_data");
        // getInt yields 0 when the key is absent.
        index = (int)bundle.getInt("fragment_data1");
    }

    @Override
    protected void initViewModel() {
        if(viewModel == null) {
            viewModel = new SortNavigationVM(this,goodsModel,index,binding);
        }
        // A binding that already holds a view model keeps it, while a fresh binding from a rebuilt
        // view receives the kept instance.
        if(binding.getViewModel() == null){
            binding.setViewModel(viewModel);
        }
    }

    @Override
    protected void onUserVisible() {
        // A model passed in with goods makes no request here. An empty or missing list, as judged
        // by MiscUtils.isEmpty, calls loadData on every visibility while it stays empty in this
        // model.
        if(MiscUtils.isEmpty(goodsModel.getGoodsInfoList())){
            viewModel.loadData();
        }
    }
}
