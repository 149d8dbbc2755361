/*
 * Holds the state behind the goods spec dialog and turns the user's choices into callbacks.
 * setGoodsModel builds a title row and a value row for each property. It marks which values can be
 * chosen from the stock of the price entries, and restores the positions saved under the goods id.
 * Each value tap reaches selectItemListener, which rebuilds the value-id string in property order
 * and passes it to GoodsSelectListener. setPrice and setStock, called from outside, then update
 * the price, stock text and button, while the stock and setLimitedPurchase together cap the
 * quantity that addGoodsNum and subGoodsNum move between 1 and that cap.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cyrelix.www.R;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.mall.model.GoodsModel;
import com.cyrelix.www.mall.model.GoodsPropertyModel;
import com.cyrelix.www.mall.model.PropertyItemModel;
import com.cyrelix.www.mall.model.PropertyPriceModel;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.BaseVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;

/**
 * View model of the spec dialog (GoodsSelectDialog): goods picture, price, stock, one title row and
 * one value row per property, the chosen values and the quantity.
 */
public class GoodsSelectVM extends BaseVM {

    /** Item type of a property title row; value rows have type 34 (see PropertySelectVM). */
    private static final int TYPE_TITLE = 33;
    private static final int TYPE_VALUES = 34;

    public final ObservableField<String> displaySubmitText = new ObservableField<>("确定");
    public final ObservableInt displaySubmitBg = new ObservableInt(0xffff5546);
    public final ObservableField<String> displayGoodsPicture = new ObservableField<>();
    public final ObservableField<String> displayPrice = new ObservableField<>();
    public final ObservableField<String> displayStock = new ObservableField<>();
    public final ObservableField<String> displaySelectProperty = new ObservableField<>();
    /**
     * Quantity is kept as text; getGoodsNum reads it back, and an empty value counts as 1.
     */
    public final ObservableField<String> displayGoodsNum = new ObservableField<>("1");
    public final ObservableField<String> displayLimitTxt = new ObservableField<>();
    public final ObservableBoolean displayShowRV = new ObservableBoolean(true);
    /**
     * Whether + may raise the quantity; updateAddState keeps it in step with addColor, which greys
     * the button when this is false.
     */
    public final ObservableBoolean addEnable = new ObservableBoolean(true);
    public final ObservableInt addColor = new ObservableInt(0xff232323);

    private final Dialog dialog;
    private final PropertyListVM propertyListVM = new PropertyListVM();
    /**
     * Chosen value per property, indexed like properties; a null slot means nothing is chosen for
     * that property. Each setGoodsModel replaces it with a fresh array of the right size.
     */
    private GoodsPropertyModel[] selected = new GoodsPropertyModel[0];
    /**
     * Also read by PropertyListVM.getSelectHint to build the prompt.
     */
    private List<PropertyItemModel> properties;
    private GoodsSelectListener goodsSelectListener;
    private CheckClickListener checkClickListener;
    /** Stock of the chosen combination, -1 while none is chosen. */
    private int stock = -1;
    /** Most pieces one order may hold, 0 when unlimited. */
    private int limit;

    public GoodsSelectVM(Dialog dialog) {
        this.dialog = dialog;
    }

    public PropertyListVM getPropertyListVM() {
        return propertyListVM;
    }

    public void setGoodsSelectListener(GoodsSelectListener goodsSelectListener) {
        this.goodsSelectListener = goodsSelectListener;
    }

