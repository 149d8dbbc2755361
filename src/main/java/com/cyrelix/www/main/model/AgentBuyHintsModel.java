package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

/**
 * Empty subclass of BaseModel with no fields or methods of its own.
 */
public class AgentBuyHintsModel extends BaseModel {
}
