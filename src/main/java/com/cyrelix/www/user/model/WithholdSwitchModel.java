package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class WithholdSwitchModel extends BaseModel {
}
