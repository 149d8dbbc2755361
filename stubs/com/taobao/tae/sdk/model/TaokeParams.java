// Stand-in for the Alibaba TAE SDK (Taobao trade service): the affiliate (taoke) id of a trade.
package com.taobao.tae.sdk.model;

public class TaokeParams {
    public String pid;
}
