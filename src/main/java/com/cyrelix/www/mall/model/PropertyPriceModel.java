/*
 * One price entry of a goods specification: the names and ids of the property values it stands
 * for, its price id, amount and stock. Equality and hashing rest on propertyValueIds alone, so an
 * entry can be looked up by those ids.
 */
package com.cyrelix.www.mall.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class PropertyPriceModel extends BaseModel {
    private String propertyValueNames;
    private String priceId;
    /**
     * BigDecimal keeps the amount's decimal digits exactly.
     */
    private BigDecimal actualAmount;
    /**
     * Held as a String, not as a number.
     */
    private String stock;
    private String propertyValueIds;

    public String getPropertyValueNames() {
        return propertyValueNames;
    }

    public void setPropertyValueNames(String propertyValueNames) {
        this.propertyValueNames = propertyValueNames;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPropertyValueIds() {
        return propertyValueIds;
    }

    public void setPropertyValueIds(String propertyValueIds) {
        this.propertyValueIds = propertyValueIds;
    }

    /** Price entries are matched by their joined property value ids (ShoppingMallVM looks one up by them). */
    @Override
    public boolean equals(Object o) {
        // Equal only when both entries carry the same non-null propertyValueIds. Because the null
        // check comes first, an entry with null ids equals nothing, not even itself.
        return o instanceof PropertyPriceModel && propertyValueIds != null
                && propertyValueIds.equals(((PropertyPriceModel) o).propertyValueIds);
    }

    @Override
    public int hashCode() {
        // Matches equals: entries with equal ids get equal hashes, and null ids hash to 0.
        return propertyValueIds == null ? 0 : propertyValueIds.hashCode();
    }
}
