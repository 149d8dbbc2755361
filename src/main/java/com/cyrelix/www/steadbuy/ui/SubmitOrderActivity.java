package com.cyrelix.www.steadbuy.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.framework.core.config.AlaActivity;

/**
 * Stead-buy order confirmation: shows the Taobao item, the amount entered and the screenshot of the
 * order page that TaoBaoActivity hands over.
 */
public class SubmitOrderActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "代买订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        GoodsListItemModel goods = (GoodsListItemModel) getIntent().getSerializableExtra("goods_detail_data");
        TextView name = new TextView(this);
        name.setText(goods == null ? "" : goods.getGoodsName());
        TextView amount = new TextView(this);
        amount.setText("代买金额: ¥" + getIntent().getStringExtra("stead_buy_order_amount"));
        ImageView picture = new ImageView(this);
        picture.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("picture_path")));
        content.addView(name);
        content.addView(amount);
        content.addView(picture);
        setContentView(content);
    }
}
