package com.framework.core.config;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** What a pull-to-refresh frame bound by a layout calls back. */
public interface PtrFrameListener {

    void onRefresh(PtrFrameLayout frame);

    void onComplete();

    void initHeader(PtrClassicFrameLayout frame);
}
