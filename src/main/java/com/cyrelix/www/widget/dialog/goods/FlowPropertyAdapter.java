package com.cyrelix.www.widget.dialog.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.mall.model.GoodsPropertyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the values of one goods property as tappable labels in a row container. A tap on a
 * selectable value is handed to the listener; the chosen value is set by setSelectedPosition
 * (PropertySelectVM decides whether a tap chooses or clears).
 */
public class FlowPropertyAdapter {

    private final Context context;
    private List<GoodsPropertyModel> data = new ArrayList<>();
    private int selectedPosition = -1;
    private PropertySelectListener selectListener;
    private ViewGroup container;

    public FlowPropertyAdapter(Context context, List<GoodsPropertyModel> data) {
        this.context = context;
        setData(data);
    }

    /** Binding adapter of the property row: the container shows this adapter's values. */
    public static void attach(ViewGroup container, FlowPropertyAdapter adapter) {
        if (adapter != null) {
            adapter.container = container;
            adapter.notifyDataChanged();
        } else {
            container.removeAllViews();
        }
    }

    public void setData(List<GoodsPropertyModel> data) {
        this.data = data == null ? new ArrayList<GoodsPropertyModel>() : data;
        notifyDataChanged();
    }

    public void setSelectListener(PropertySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataChanged();
    }

    public GoodsPropertyModel getItem(int position) {
        return data.get(position);
    }

    public void notifyDataChanged() {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final GoodsPropertyModel model = data.get(i);
            TextView label = FlowThirdPropertyAdapter.label(container, model.getPropertyValueName(),
                    model.isCanSelect(), i == selectedPosition);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.isCanSelect() && selectListener != null) {
                        selectListener.onPropertySelect(model, position);
                    }
                }
            });
            container.addView(label);
        }
    }

    public interface PropertySelectListener {
        void onPropertySelect(GoodsPropertyModel goodsPropertyModel, int position);
    }
}
