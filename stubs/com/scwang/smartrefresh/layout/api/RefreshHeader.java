// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served by any registry): the header type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
