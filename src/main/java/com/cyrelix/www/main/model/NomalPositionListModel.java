/*
 * An empty BaseModel subclass that adds no fields or methods of its own.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class NomalPositionListModel extends BaseModel {
}