    public void setCheckClickListener(CheckClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public void setLimitedPurchase(String limitedPurchase) {
        // An empty text means no limit, and a non-number text makes parseInt throw
        // NumberFormatException. Example: "3" gives limit 3 and the text "每人限购3件".
        limit = MiscUtils.isEmpty(limitedPurchase) ? 0 : Integer.parseInt(limitedPurchase);
        displayLimitTxt.set(limit > 0 ? "每人限购" + limit + "件" : "");
        updateAddState();
    }

    /** Builds the property rows; a value can be chosen while a priced combination holding it is in stock. */
    public void setGoodsModel(GoodsModel model, String goodsId) {
        // Old rows are dropped first, so a second call rebuilds the list instead of appending to
        // it.
        propertyListVM.clearItems();
        properties = model.getPropertyData();
        selected = new GoodsPropertyModel[properties.size()];
        for (int i = 0; i < properties.size(); i++) {
            PropertyItemModel property = properties.get(i);
            for (GoodsPropertyModel value : property.getPropertyValues()) {
                value.setCanSelect(inStock(model.getPriceData(), value));
            }
            // Rows go in pairs, title at 2i and values at 2i+1, both carrying property index i;
            // the restore loop below relies on that order.
            PropertySelectVM title = new PropertySelectVM(dialog.getContext(), new ItemDataPair(property.getPropertyName(), TYPE_TITLE), i);
            title.refreshSelectView();
            PropertySelectVM values = new PropertySelectVM(dialog.getContext(), new ItemDataPair(property.getPropertyValues(), TYPE_VALUES), i, selectItemListener);
            values.refreshSelectView();
            propertyListVM.items.add(title);
            propertyListVM.items.add(values);
        }
        // Before any choice, the summary shows "请选择" followed by every property name.
        displaySelectProperty.set(propertyListVM.getSelectHint());
        // The positions chosen last time (saved by ShoppingMallVM when the dialog closed) are chosen again.
        JSONArray saved = null;
        String json = SPUtil.getString(goodsId);
        if (MiscUtils.isNotEmpty(json)) {
            saved = JSON.parseArray(json);
        }
        for (int i = 0; i < properties.size(); i++) {
            // A saved array shorter than the property list leaves the remaining properties
            // unchosen (-1).
            int position = saved != null && i < saved.size() ? saved.getIntValue(i) : -1;
            // Example: with three values, a saved position of 3 is out of range and falls back to
            // -1, and so does a saved position whose value can no longer be chosen.
            if (position >= properties.get(i).getPropertyValues().size()
                    || (position >= 0 && !properties.get(i).getPropertyValues().get(position).isCanSelect())) {
                position = -1;
            }
            ((PropertySelectVM) propertyListVM.items.get(i * 2 + 1)).updatePropertySelected(position != -1, position);
        }
        // This only fires when a listener was set before this call.
        if (properties.isEmpty() && goodsSelectListener != null) {
            // Nothing to choose: the goods' only price entry (no value ids) is chosen at once.
            goodsSelectListener.onSelect("", null);
        }
    }

    /**
     * Returns true once any price entry with stock above zero lists the value's id. Wrapping both
     * sides in commas matches whole ids only: for ids "12,31", value id 1 looks for ",1," in
     * ",12,31," and fails, while value id 31 finds ",31,".
     */
    private static boolean inStock(List<PropertyPriceModel> prices, GoodsPropertyModel value) {
        for (PropertyPriceModel price : prices) {
            if (Integer.parseInt(price.getStock()) > 0
                    && ("," + price.getPropertyValueIds() + ",").contains("," + value.getPropertyValueId() + ",")) {
                return true;
            }
        }
        return false;
    }

    private final PropertySelectVM.SelectItemListener selectItemListener = new PropertySelectVM.SelectItemListener() {
        @Override
        public void onItemSelect(GoodsPropertyModel model, int index) {
            // index is the property index given to the value row, so a new tap replaces that
            // property's earlier choice.
            selected[index] = model;
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < selected.length; i++) {
                // An id of "-1" counts as not chosen, like a null slot, and such a property still
                // puts "-1" in the id string, so each position keeps matching the property order.
                boolean chosen = selected[i] != null && !"-1".equals(selected[i].getPropertyValueId());
                // Example: three properties with ids 12, nothing and 7 chosen give "12,-1,7"; if
                // the two chosen values are named A and B, the summary reads "已选 A B".
                ids.append(i == 0 ? "" : ",").append(chosen ? selected[i].getPropertyValueId() : "-1");
                if (chosen) {
                    names.append(" ").append(selected[i].getPropertyValueName());
                }
            }
            displaySelectProperty.set(names.length() == 0 ? propertyListVM.getSelectHint() : "已选" + names);
            if (goodsSelectListener != null) {
                // model is the value just tapped, which can be one whose id is "-1".
                goodsSelectListener.onSelect(ids.toString(), model);
            }
        }
    };

