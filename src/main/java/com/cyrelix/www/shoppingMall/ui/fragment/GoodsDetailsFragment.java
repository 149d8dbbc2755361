/*
 * Inflates the detail tab's binding and attaches a view model that is created with the fragment.
 * Goods info from setGoodsInfo goes to that same view model, so it can arrive before or after the
 * view is created.
 */
package com.cyrelix.www.shoppingMall.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentGoodsDetailsBinding;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.shoppingMall.viewmodel.GoodsDetailsVM;

/** The "商品详情" tab of ShoppingMallActivity: joins fragment_goods_details and GoodsDetailsVM. */
public class GoodsDetailsFragment extends Fragment {

    /**
     * Created with the fragment instance rather than in onCreateView, so setGoodsInfo works before
     * the view exists and a recreated view binds to the same model.
     */
    private final GoodsDetailsVM viewModel = new GoodsDetailsVM();

    public static GoodsDetailsFragment newInstance(String goodsId) {
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        Bundle args = new Bundle();
        // The goods id is stored under the same key as the activity's extra; nothing in this
        // fragment reads it back.
        args.putString("goods_detail_goods_id", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container.
        FragmentGoodsDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_details, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    public void setGoodsInfo(GoodsListItemModel goodsInfo) {
        viewModel.setGoodsInfo(goodsInfo);
    }
}
