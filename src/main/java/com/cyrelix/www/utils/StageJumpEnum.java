package com.cyrelix.www.utils;

/**
 * Where a multi-step flow (auth, bank card, pay password ...) returns to; passed between screens
 * as the "stage_jump" extra.
 */
public enum StageJumpEnum {
    STAGE_AUTH("STAGE_AUTH"),
    STAGE_BANK_CARD("STAGE_BANK_CARD"),
    STAGE_CASHIER("STAGE_CASHIER"),
    STAGE_CREDIT_CENTER("STAGE_CREDIT_CENTER"),
    STAGE_FORGET_PWD("STAGE_FORGET_PWD"),
    STAGE_LIMIT_AUTH("STAGE_LIMIT_AUTH"),
    STAGE_ORAL_ACTIVITY("STAGE_ORAL_ACTIVITY"),
    STAGE_SELECT_BANK("STAGE_SELECT_BANK"),
    STAGE_SET_PAY_PWD("STAGE_SET_PAY_PWD"),
    STAGE_TO_REPAY_H5("STAGE_TO_REPAY_H5"),
    STAGE_TRADE_SCAN("STAGE_TRADE_SCAN");

    private String model;

    StageJumpEnum(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }
}
