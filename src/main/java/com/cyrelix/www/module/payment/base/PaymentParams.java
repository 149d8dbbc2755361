package com.cyrelix.www.module.payment.base;

import java.lang.reflect.Field;

/**
 * Parameters shared by every payment: the chosen pay type and the bank card's channel and
 * mobile. Subclasses add their own public String fields and check them by name.
 */
public class PaymentParams {
    public String paType;
    public String bankChannel;
    public String mobile;

    /**
     * True when each named public field of this object holds a non-empty String.
     */
    public boolean checkParams(String... names) {
        for (String name : names) {
            try {
                Field field = getClass().getField(name);
                Object value = field.get(this);
                if (!(value instanceof String) || ((String) value).length() == 0) {
                    return false;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                return false;
            }
        }
        return true;
    }
}
