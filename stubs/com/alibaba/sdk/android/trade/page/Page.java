// Stand-in for the Alibaba TAE SDK (Taobao trade service): a trade page by url.
package com.alibaba.sdk.android.trade.page;

import java.util.Map;

public class Page {
    public final String url;
    public final Map<String, ?> exParams;

    public Page(String url, Map<String, ?> exParams) {
        this.url = url;
        this.exParams = exParams;
    }
}
