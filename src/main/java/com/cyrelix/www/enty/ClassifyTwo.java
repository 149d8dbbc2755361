package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class ClassifyTwo extends BaseModel {
}
