// Stand-in for the Alibaba Baichuan trade SDK (Taobao e-commerce service): the orders a trade paid.
package com.alibaba.baichuan.trade.biz.context;

import java.util.List;

public class AlibcPayResult {
    public List<String> paySuccessOrders;
}
