package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MineGridBean extends BaseModel {
}
