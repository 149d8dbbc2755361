package com.cyrelix.www.user.model;

/**
 * Prize types of a red packet (RedPacketModel.getPrizeType).
 */
public enum RedPackageEnum {
    FREEINTEREST("FREEINTEREST");

    private String value;

    RedPackageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
