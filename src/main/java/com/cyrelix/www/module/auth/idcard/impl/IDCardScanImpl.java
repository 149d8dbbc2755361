package com.cyrelix.www.module.auth.idcard.impl;

import android.content.Intent;

import com.cyrelix.www.module.auth.utils.HandlePicCallBack;

/**
 * Contract for card scanners: start a capture, forward the host activity's results, then upload
 * the two processed image paths.
 */
public interface IDCardScanImpl {
    /**
     * 启动正面识别
     */
    void startFrontCapture();

    /**
     * activity result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 裁剪后正反面照片保存路径
     *
     * @param paths
     */
    void uploadCardImages(String[] paths);

    /**
     * 启动反面识别
     */
    void startBackCapture();

    /**
     * Returns the scanner so the call can be chained after construction.
     */
    IDCardScanImpl setCallBack(HandlePicCallBack callBack);
}
