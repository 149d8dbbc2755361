package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;

public class RepaymentItemModel extends BaseModel {
}
