// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served by any registry): both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