    public void setPrice(String price) {
        displayPrice.set("¥" + price);
    }

    /** "" while the combination is incomplete, else the stock of the chosen combination. */
    public void setStock(String stockText) {
        // -1 stands for an incomplete combination: it clears the stock text and lifts the stock
        // cap in maxNum.
        stock = MiscUtils.isEmpty(stockText) ? -1 : Integer.parseInt(stockText);
        displayStock.set(stock < 0 ? "" : "库存" + stock + "件");
        // Only a stock of exactly 0 greys the button; any other value, -1 included, restores "确定".
        if (stock == 0) {
            displaySubmitText.set("库存不足");
            displaySubmitBg.set(0xffcccccc);
        } else {
            resetConfirmButton();
        }
        // Example: stock 3 with quantity 5 pulls the quantity down to 3, after which + is
        // disabled.
        if (stock > 0 && getGoodsNum() > stock) {
            displayGoodsNum.set(String.valueOf(stock));
        }
        updateAddState();
    }

    public void resetConfirmButton() {
        displaySubmitText.set("确定");
        displaySubmitBg.set(0xffff5546);
    }

    public int getGoodsNum() {
        String num = displayGoodsNum.get();
        return MiscUtils.isEmpty(num) ? 1 : Integer.parseInt(num);
    }

    /**
     * Returns the smaller of the stock (when known) and the limit (when set), or Integer.MAX_VALUE
     * when neither is set. Example: stock 10 and limit 2 give 2, while stock -1 and limit 0 give
     * no cap.
     */
    private int maxNum() {
        int max = Integer.MAX_VALUE;
        if (stock >= 0) {
            max = stock;
        }
        if (limit > 0) {
            max = Math.min(max, limit);
        }
        return max;
    }

    private void updateAddState() {
        // + stays enabled only while one more piece still fits under maxNum.
        boolean enable = getGoodsNum() < maxNum();
        addEnable.set(enable);
        addColor.set(enable ? 0xff232323 : 0xffcccccc);
    }

    public void addGoodsNum(View view) {
        // Checks the cap here too instead of relying on addEnable alone.
        if (getGoodsNum() < maxNum()) {
            displayGoodsNum.set(String.valueOf(getGoodsNum() + 1));
        }
        updateAddState();
    }

    public void subGoodsNum(View view) {
        // The quantity never goes below 1.
        if (getGoodsNum() > 1) {
            displayGoodsNum.set(String.valueOf(getGoodsNum() - 1));
        }
        updateAddState();
    }

    public void onCloseClick(View view) {
        dialog.dismiss();
    }

    public void onCheckClick(View view) {
        // Does nothing when no listener was set.
        if (checkClickListener != null) {
            checkClickListener.onCheckClick();
        }
    }

    /** The property rows: a title row then a value row for each property. */
    public class PropertyListVM extends BaseRecyclerViewVM<PropertySelectVM> {
        /** Layout of the rows for XMLBinding.setRecyclerType: 0, a vertical list. */
        public final int recyclerType = 0;
        public final RecyclerViewAdapterListener adapterListener = null;

        public AlaObservableArrayList<PropertySelectVM> getItems() {
            return items;
        }

        public AlaObservableArrayList<PropertySelectVM> getProperties() {
            return items;
        }

        /**
         * Reads the outer view model's properties, so it names the current goods' properties;
         * before setGoodsModel it is just "请选择".
         */
        public String getSelectHint() {
            StringBuilder hint = new StringBuilder("请选择");
            if (properties != null) {
                for (PropertyItemModel property : properties) {
                    hint.append(" ").append(property.getPropertyName());
                }
            }
            return hint.toString();
        }

        @Override
        protected void selectItemView(ItemView itemView, int position, PropertySelectVM item) {
            // Every row, title or values, is bound with the same layout.
            itemView.set(26, R.layout.item_goods_property);
        }
    }

    public interface GoodsSelectListener {
        /**
         * propertyIds is the comma list built in selectItemListener, or "" when the goods have no
         * properties; selectModel is the tapped value, or null in that case.
         */
        void onSelect(String propertyIds, GoodsPropertyModel selectModel);
    }

    public interface CheckClickListener {
        void onCheckClick();
    }
}
