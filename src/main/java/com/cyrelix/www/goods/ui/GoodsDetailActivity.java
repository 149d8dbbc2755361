/*
 * Shows the goods detail screen. It builds a GoodsDetailVM from the activity and its binding,
 * makes the header back button finish the screen, and sets the header's left icon visibility from
 * the intent. The left icon is hidden when a full "goods_detail_data" item was passed and shown
 * when it was not. The trade SDK is shut down when the activity is destroyed.
 */
package com.cyrelix.www.goods.ui;

import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGoodsDetailBinding;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.goods.viewmodel.GoodsDetailVM;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.framework.core.config.AlaBaseActivity;

/**
 * 类描述：商品详情页面
 */
public class GoodsDetailActivity extends AlaBaseActivity<ActivityGoodsDetailBinding> {

    private GoodsDetailVM viewModel;
    private GoodsListItemModel goodsItem;

    @Override
    public String getStatName() {
        return "商品详情页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initViewModel(ActivityGoodsDetailBinding mBinding) {
        // The view model reads the same intent extras itself and starts loading the detail in its
        // constructor.
        viewModel = new GoodsDetailVM(this, mBinding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        super.initView();
        ((ActivityGoodsDetailBinding) binding).header.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goodsItem = (GoodsListItemModel) getIntent().getSerializableExtra("goods_detail_data");
        // The left icon is also the collect button's target image in GoodsDetailVM, which swaps it
        // after a successful collection.
        if(goodsItem!=null){
            ((ActivityGoodsDetailBinding) binding).header.ivLeft.setVisibility(View.GONE);
        }else{
            ((ActivityGoodsDetailBinding) binding).header.ivLeft.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the SDK is released while the activity still exists.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
