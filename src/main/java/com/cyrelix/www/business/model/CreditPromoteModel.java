/*
 * Carries the reply of getCreditPromoteInfoV1 in BusinessApi. It holds separate status Strings
 * (basicStatus, faceStatus, bankcardStatus, mobileStatus, teldirStatus, riskStatus) along with
 * flag and isUploadImage. It also holds user details: realName, idNumber, bankCard and phoneNum. A
 * nested ZmModel groups three further Strings. Every field is null until set, and all statuses are
 * compared as text.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class CreditPromoteModel extends BaseModel {
    /**
     * Like every status field here, a String, so tests must use equals on the exact text.
     */
    private String basicStatus;
    private String flag;
    private String faceStatus;
    private String bankcardStatus;
    /**
     * Null when the reply had no such object, so check before calling its getters.
     */
    private ZmModel zmModel;
    private String mobileStatus;
    /**
     * A String, unlike the long gmtCreate fields of LimitDetailModel and LimitListItemModel, so it
     * needs parsing before any numeric use.
     */
    private String gmtMobileExist;
    private String teldirStatus;
    private String realName;
    /**
     * idNumber and bankCard are held as Strings, which keeps leading zeros and any letters intact.
     */
    private String idNumber;
    private String bankCard;
    private String phoneNum;
    /**
     * A String rather than a boolean, like isShow in ZmModel.
     */
    private String isUploadImage;
    private String riskStatus;

    public String getBasicStatus() {
        return basicStatus;
    }

    public void setBasicStatus(String basicStatus) {
        this.basicStatus = basicStatus;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getBankcardStatus() {
        return bankcardStatus;
    }

    public void setBankcardStatus(String bankcardStatus) {
        this.bankcardStatus = bankcardStatus;
    }

    public ZmModel getZmModel() {
        return zmModel;
    }

    public void setZmModel(ZmModel zmModel) {
        this.zmModel = zmModel;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public String getGmtMobileExist() {
        return gmtMobileExist;
    }

    public void setGmtMobileExist(String gmtMobileExist) {
        this.gmtMobileExist = gmtMobileExist;
    }

    public String getTeldirStatus() {
        return teldirStatus;
    }

    public void setTeldirStatus(String teldirStatus) {
        this.teldirStatus = teldirStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIsUploadImage() {
        return isUploadImage;
    }

    public void setIsUploadImage(String isUploadImage) {
        this.isUploadImage = isUploadImage;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    /**
     * A static nested class that holds three Strings: isShow, zmDesc and zmxyAuthUrl.
     */
    public static class ZmModel extends BaseModel {
        private String isShow;
        private String zmDesc;
        /**
         * A plain String that is not parsed as a URI here, so malformed text is only noticed where
         * it is used.
         */
        private String zmxyAuthUrl;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getZmDesc() {
            return zmDesc;
        }

        public void setZmDesc(String zmDesc) {
            this.zmDesc = zmDesc;
        }

        public String getZmxyAuthUrl() {
            return zmxyAuthUrl;
        }

        public void setZmxyAuthUrl(String zmxyAuthUrl) {
            this.zmxyAuthUrl = zmxyAuthUrl;
        }
    }
}
