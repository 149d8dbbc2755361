/*
 * Contract for a liveness check step: callers start it with an uploaded ID card result and a
 * scene, then pass activity results back to continue.
 */
package com.cyrelix.www.module.auth.liveness;

import android.content.Intent;

import com.cyrelix.www.business.model.YiTuUploadCardResultModel;

/**
 * 活体检测接口
 */
public interface ILiveness {

    /**
     * 开始活体检测
     *
     * @param cardResult 从此参数传入身份信息
     * @param scene 传入场景参数
     */
    void startLiveness(YiTuUploadCardResultModel cardResult, String scene);

    void handleLivenessResult(int requestCode, int resultCode, Intent data);
}
