/*
 * Describes one entry with a name, an icon URL, a description and a link URL. All four are strings
 * that default to null and are stored without validation. The URL fields are not parsed or checked
 * for format, so malformed text passes through unchanged.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class CashLoanSupermarketModel extends BaseModel {
    private String name;
    private String iconUrl;
    private String description;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
