/*
 * A BaseModel entity holding one pdfUrl string, null until set.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class ContractPdfModel extends BaseModel {
    private String pdfUrl;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}
