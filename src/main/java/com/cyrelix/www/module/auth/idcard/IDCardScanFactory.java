package com.cyrelix.www.module.auth.idcard;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.IDCardInfoModel;
import com.cyrelix.www.module.auth.idcard.impl.IDCardScanImpl;
import com.cyrelix.www.module.auth.utils.HandlePicCallBack;
import com.framework.core.network.NetworkUtil;
import com.framework.core.utils.UIUtils;

/**
 * Chooses the ID card scanner for a screen. init(): the two-sided YiTuIDCard (front, then back), whose saved
 * pictures are uploaded at once. setCallBack(): the one-side-at-a-time YiTuIDCardPhoto, whose pictures go to the
 * caller, which hands both paths back to selectPictures for the upload.
 */
public class IDCardScanFactory {

    private final Activity activity;
    private IDCardScanImpl scanner;
    private boolean enabled;

    public IDCardScanFactory(Activity activity) {
        this.activity = activity;
    }

    public IDCardScanFactory init() {
        scanner = new YiTuIDCard(activity).setCallBack(new HandlePicCallBack() {
            @Override
            public void onHandleStart() {
                NetworkUtil.showLoading(activity, "处理中", "处理中...");
            }

            @Override
            public void onHandleSuccess(String[] urls) {
                scanner.uploadCardImages(urls);
            }

            @Override
            public void onHandleEnd() {
                NetworkUtil.dismissLoading();
            }

            @Override
            public void onCancel() {
                UIUtils.showToast(R.string.rr_identification_err);
            }

            @Override
            public void onCardInfo(IDCardInfoModel.CardInfo cardInfo) {
            }
        });
        enabled = true;
        return this;
    }

    public IDCardScanFactory setCallBack(HandlePicCallBack callBack) {
        scanner = new YiTuIDCardPhoto(activity).setCallBack(callBack);
        return this;
    }

    /** While disabled, startScan does nothing. */
    public IDCardScanFactory setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void startScan() {
        if (enabled) scanner.startFrontCapture();
    }

    /** Closes a capture screen that is still open (the scanners start them with 0x401 and 0x402). */
    public void stopScan() {
        activity.finishActivity(0x401);
        activity.finishActivity(0x402);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        scanner.onActivityResult(requestCode, resultCode, data);
    }

    /** Uploads the saved pictures, front at index 0 and back at index 1. */
    public void selectPictures(String[] paths) {
        scanner.uploadCardImages(paths);
    }
}
