// Stand-in for the Alibaba Baichuan trade SDK (Taobao e-commerce service): how a trade page would be shown.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public final OpenType openType;
    public final boolean backable;

    public AlibcShowParams(OpenType openType, boolean backable) {
        this.openType = openType;
        this.backable = backable;
    }
}
