package com.cyrelix.www.ui;

/**
 * The old brand detail screen: shows what its caller hands it (see PlainScreenActivity) and keeps
 * the brand list type (extra "type", "2" = coming soon) that BrandDetailAdapter reads.
 */
public class BrandDetailActivity extends PlainScreenActivity {
    public static String type = "";

    public BrandDetailActivity() {
        super("品牌详情");
    }

    @Override
    public void initData() {
        type = String.valueOf(getIntent().getStringExtra("type"));
    }
}
