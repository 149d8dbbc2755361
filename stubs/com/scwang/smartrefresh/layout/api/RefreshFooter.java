// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served by any registry): the footer type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
