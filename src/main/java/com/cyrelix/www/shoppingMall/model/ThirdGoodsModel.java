/*
 * Holds a product's option data as two Serializable lists. skuGroupList entries carry a skuGroup
 * text with prices, stock and id. skuList entries each name one attribute and list its values.
 * Equality is narrowed so lookups match by content: groups compare by skuGroup and values by
 * skuValueId. Each class builds hashCode from the same field so the two stay consistent in
 * hash-based collections. Apart from equality, the classes only store data.
 */
package com.cyrelix.www.shoppingMall.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ThirdGoodsModel implements Serializable {

    private List<SkuGroupListBean> skuGroupList;
    private List<SkuListBean> skuList;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<SkuGroupListBean> getSkuGroupList() {
        return skuGroupList;
    }

    public void setSkuGroupList(List<SkuGroupListBean> skuGroupList) {
        this.skuGroupList = skuGroupList;
    }

    public static class SkuGroupListBean implements Serializable{
        /**
         * skuGroup : 黑色,第一代
         * price : 299.0
         * coutPrice : 299.0
         * stockGoods : 2
         * skuGroupId : 1
         */

        private String skuGroup;
        /**
         * price and coutPrice are BigDecimal and in the sample both hold 299.0; stockGoods and
         * skuGroupId stay strings.
         */
        private BigDecimal price;
        private BigDecimal coutPrice;
        private String stockGoods;
        private String skuGroupId;

        public String getSkuGroup() {
            return skuGroup;
        }

        public void setSkuGroup(String skuGroup) {
            this.skuGroup = skuGroup;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getCoutPrice() {
            return coutPrice;
        }

        public void setCoutPrice(BigDecimal coutPrice) {
            this.coutPrice = coutPrice;
        }

        public String getStockGoods() {
            return stockGoods;
        }

        public void setStockGoods(String stockGoods) {
            this.stockGoods = stockGoods;
        }

        public String getSkuGroupId() {
            return skuGroupId;
        }

        public void setSkuGroupId(String skuGroupId) {
            this.skuGroupId = skuGroupId;
        }

        /**
         * Two groups are equal when their skuGroup strings are equal, so entries with different
         * prices or ids but the same skuGroup text count as one. Any other object falls back to
         * identity.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof SkuGroupListBean){
                return getSkuGroup().equals(((SkuGroupListBean) obj).getSkuGroup());
            }else {
                return super.equals(obj);
            }
        }

        /**
         * Hashes the same field equals compares, returning 0 for a null skuGroup, so equal groups
         * land in the same HashSet or HashMap bucket.
         */
        @Override
        public int hashCode() {
            return skuGroup == null ? 0 : skuGroup.hashCode();
        }
    }

    /**
     * One attribute: skuKey and skuType name it, type is kept as text, and skuValueList holds the
     * values listed under it.
     */
    public static class SkuListBean implements Serializable {
        /**
         * skuKey : 颜色
         * type : 1
         * skuType : 颜色
         * skuValueList : [{"skuType":"颜色","skuValue":"黑色","skuValueAlt":"1370101043961","skuValueId":"8"},{"skuType":"颜色","skuValue":"白色","skuValueAlt":"1370101133711","skuValueId":"9"}]
         */

        private String skuKey;
        private String type;
        private String skuType;
        private List<SkuValueListBean> skuValueList;

        public String getSkuKey() {
            return skuKey;
        }

        public void setSkuKey(String skuKey) {
            this.skuKey = skuKey;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public List<SkuValueListBean> getSkuValueList() {
            return skuValueList;
        }

        public void setSkuValueList(List<SkuValueListBean> skuValueList) {
            this.skuValueList = skuValueList;
        }

        /**
         * One value of an attribute. Its skuValueId decides equality, while the isCanSelect flag
         * and type are extra state that equality ignores.
         */
        public static class SkuValueListBean implements Serializable{
            /**
             * skuType : 颜色
             * skuValue : 黑色
             * skuValueAlt : 1370101043961
             * skuValueId : 8
             */

            private String skuType;
            private String skuValue;
            private String skuValueAlt;
            private String skuValueId;

            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public String getSkuValue() {
                return skuValue;
            }

            public void setSkuValue(String skuValue) {
                this.skuValue = skuValue;
            }

            public String getSkuValueAlt() {
                return skuValueAlt;
            }

            public void setSkuValueAlt(String skuValueAlt) {
                this.skuValueAlt = skuValueAlt;
            }

            public String getSkuValueId() {
                return skuValueId;
            }

            public void setSkuValueId(String skuValueId) {
                this.skuValueId = skuValueId;
            }

            /**
             * Matches another value with the same skuValueId, or a String equal to this
             * skuValueId. For example, a value with id "8" equals both another bean with id "8"
             * and the string "8". Anything else falls back to identity.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj instanceof SkuValueListBean) {
                    String id = ((SkuValueListBean) obj).getSkuValueId();
                    if (id.equals(this.getSkuValueId())) {
                        return true;
                    }
                }else if (obj instanceof String){
                    if (obj.equals(getSkuValueId())){
                        return true;
                    }
                }
                return super.equals(obj);
            }

            /**
             * Hashes skuValueId, the field equals uses, with 0 for null, so equal values hash
             * alike in sets and maps.
             */
            @Override
            public int hashCode() {
                return skuValueId == null ? 0 : skuValueId.hashCode();
            }

            /**
             * @return type
             */
            public String getType() {

                return type;
            }

            /**
             * @param type type
             */
            public void setType(String type) {
                this.type = type;
            }

            /**
             * Flag that stays false until setCanSelect is called. It is not part of equals or
             * hashCode, so changing it does not move the value within a hash set.
             */
            private boolean isCanSelect;

            /**
             * @return isCanSelect
             */
            public boolean isCanSelect() {

                return isCanSelect;
            }

            /**
             * @param canSelect isCanSelect
             */
            public void setCanSelect(boolean canSelect) {
                isCanSelect = canSelect;
            }

            /**
             * Declared after the methods that use it, which Java allows for fields. It defaults to
             * null and, like isCanSelect, is ignored by equals.
             */
            private String type;
        }
    }
}
