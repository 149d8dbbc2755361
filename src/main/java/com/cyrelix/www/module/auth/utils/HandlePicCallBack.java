package com.cyrelix.www.module.auth.utils;

import com.cyrelix.www.business.model.IDCardInfoModel;

/**
 * Progress and result of an ID card capture.
 */
public interface HandlePicCallBack {
    void onHandleStart();

    void onHandleSuccess(String[] urls);

    void onHandleEnd();

    void onCancel();

    void onCardInfo(IDCardInfoModel.CardInfo cardInfo);
}
