/*
 * Holds one product's detail data (name, three amounts, sale count, quantity text, remark, source,
 * businessName, installment terms, and lists of gallery images, detail images and specification
 * pairs) and passes it between Android components as a Parcelable. writeToParcel and the protected
 * Parcel constructor handle the same thirteen values in the same order. Nested lists and the
 * NperMap are handed to their own writeToParcel and CREATOR. Amounts travel as strings so their
 * exact scale survives, and a null amount is written as "0", so it comes back as zero rather than
 * null.
 */
package com.cyrelix.www.shoppingMall.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailsModel implements Parcelable {

    /**
     * rebateAmount : 0
     * goodsName : 自带90年代复古怀旧网吧风水吧主题游戏音效铁盒收纳盒按键收纳盒机械键盘收纳盒(90年代风只付)~
     * realAmount : 0.01
     * saleCount : 138
     * saleAmount : 0
     * quantity : 76
     * remark : 尊敬的用户：因微信分期优惠政策的临时性，可能导致预约在等待审核期间超出了参与优惠的名额。微信分期优惠不成功时，涉及的商品价格需重新核定，您可以返回申请修改数量或更换商品（可能需重新申请分期），也可以定金成功并退款（退款将自动流转至默认银行卡）。
     * specificationList : [{"specificationValue":"网络状态","specificationKey":"网吧, Hub"},{"specificationValue":"开源&闭源","specificationKey":"闭源"}]
     * nperMap : {"amount":"299.58","freeAmount":"30","freeNper":"3","isFree":"1","nper":12,"poundageAmount":"0.18","totalAmount":"0.01"}
     */

    private BigDecimal rebateAmount;
    private String goodsName;
    /**
     * realAmount, saleAmount and rebateAmount are BigDecimal, so a value such as the sample 0.01
     * keeps its exact decimal scale. Each may be null until set, but after a parcel round trip a
     * null one reads back as zero.
     */
    private BigDecimal realAmount;
    private String businessName;
    /**
     * saleCount is the only count kept as an int and is parcelled with writeInt. The quantity
     * field beside it stays a String and is copied as text, so no number parsing happens for it
     * here.
     */
    private int saleCount;
    private BigDecimal saleAmount;
    private String quantity;
    private String remark;
    private String source;
    /**
     * Installment terms as a nested Parcelable, written with writeParcelable and read back with
     * readParcelable using NperMap's class loader.
     */
    private NperMap nperMap;
    /**
     * The three lists are parcelled with writeTypedList and rebuilt with createTypedArrayList
     * through each element type's CREATOR, so the rebuilt lists hold new bean instances of the
     * declared types.
     */
    private List<GoodsImgListBean> goodsImgList;
    private List<DetailImgListBean> detailImgList;
    private List<SpecificationListBean> specificationList;


    /**
     * Rebuilds the model from a Parcel by reading the values in exactly the order writeToParcel
     * wrote them; reordering one side without the other shifts every later read onto the wrong
     * field.
     */
    protected GoodsDetailsModel(Parcel in) {
        // Each amount arrives as the text writeToParcel produced, and that method replaces null
        // with "0", so new BigDecimal gets a string here. For example, a missing rebateAmount
        // reappears as zero.
        saleAmount = new BigDecimal(in.readString());
        realAmount = new BigDecimal(in.readString());
        rebateAmount = new BigDecimal(in.readString());
        saleCount = in.readInt();
        source = in.readString();
        goodsName = in.readString();
        quantity = in.readString();
        remark = in.readString();
        // Lists come back in the order written, and each element is built by its bean's CREATOR
        // from the two or three strings that bean wrote.
        goodsImgList = in.createTypedArrayList(GoodsImgListBean.CREATOR);
        detailImgList = in.createTypedArrayList(DetailImgListBean.CREATOR);
        specificationList = in.createTypedArrayList(SpecificationListBean.CREATOR);
        businessName = in.readString();
        // Read last because writeToParcel writes it last.
        nperMap = in.readParcelable(NperMap.class.getClassLoader());
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GoodsImgListBean> getGoodsImgList() {
        return goodsImgList;
    }

    public void setGoodsImgList(List<GoodsImgListBean> goodsImgList) {
        this.goodsImgList = goodsImgList;
    }

    public List<DetailImgListBean> getDetailImgList() {
        return detailImgList;
    }

    public void setDetailImgList(List<DetailImgListBean> detailImgList) {
        this.detailImgList = detailImgList;
    }

    public List<SpecificationListBean> getSpecificationList() {
        return specificationList;
    }

    public void setSpecificationList(List<SpecificationListBean> specificationList) {
        this.specificationList = specificationList;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public NperMap getNperMap() {
        return nperMap;
    }

    public void setNperMap(NperMap nperMap) {
        this.nperMap = nperMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null amount is written as "0" so the reading constructor always has a string to pass
        // to new BigDecimal. toString keeps the scale, so 0.01 is sent as "0.01" and read back
        // with scale 2.
        dest.writeString(saleAmount == null ? "0" : saleAmount.toString());
        dest.writeString(realAmount == null ? "0" : realAmount.toString());
        dest.writeString(rebateAmount == null ? "0" : rebateAmount.toString());
        // From here the order must match the constructor field for field: saleCount, source,
        // goodsName, quantity, remark, the three lists, businessName, then nperMap.
        dest.writeInt(saleCount);
        dest.writeString(source);
        dest.writeString(goodsName);
        dest.writeString(quantity);
        dest.writeString(remark);
        dest.writeTypedList(goodsImgList);
        dest.writeTypedList(detailImgList);
        dest.writeTypedList(specificationList);
        dest.writeString(businessName);
        // Passes the caller's flags on, so NperMap.writeToParcel receives the same flags.
        dest.writeParcelable(nperMap, flags);
    }

    /**
     * One gallery entry with two image strings; its writeToParcel and Parcel constructor both use
     * the order deputy then main.
     */
    public static class GoodsImgListBean implements Parcelable {

        private String goodsDeputyImg;
        private String goodsMainImg;

        protected GoodsImgListBean(Parcel in) {
            goodsDeputyImg = in.readString();
            goodsMainImg = in.readString();
        }

        /**
         * Public no-argument constructor, so entries can be built outside a Parcel and filled with
         * the setters.
         */
        public GoodsImgListBean() {
        }

        public String getGoodsDeputyImg() {
            return goodsDeputyImg;
        }

        public void setGoodsDeputyImg(String goodsDeputyImg) {
            this.goodsDeputyImg = goodsDeputyImg;
        }

        public String getGoodsMainImg() {
            return goodsMainImg;
        }

        public void setGoodsMainImg(String goodsMainImg) {
            this.goodsMainImg = goodsMainImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsDeputyImg);
            dest.writeString(goodsMainImg);
        }

        /**
         * Called by the outer constructor's createTypedArrayList for each element; newArray only
         * allocates an array of the requested size.
         */
        public static final Creator<GoodsImgListBean> CREATOR = new Creator<GoodsImgListBean>() {
            @Override
            public GoodsImgListBean createFromParcel(Parcel in) {
                return new GoodsImgListBean(in);
            }

            @Override
            public GoodsImgListBean[] newArray(int size) {
                return new GoodsImgListBean[size];
            }
        };
    }

    /**
     * One detail image with its width and height kept as strings, as in the sample 720 by 717;
     * nothing here parses or checks them.
     */
    public static class DetailImgListBean implements Parcelable {
        /**
         * width : 720
         * height : 717
         */

        private String detailImg;
        private String width;
        private String height;

        /**
         * Same order as writeToParcel: detailImg, width, height.
         */
        protected DetailImgListBean(Parcel in) {
            detailImg = in.readString();
            width = in.readString();
            height = in.readString();
        }

        public DetailImgListBean() {
        }

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detailImg);
            dest.writeString(width);
            dest.writeString(height);
        }

        public static final Creator<DetailImgListBean> CREATOR = new Creator<DetailImgListBean>() {
            @Override
            public DetailImgListBean createFromParcel(Parcel in) {
                return new DetailImgListBean(in);
            }

            @Override
            public DetailImgListBean[] newArray(int size) {
                return new DetailImgListBean[size];
            }
        };
    }

    /**
     * One specification pair. The value is written before the key and read in that same order, so
     * swapping only one side would exchange the two strings.
     */
    public static class SpecificationListBean implements Parcelable {
        /**
         * specificationValue : 网络状态
         * specificationKey : 网吧, Hub
         */

        private String specificationValue;
        private String specificationKey;

        protected SpecificationListBean(Parcel in) {
            specificationValue = in.readString();
            specificationKey = in.readString();
        }

        public SpecificationListBean() {
        }

        public String getSpecificationValue() {
            return specificationValue;
        }

        public void setSpecificationValue(String specificationValue) {
            this.specificationValue = specificationValue;
        }

        public String getSpecificationKey() {
            return specificationKey;
        }

        public void setSpecificationKey(String specificationKey) {
            this.specificationKey = specificationKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(specificationValue);
            dest.writeString(specificationKey);
        }

        public static final Creator<SpecificationListBean> CREATOR = new Creator<SpecificationListBean>() {
            @Override
            public SpecificationListBean createFromParcel(Parcel in) {
                return new SpecificationListBean(in);
            }

            @Override
            public SpecificationListBean[] newArray(int size) {
                return new SpecificationListBean[size];
            }
        };
    }

    /**
     * Installment figures: four amounts as BigDecimal, nper as an int, and freeNper and isFree as
     * plain strings. The amounts follow the same null-to-"0" rule as the outer class.
     */
    public static class NperMap implements Parcelable {
        /**
         * amount : 299.58
         * freeAmount : 30
         * freeNper : 3
         * isFree : 1
         * nper : 12
         * poundageAmount : 0.18
         * totalAmount : 0.01
         */

        private BigDecimal amount;
        private BigDecimal freeAmount;
        private String freeNper;
        private String isFree;
        private int nper;
        private BigDecimal poundageAmount;
        private BigDecimal totalAmount;

        /**
         * Reads in writeToParcel's order: amount, freeAmount, freeNper, isFree, nper,
         * poundageAmount, totalAmount. The int sits between the strings, so reordering one side
         * misreads every later value.
         */
        protected NperMap(Parcel in) {
            amount = new BigDecimal(in.readString());
            freeAmount = new BigDecimal(in.readString());
            freeNper = in.readString();
            isFree = in.readString();
            nper = in.readInt();
            poundageAmount = new BigDecimal(in.readString());
            totalAmount = new BigDecimal(in.readString());
        }

        public NperMap() {
        }

        /**
         * Used by the outer constructor's readParcelable to rebuild the nested map.
         */
        public static final Creator<NperMap> CREATOR = new Creator<NperMap>() {
            @Override
            public NperMap createFromParcel(Parcel in) {
                return new NperMap(in);
            }

            @Override
            public NperMap[] newArray(int size) {
                return new NperMap[size];
            }
        };

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public BigDecimal getFreeAmount() {
            return freeAmount;
        }

        public void setFreeAmount(BigDecimal freeAmount) {
            this.freeAmount = freeAmount;
        }

        public String getFreeNper() {
            return freeNper;
        }

        public void setFreeNper(String freeNper) {
            this.freeNper = freeNper;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public int getNper() {
            return nper;
        }

        public void setNper(int nper) {
            this.nper = nper;
        }

        public BigDecimal getPoundageAmount() {
            return poundageAmount;
        }

        public void setPoundageAmount(BigDecimal poundageAmount) {
            this.poundageAmount = poundageAmount;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null amount goes out as "0" while a null freeNper or isFree stays null. A map with
            // only nper set therefore comes back with all four amounts equal to zero.
            dest.writeString(amount == null ? "0" : amount.toString());
            dest.writeString(freeAmount == null ? "0" : freeAmount.toString());
            dest.writeString(freeNper);
            dest.writeString(isFree);
            dest.writeInt(nper);
            dest.writeString(poundageAmount == null ? "0" : poundageAmount.toString());
            dest.writeString(totalAmount == null ? "0" : totalAmount.toString());
        }
    }

    /**
     * Parcel uses this static CREATOR to rebuild the model through the protected constructor;
     * newArray only allocates.
     */
    public static final Creator<GoodsDetailsModel> CREATOR = new Creator<GoodsDetailsModel>() {
        @Override
        public GoodsDetailsModel createFromParcel(Parcel in) {
            return new GoodsDetailsModel(in);
        }

        @Override
        public GoodsDetailsModel[] newArray(int size) {
            return new GoodsDetailsModel[size];
        }
    };
}
