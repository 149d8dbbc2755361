/*
 * Wraps a list of UrlModel entries; the setter stores the given list and the getter returns that
 * reference, null until set.
 */
package com.cyrelix.www.business.model;

import com.cyrelix.www.user.model.UrlModel;
import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class YiTuLivenessModel extends BaseModel {
    private List<UrlModel> list;

    public List<UrlModel> getList() {
        return list;
    }

    public void setList(List<UrlModel> list) {
        this.list = list;
    }
}
