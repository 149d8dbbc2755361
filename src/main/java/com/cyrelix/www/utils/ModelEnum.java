package com.cyrelix.www.utils;

/**
 * Status and type codes that the server sends and the app compares against (getModel), with a
 * short text for the ones shown on screen (getDesc).
 */
public enum ModelEnum {
    Y("Y", "是"),
    N("N", "否"),
    A("A", "已认证"),
    E("E", "已过期"),
    F("F", "失败"),
    P("P", "处理中"),
    T("T", "成功"),
    W("W", "认证中"),
    AGREEMENTS_TYPE_STAGE("AGREEMENT_STAGE", "分期服务协议"),
    AGREEMENTS_TYPE_DIGITAL("AGREEMENT_DIGITAL", "数字证书协议"),
    AGREEMENTS_TYPE_RISK("AGREEMENT_RISK", "风险提示协议"),
    AGREEMENTS_TYPE_RENEWAL("AGREEMENT_RENEWAL", "续借协议"),
    BOLUOME_TYPE_DIDI("DIDI", "滴滴打车"),
    BRAND("BRAND", "品牌"),
    HOME_GOODS("GOODS_ID", "商品"),
    HOME_H5("H5_URL", "H5页面"),
    RECOMMEND_IMG("RECOMMEND_IMG", "推荐图片"),
    UN_URL("UN_URL", "无跳转"),
    CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX("INDEX", "首页"),
    CASH_PAGE_TYPE_NEW_V1("NEW_V1", "借钱页新版一"),
    CASH_PAGE_TYPE_NEW_V2("NEW_V2", "借钱页新版二"),
    SOURCE_TYPE_RENEWAL("RENEWAL", "续借"),
    WITH_DRAW_REBATE_CASH("CASH", "返利提现"),
    WITH_DRAW_REBATE_JFB("JFB", "集分宝提现");

    private String model;
    private String desc;

    ModelEnum(String model, String desc) {
        this.model = model;
        this.desc = desc;
    }

    public String getModel() {
        return model;
    }

    public String getDesc() {
        return desc;
    }
}
