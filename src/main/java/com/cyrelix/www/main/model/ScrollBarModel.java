/*
 * One scrolling-bar entry holding display content, a wordUrl and a type, all as plain Strings.
 * Nothing here checks that wordUrl is well formed or that type has a known value.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class ScrollBarModel extends BaseModel {
    private String content;
    private String wordUrl;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
