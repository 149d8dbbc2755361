// Stand-in for the Alibaba TAE SDK (Taobao trade service): the orders a trade paid.
package com.alibaba.sdk.android.trade.model;

import java.util.List;

public class TradeResult {
    public List<Long> paySuccessOrders;
}
