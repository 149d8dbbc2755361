/*
 * Pairs an IDCardInfoModel.CardInfo with a list of UrlModel entries. Both are stored and returned
 * as given and read null until set, so callers must check each one.
 */
package com.cyrelix.www.business.model;

import com.cyrelix.www.user.model.UrlModel;
import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class YiTuUploadCardResultModel extends BaseModel {
    private IDCardInfoModel.CardInfo cardInfo;
    private List<UrlModel> list;

    public IDCardInfoModel.CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(IDCardInfoModel.CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public List<UrlModel> getList() {
        return list;
    }

    public void setList(List<UrlModel> list) {
        this.list = list;
    }
}
