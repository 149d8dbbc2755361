// Stand-in for the Alibaba TAE SDK (Taobao trade service): the user's Taobao cart page.
package com.alibaba.sdk.android.trade.page;

public class MyCartsPage extends Page {
    public MyCartsPage() {
        super(null, null);
    }
}
