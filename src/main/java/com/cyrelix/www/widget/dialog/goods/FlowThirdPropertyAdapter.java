/*
 * Keeps a list of SKU values and a selected index, and renders them into whatever container attach
 * supplies. Until then notifyDataChanged returns early, so setData in the constructor only stores
 * the list. Every change rebuilds all labels from scratch through the static label helper, which
 * FlowPropertyAdapter shares. A tap does not change the selection by itself: the listener is told,
 * and the caller marks the choice with setSelectedPosition.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.shoppingMall.model.ThirdGoodsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The SKU-value counterpart of FlowPropertyAdapter: lays out the values of one SKU row as
 * tappable labels and hands a tap on a selectable value to the listener.
 */
public class FlowThirdPropertyAdapter {

    private final Context context;
    private List<ThirdGoodsModel.SkuListBean.SkuValueListBean> data = new ArrayList<>();
    /**
     * -1 matches no index, so no value is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private ThirdPropertySelectListener selectListener;
    private ViewGroup container;

    public FlowThirdPropertyAdapter(Context context, List<ThirdGoodsModel.SkuListBean.SkuValueListBean> data) {
        this.context = context;
        setData(data);
    }

    /** Binding adapter of the SKU row: the container shows this adapter's values. */
    public static void attach(ViewGroup container, FlowThirdPropertyAdapter adapter) {
        // A null adapter leaves the container's current labels in place, unlike
        // FlowPropertyAdapter.attach, which clears them.
        if (adapter != null) {
            adapter.container = container;
            adapter.notifyDataChanged();
        }
    }

    /** One value label: chosen values are filled, values that cannot be chosen are greyed. */
    static TextView label(ViewGroup container, String text, boolean canSelect, boolean selected) {
        // Inflating with the container as parent but false for attach gives the label layout
        // params from that container; the caller adds the label afterwards.
        TextView label = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_goods_property_label, container, false);
        label.setText(text);
        label.setSelected(selected);
        label.setEnabled(canSelect);
        // Selected wins over canSelect, so a marked value gets the selected colours even when it
        // can no longer be chosen.
        label.setTextColor(selected ? Color.WHITE : canSelect ? 0xff232323 : 0xffcccccc);
        label.setBackgroundColor(selected ? 0xffff5546 : 0xfff2f2f2);
        return label;
    }

    public void setData(List<ThirdGoodsModel.SkuListBean.SkuValueListBean> data) {
        this.data = data == null ? new ArrayList<ThirdGoodsModel.SkuListBean.SkuValueListBean>() : data;
        notifyDataChanged();
    }

    public void setSelectListener(ThirdPropertySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final ThirdGoodsModel.SkuListBean.SkuValueListBean model = data.get(i);
            TextView label = label(container, model.getSkuValueAlt(), model.isCanSelect(), i == selectedPosition);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured per label. Values that cannot be chosen are ignored
                    // here as well as being disabled on the view.
                    if (model.isCanSelect() && selectListener != null) {
                        selectListener.onThirdPropertySelect(model, position);
                    }
                }
            });
            container.addView(label);
        }
    }

    public interface ThirdPropertySelectListener {
        void onThirdPropertySelect(ThirdGoodsModel.SkuListBean.SkuValueListBean model, int position);
    }
}
