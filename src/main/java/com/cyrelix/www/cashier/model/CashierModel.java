package com.cyrelix.www.cashier.model;

import com.framework.core.network.entity.BaseModel;

public class CashierModel extends BaseModel {
}
