/*
 * Data holder for the goods specification that MallApi.getGoodsSpec returns. It has the property
 * groups a buyer chooses from and the price entries, which PropertyPriceModel matches by their
 * joined property value ids.
 */
package com.cyrelix.www.mall.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class GoodsModel extends BaseModel {
    /**
     * Null until set; each group holds its own selectable values.
     */
    private List<PropertyItemModel> propertyData;
    private List<PropertyPriceModel> priceData;

    public List<PropertyItemModel> getPropertyData() {
        return propertyData;
    }

    public void setPropertyData(List<PropertyItemModel> propertyData) {
        this.propertyData = propertyData;
    }

    public List<PropertyPriceModel> getPriceData() {
        return priceData;
    }

    public void setPriceData(List<PropertyPriceModel> priceData) {
        this.priceData = priceData;
    }
}
