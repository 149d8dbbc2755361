/*
 * A bean for one account page response: login and sign flags, order counts, amounts, coupon count,
 * profile and verification fields, banners and navigation entries. Every property is a plain
 * getter and setter pair with no logic. Flags and amounts stay as text, so their meaning and
 * formatting are left to the code that reads them. The nested NavigationListBean describes one
 * navigation entry.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class MineModel extends BaseModel {
    /**
     * A flag kept as a String rather than a boolean. This class gives it no meaning, so callers
     * compare the text themselves.
     */
    private String isLogin;
    /**
     * The four order counts are ints, so a count that is never set reads as 0, not null.
     */
    private int newOrderNum;
    private int paidOrderNum;
    private int deliveredOrderNum;
    private int finishedOrderNum;
    /**
     * Amounts are kept as text, so nothing is rounded or parsed here, and formatting is up to the
     * code that shows them.
     */
    private String showAmount;
    private String desc;
    /**
     * A second amount and description pair, typed like showAmount and desc.
     */
    private String onlineShowAmount;
    private String onlineDesc;
    /**
     * An int, so it reads as 0 when unset.
     */
    private int couponCount;
    private String rebateAmount;
    private String outMoney;
    private String userName;
    private String nick;
    private String avata;
    /**
     * Another String flag, compared as text by callers just like isLogin.
     */
    private String isSign;
    /**
     * Stays null until set, so readers must handle null as well as an empty list.
     */
    private List<BannerModel> bannerList;
    /**
     * Its items are the nested NavigationListBean, not HomeToolsModel, even though both carry the
     * same six fields.
     */
    private List<NavigationListBean> navigationList;
    /**
     * isPayPwd, bankcardStatus and faceStatus are status texts, and this class checks none of
     * their values.
     */
    private String isPayPwd;
    private String bankcardStatus;
    private String faceStatus;
    /**
     * realName, idNumber and mobile are stored as given; nothing here validates or reformats them.
     */
    private String realName;
    private String idNumber;
    private String mobile;
    private String signUrl;
    private String customerPhone;

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public int getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(int newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public int getPaidOrderNum() {
        return paidOrderNum;
    }

    public void setPaidOrderNum(int paidOrderNum) {
        this.paidOrderNum = paidOrderNum;
    }

    public int getDeliveredOrderNum() {
        return deliveredOrderNum;
    }

    public void setDeliveredOrderNum(int deliveredOrderNum) {
        this.deliveredOrderNum = deliveredOrderNum;
    }

    public int getFinishedOrderNum() {
        return finishedOrderNum;
    }

    public void setFinishedOrderNum(int finishedOrderNum) {
        this.finishedOrderNum = finishedOrderNum;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOnlineShowAmount() {
        return onlineShowAmount;
    }

    public void setOnlineShowAmount(String onlineShowAmount) {
        this.onlineShowAmount = onlineShowAmount;
    }

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public void setOnlineDesc(String onlineDesc) {
        this.onlineDesc = onlineDesc;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(String outMoney) {
        this.outMoney = outMoney;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvata() {
        return avata;
    }

    public void setAvata(String avata) {
        this.avata = avata;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this model.
     */
    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public List<NavigationListBean> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<NavigationListBean> navigationList) {
        this.navigationList = navigationList;
    }

    public String getIsPayPwd() {
        return isPayPwd;
    }

    public void setIsPayPwd(String isPayPwd) {
        this.isPayPwd = isPayPwd;
    }

    public String getBankcardStatus() {
        return bankcardStatus;
    }

    public void setBankcardStatus(String bankcardStatus) {
        this.bankcardStatus = bankcardStatus;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Has the same six fields as HomeToolsModel but is a separate type. A list of one cannot be
     * used where the other is expected without converting each item.
     */
    public static class NavigationListBean extends BaseModel {
        private String imageUrl;
        private String titleName;
        private String color;
        private int sort;
        /**
         * Raw text like HomeToolsModel's type; nothing here maps it to a HomeToolsEnum constant.
         */
        private String type;
        private String content;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
