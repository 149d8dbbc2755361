/*
 * Holds scdg_fenlei and scdg_fenlei_id as Strings with plain accessors. The id is text, so it must
 * be compared with equals, and both fields read null until set.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MallReturnTitle extends BaseModel {
    private String scdg_fenlei;
    private String scdg_fenlei_id;

    public String getScdg_fenlei() {
        return scdg_fenlei;
    }

    public void setScdg_fenlei(String scdg_fenlei) {
        this.scdg_fenlei = scdg_fenlei;
    }

    public String getScdg_fenlei_id() {
        return scdg_fenlei_id;
    }

    public void setScdg_fenlei_id(String scdg_fenlei_id) {
        this.scdg_fenlei_id = scdg_fenlei_id;
    }
}
