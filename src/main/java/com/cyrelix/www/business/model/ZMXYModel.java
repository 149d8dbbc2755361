/*
 * Declares no members of its own, so it carries only what BaseModel provides.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class ZMXYModel extends BaseModel {
}
