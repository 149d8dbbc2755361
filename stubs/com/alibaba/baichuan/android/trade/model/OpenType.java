// Stand-in for the Alibaba Baichuan trade SDK (Taobao e-commerce service): where a trade page would open.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
