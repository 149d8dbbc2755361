package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class AfterSaleGoodsModel extends BaseModel {
}
