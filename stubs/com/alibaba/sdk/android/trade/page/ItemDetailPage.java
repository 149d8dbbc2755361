// Stand-in for the Alibaba TAE SDK (Taobao trade service): the detail page of one Taobao item.
package com.alibaba.sdk.android.trade.page;

import java.util.Map;

public class ItemDetailPage extends Page {
    public final String itemId;

    public ItemDetailPage(String itemId, Map<String, String> exParams) {
        super(null, exParams);
        this.itemId = itemId;
    }
}
