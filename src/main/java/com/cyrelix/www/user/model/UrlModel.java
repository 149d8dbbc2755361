/*
 * Holds a url string and a srcFileName string, both null until set and not checked against each
 * other.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class UrlModel extends BaseModel {
    private String url;
    private String srcFileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSrcFileName() {
        return srcFileName;
    }

    public void setSrcFileName(String srcFileName) {
        this.srcFileName = srcFileName;
    }
}
