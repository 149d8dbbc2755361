/*
 * Starts ID card scanning for the RRIdAuthActivity screen. The constructor creates and initialises
 * an IDCardScanFactory. onScanClick starts a scan and logs the scan event. handleActivityResult
 * passes results back to the same factory, so the host activity has to call it from its
 * onActivityResult.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.module.auth.idcard.IDCardScanFactory;
import com.cyrelix.www.utils.Event;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.vm.BaseVM;

public class RRIdfNameVM extends BaseVM {

    private IDCardScanFactory scanFactory;

    private Activity activity;

    public RRIdfNameVM(RRIdAuthActivity activity) {
        this.activity = activity;
        scanFactory = new IDCardScanFactory(this.activity);
        // init runs once in the constructor, before onScanClick can reach startScan.
        scanFactory.init();
    }

    public void onScanClick(View view) {
        //身份证识别
        scanFactory.startScan();
        StatisticsUtils.onEvent(Event.DO_AUTH_SCAN_ID_CARD.getEventId(), Event.DO_AUTH_SCAN_ID_CARD.getEventName());
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        scanFactory.onActivityResult(requestCode, resultCode, data);
    }
}
