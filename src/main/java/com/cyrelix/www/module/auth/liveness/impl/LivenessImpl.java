/*
 * Contract for a liveness check: start it from an uploaded-card result, then pass it the activity
 * result data.
 */
package com.cyrelix.www.module.auth.liveness.impl;

import android.content.Intent;

import com.cyrelix.www.business.model.YiTuUploadCardResultModel;

public interface LivenessImpl {
    /**
     * 开始活体检测
     */
    void startLiveness(YiTuUploadCardResultModel uploadCardResultModel);

    /**
     * 处理活体检测结果
     */
    void handleLivenessResult(int requestCode, int resultCode, Intent data);
}
