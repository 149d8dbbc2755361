package com.framework.core.network.entity;

import java.io.Serializable;

/** Root of the models parsed from the envelope's data. */
public class BaseModel implements Serializable {
}
