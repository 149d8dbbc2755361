/*
 * A response type with no fields beyond those of BaseModel.
 */
package com.cyrelix.www.api;

import com.framework.core.network.entity.BaseModel;

public class TelOperatorModel extends BaseModel {
}
