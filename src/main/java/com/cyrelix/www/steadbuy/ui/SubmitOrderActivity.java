/*
 * Fills three views of activity_submit_order straight from the launching intent's extras (the
 * goods model, the amount text and a picture file path) without a view model. The title is the
 * same label that getStatName returns.
 */
package com.cyrelix.www.steadbuy.ui;

import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.framework.core.AlaTopBarActivity;

/**
 * Stead-buy order confirmation: shows the Taobao item, the amount entered and the screenshot of the
 * order page that TaoBaoActivity hands over.
 */
public class SubmitOrderActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "代买订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        // No setContentView appears here, so these findViewById calls count on super.onCreate
        // having set the layout. A missing goods extra leaves the name blank instead of failing.
        GoodsListItemModel goods = (GoodsListItemModel) getIntent().getSerializableExtra("goods_detail_data");
        ((TextView) findViewById(R.id.tv_goods_name)).setText(goods == null ? "" : goods.getGoodsName());
        ((TextView) findViewById(R.id.tv_amount)).setText("代买金额: ¥" + getIntent().getStringExtra("stead_buy_order_amount"));
        ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("picture_path")));
    }
}
