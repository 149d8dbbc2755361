/*
 * Adds no fields to BaseModel; getVerifyCode2 uses it as its response type.
 */
package com.cyrelix.www.grayloginRegister.model;

import com.framework.core.network.entity.BaseModel;

public class CodeConfirmModel extends BaseModel {
}
