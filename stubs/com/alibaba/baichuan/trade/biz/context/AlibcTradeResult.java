// Stand-in for the Alibaba Baichuan trade SDK (Taobao e-commerce service): the result of a trade.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
    public AlibcPayResult payResult;
}
