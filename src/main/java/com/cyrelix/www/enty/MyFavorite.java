package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MyFavorite extends BaseModel {
}
