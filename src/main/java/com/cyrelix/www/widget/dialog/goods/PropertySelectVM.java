/*
 * Holds the state of one property row in a goods selection dialog and drives a flow layout adapter
 * for it. The row works in one of two parallel modes. Goods mode uses GoodsPropertyModel values,
 * FlowPropertyAdapter and selectListener; SKU mode uses SKU values, FlowThirdPropertyAdapter and
 * selectThirdItemListener. Which mode applies depends on the constructor and refresh method the
 * caller uses. A tap in an adapter reaches the matching private listener, which records the chosen
 * value, moves or clears the highlight, and forwards either that value or a placeholder with id
 * "-1" to the outer listener along with propertyPosition. The updatePropertySelected and
 * updateThirdPropertySelected methods stop a row with exactly one selectable value from being left
 * unselected.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.content.Context;
import android.databinding.ObservableField;

import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.mall.model.GoodsPropertyModel;
import com.cyrelix.www.shoppingMall.model.ThirdGoodsModel;
import com.framework.core.network.entity.BaseModel;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class PropertySelectVM extends BaseModel{
    // 显示标题
    public ObservableField<String> displayTitle = new ObservableField<>();
    /**
     * Adapter for goods rows, built lazily by addPropertyList or updatePropertyList and read by
     * the selection methods, which expect it to exist already.
     */
    public ObservableField<FlowPropertyAdapter> observerAdapter = new ObservableField<FlowPropertyAdapter>();
    /**
     * Adapter for SKU rows, built lazily by updateThirdPropertyList.
     */
    public ObservableField<FlowThirdPropertyAdapter> thirdAdapter = new ObservableField<FlowThirdPropertyAdapter>();
    // 记录选择项，方便取消选择
    private GoodsPropertyModel selectModel;
    /**
     * Last SKU value reported to selectThirdItemListener. Null means nothing is chosen; before
     * each tap is handled, null is swapped for a placeholder with id "-1".
     */
    private ThirdGoodsModel.SkuListBean.SkuValueListBean skuValueListBean;
    // container来装配数据
    private List<GoodsPropertyModel> list = new ArrayList<>();
    private List<ThirdGoodsModel.SkuListBean.SkuValueListBean> thirdList = new ArrayList<>();
    // 上下文
    private Context context;
    /**
     * Each constructor sets at most one of these two listeners, so the row reports in only one
     * mode.
     */
    private SelectItemListener selectListener;
    private SelectThirdItemListener selectThirdItemListener;

    /**
     * Its type decides whether the data is read as a value list or as a title string.
     */
    private ItemDataPair itemData;
    // 属性所在位置
    private int propertyPosition;

    // 构造
    public PropertySelectVM(Context context, ItemDataPair itemData, int position) {
        this.context = context;
        this.itemData = itemData;
        this.propertyPosition = position;
    }

    public PropertySelectVM(Context context, ItemDataPair itemData, int position, SelectItemListener listener) {
        this.context = context;
        this.itemData = itemData;
        this.propertyPosition = position;
        this.selectListener = listener;
    }


    public PropertySelectVM(Context context, ItemDataPair itemData, int position, SelectThirdItemListener listener) {
        this.context = context;
        this.itemData = itemData;
        this.propertyPosition = position;
        this.selectThirdItemListener = listener;
    }

    // 刷新选择视图
    public void refreshSelectView() {
        // Type 34 makes the data a GoodsPropertyModel list shown as chips. Any other type carries
        // a String for the title, and data of the wrong class fails the cast.
        if (itemData.getType() == 34) {
            updatePropertyList((List<GoodsPropertyModel>) itemData.getData());
        } else {
            this.displayTitle.set((String) itemData.getData());
        }
    }

    public void refreshThirdSelectView() {
        // Same split for SKU mode, keyed on type 51.
        if (itemData.getType() == 51) {
            updateThirdPropertyList((List<ThirdGoodsModel.SkuListBean.SkuValueListBean>) itemData.getData());
        } else {
            this.displayTitle.set((String) itemData.getData());
        }
    }

    // 增加流式布局选项
    public void addPropertyList(List<GoodsPropertyModel> list) {
        // Adds the values to the row's list, but the adapter is created with, and given, only the
        // list passed in.
        this.list.addAll(list);

        FlowPropertyAdapter flowAdapter = observerAdapter.get();
        // The adapter is built once and reused; the tap listener is attached only when it is
        // created.
        if(flowAdapter == null){
            flowAdapter = new FlowPropertyAdapter(context, list);
            observerAdapter.set(flowAdapter);
            flowAdapter.setSelectListener(listener);
        }
        flowAdapter.setData(list);
    }

    // 刷新流式布局选项
    public void updatePropertyList(List<GoodsPropertyModel> list) {
        // Keeps the caller's list object itself, so later index lookups in the selection methods
        // read that same list.
        this.list = list;
        FlowPropertyAdapter flowAdapter = observerAdapter.get();
        if(flowAdapter == null){
            flowAdapter = new FlowPropertyAdapter(context, list);
            observerAdapter.set(flowAdapter);
            flowAdapter.setSelectListener(listener);
        }
        flowAdapter.setData(list);
    }

    // 刷新流式布局选项
    public void updateThirdPropertyList(List<ThirdGoodsModel.SkuListBean.SkuValueListBean> list) {
        this.thirdList = list;
        FlowThirdPropertyAdapter flowAdapter = thirdAdapter.get();
        if(flowAdapter == null){
            flowAdapter = new FlowThirdPropertyAdapter(context, list);
            thirdAdapter.set(flowAdapter);
            flowAdapter.setSelectListener(thirdListener);
        }
        flowAdapter.setData(list);
    }

    // 防止流式空选
    public void updatePropertySelected(boolean isSelected, int returnedPosition) {
        // Both branches call the adapter, so an add or update call must have created it first.
        FlowPropertyAdapter flowAdapter = observerAdapter.get();
        // Real tap: the tapped position is highlighted, then selectable values are counted.
        // Example: with three values where only index 2 can be selected and a tap at 0, count is 1
        // and position is 2, so index 2 is reported and highlighted instead.
        if(isSelected && -1 != returnedPosition){
            flowAdapter.setSelectedPosition(returnedPosition);
            int position = -1;
            int count = 0;
            for (int i=0; i<list.size(); i++) {
                GoodsPropertyModel model = list.get(i);
                if(model.isCanSelect()){
                    position = i;
                    count++;
                }
            }
            // 如果当前只有一个有效数值
            if(1 == count){
                // Goes through the private listener, so the value is recorded and passed on
                // exactly as a tap would be.
                listener.onPropertySelect(list.get(position), position);
                flowAdapter.setSelectedPosition(position);
            } else {
                listener.onPropertySelect(list.get(returnedPosition), returnedPosition);
            }
        } else if(!isSelected && -1 == returnedPosition) {
            int position = -1;
            int count = 0;
            for (int i=0; i<list.size(); i++) {
                GoodsPropertyModel model = list.get(i);
                if(model.isCanSelect()){
                    position = i;
                    count++;
                }
            }
            // 如果当前只有一个有效数值
            if(1 == count){
                // Skips reporting when the single selectable value is already the recorded choice,
                // so the outer listener is not told twice. The highlight is restored either way.
                if(null == selectModel || !selectModel.getPropertyValueId().equals(list.get(position).getPropertyValueId())){
                    listener.onPropertySelect(list.get(position), position);
                }
                flowAdapter.setSelectedPosition(position);
            }
        }
    }

    // 防止流式空选
    public void updateThirdPropertySelected(boolean isSelected, int returnedPosition) {
        FlowThirdPropertyAdapter flowAdapter = thirdAdapter.get();
        // Same flow as the goods version, except that in the nothing-selected case the single
        // value is reported without checking the recorded SKU value.
        if(isSelected && -1 != returnedPosition){
            flowAdapter.setSelectedPosition(returnedPosition);
            int position = -1;
            int count = 0;
            for (int i=0; i<thirdList.size(); i++) {
                ThirdGoodsModel.SkuListBean.SkuValueListBean model = thirdList.get(i);
                if(model.isCanSelect()){
                    position = i;
                    count++;
                }
            }
            // 如果当前只有一个有效数值
            if(1 == count){
                thirdListener.onThirdPropertySelect(thirdList.get(position), position);
                flowAdapter.setSelectedPosition(position);
            } else {
                thirdListener.onThirdPropertySelect(thirdList.get(returnedPosition), returnedPosition);
            }
        } else if(!isSelected && -1 == returnedPosition) {
            int position = -1;
            int count = 0;
            for (int i=0; i<thirdList.size(); i++) {
                ThirdGoodsModel.SkuListBean.SkuValueListBean model = thirdList.get(i);
                if(model.isCanSelect()){
                    position = i;
                    count++;
                }
            }
            // 如果当前只有一个有效数值
            if(1 == count){
                thirdListener.onThirdPropertySelect(thirdList.get(position), position);
                flowAdapter.setSelectedPosition(position);
            }
        }
    }

    // 选择或取消选择
    public void updatePropertySelect(GoodsPropertyModel goodsPropertyModel, int position) {
        // 更新流式布局
        if(MiscUtils.isNotEmpty(list) && list.contains(goodsPropertyModel) && null != selectModel) {
            // Runs only for a value of this row once a record exists; the listener puts a "-1"
            // placeholder there before calling, so the record is present.
            FlowPropertyAdapter flowPropertyAdapter = observerAdapter.get();
            // In a row with more than one value, tapping the value already recorded clears the
            // highlight (-1). Any other tap moves the highlight to its position.
            if(list.size() <= 1 || !selectModel.getPropertyValueId().equals(goodsPropertyModel.getPropertyValueId())){
                flowPropertyAdapter.setSelectedPosition(position);
            } else {
                flowPropertyAdapter.setSelectedPosition(-1);
            }
        }
    }

    // 选择或取消选择
    public void updateThirdPropertySelect(ThirdGoodsModel.SkuListBean.SkuValueListBean goodsPropertyModel, int position) {
        // 更新流式布局
        if(MiscUtils.isNotEmpty(thirdList) && thirdList.contains(goodsPropertyModel) && null != skuValueListBean) {
            // No single-value exception here: tapping the recorded SKU value clears the highlight
            // to -1 whatever the row size.
            FlowThirdPropertyAdapter flowPropertyAdapter = thirdAdapter.get();
            if(!skuValueListBean.getSkuValueId().equals(goodsPropertyModel.getSkuValueId())){
                flowPropertyAdapter.setSelectedPosition(position);
            } else {
                flowPropertyAdapter.setSelectedPosition(-1);
            }
        }
    }

    public FlowPropertyAdapter getFlowAdapter() {
        return this.observerAdapter.get();
    }

    public FlowThirdPropertyAdapter getFlowThirdAdapter() {
        return this.thirdAdapter.get();
    }

    public ItemDataPair getItemData() {
        return itemData;
    }

    /**
     * 流式布局监听
     */
    private FlowPropertyAdapter.PropertySelectListener listener = new FlowPropertyAdapter.PropertySelectListener() {
        @Override
        public void onPropertySelect(GoodsPropertyModel goodsPropertyModel, int position) {
            // The "-1" placeholder stands for "no choice yet", so the first tap, compared against
            // id "-1", is handled as a new choice.
            if(null == selectModel) {
                selectModel = new GoodsPropertyModel();
                selectModel.setPropertyValueId("-1");
                selectModel.setPropertyValueName("");
            }
            // The highlight changes before the outer listener is told, even when no outer listener
            // is set.
            updatePropertySelect(goodsPropertyModel, position);
            // The choice is recorded only when selectListener is set; without it, selectModel
            // keeps the placeholder.
            if(null != selectListener) {
                // Tapping the recorded value again in a row of more than one deselects it. The
                // outer listener gets a "-1" placeholder carrying the row's property id, and the
                // record is cleared. Example: tap id 5 (record "-1") reports 5 and records it; tap
                // 5 again reports "-1" and clears the record.
                if (null != selectModel && list.size() > 1 && selectModel.getPropertyValueId().equals(goodsPropertyModel.getPropertyValueId())) {
                    GoodsPropertyModel model = new GoodsPropertyModel();
                    model.setPropertyValueId("-1");
                    model.setPropertyValueName("");
                    model.setCanSelect(true);
                    model.setPropertyId(goodsPropertyModel.getPropertyId());
                    selectListener.onItemSelect(model, propertyPosition);
                    // 记录选择项，方便取消选择
                    selectModel = null;
                } else {
                    selectListener.onItemSelect(goodsPropertyModel, propertyPosition);
                    // 记录选择项，方便取消选择
                    selectModel = goodsPropertyModel;
                }
            }
        }
    };

    /**
     * 流式布局监听
     */
    private FlowThirdPropertyAdapter.ThirdPropertySelectListener thirdListener = new FlowThirdPropertyAdapter.ThirdPropertySelectListener() {
        @Override
        public void onThirdPropertySelect(ThirdGoodsModel.SkuListBean.SkuValueListBean goodsPropertyModel, int position) {
            // Same placeholder and deselect rules as the goods listener. The deselect placeholder
            // copies the tapped value's type and uses sku type "-1".
            if(null == skuValueListBean) {
                skuValueListBean = new ThirdGoodsModel.SkuListBean.SkuValueListBean();
                skuValueListBean.setSkuValueId("-1");
                skuValueListBean.setSkuValueAlt("");
            }
            updateThirdPropertySelect(goodsPropertyModel, position);
            if(null != selectThirdItemListener) {
                if (null != skuValueListBean && thirdList.size() > 1 && skuValueListBean.getSkuValueId().equals(goodsPropertyModel.getSkuValueId())) {
                    ThirdGoodsModel.SkuListBean.SkuValueListBean model = new ThirdGoodsModel.SkuListBean.SkuValueListBean();
                    model.setSkuValueId("-1");
                    model.setSkuValueAlt("");
                    model.setCanSelect(true);
                    model.setType(goodsPropertyModel.getType());
                    model.setSkuType("-1");
                    selectThirdItemListener.onThirdItemSelect(model, propertyPosition);
                    // 记录选择项，方便取消选择
                    skuValueListBean = null;
                } else {
                    selectThirdItemListener.onThirdItemSelect(goodsPropertyModel, propertyPosition);
                    // 记录选择项，方便取消选择
                    skuValueListBean = goodsPropertyModel;
                }
            }
        }
    };

    /**
     * 监听接口
     */
    public interface SelectItemListener {
        /**
         * index is the row's propertyPosition, not the value's position within the row.
         */
        void onItemSelect(GoodsPropertyModel model, int index);
    }

    /**
     * 监听接口
     */
    interface SelectThirdItemListener {
        /**
         * Package-private, so only code in this package can implement it; index is again
         * propertyPosition.
         */
        void onThirdItemSelect(ThirdGoodsModel.SkuListBean.SkuValueListBean model, int index);
    }
}
