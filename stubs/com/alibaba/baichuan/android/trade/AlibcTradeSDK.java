// Stand-in for the Alibaba Baichuan trade SDK (Taobao e-commerce service): nothing is held, so nothing to tear down.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {
    public static void destory() {
    }
}
