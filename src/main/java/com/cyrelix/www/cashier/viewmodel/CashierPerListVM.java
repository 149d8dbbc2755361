/*
 * Turns a list of instalment options into row view models for a recycler list. Each row wraps one
 * NperModel in an ItemDataPair and knows its own index. setNperList rebuilds all rows and marks
 * the one at the given position as selected. Row clicks restyle the clicked row, then reach the
 * caller's listener.
 */
package com.cyrelix.www.cashier.viewmodel;

import android.content.Context;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.model.NperModel;
import com.cyrelix.www.main.model.ItemDataPair;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 分期收银台分期列表VM
 */

public class CashierPerListVM extends BaseRecyclerViewVM<ItemCashierPerVM> {

    private Context context;
    private List<NperModel> nperList;
    private ItemCashierPerVM firstItem;

    CashierPerListVM(Context context) {
        this.context = context;
    }

    public ItemCashierPerVM setNperList(List<NperModel> list, int position, final onItemClickListener listener) {
        // Only the list from the first call is kept; later calls rebuild rows from their own
        // argument but leave this field unchanged.
        if (this.nperList == null) this.nperList = list;
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            ItemDataPair pair = new ItemDataPair(list.get(i), 0);
            ItemCashierPerVM vm = new ItemCashierPerVM(pair, context, i == position, i, new ItemCashierPerVM.OnItemSelectedListener() {
                @Override
                public void onClick(ItemCashierPerVM vm) {
                    vm.selected = true;
                    vm.itemBackground.set(context.getResources().getDrawable(R.drawable.frame_cashier_per_item_select));
                    // Writes the clicked row back at its own index, so the bound list sees a
                    // change at that position.
                    items.set(vm.position, vm);
                    listener.onClick(vm);
                }
            });
            if (i == 0) firstItem = vm;
            items.add(vm);
        }

        // Returns the first row, not the selected one, or null for an empty list. For example,
        // position 2 in a list of four still returns the row at index 0.
        return items.size()>0?items.get(0):null;
    }

    @Override
    protected void selectItemView(ItemView itemView, int i, ItemCashierPerVM itemCashierPerVM) {
        // Every row uses the same layout, whatever its index or item.
        itemView.set(26, R.layout.item_cashier_nper_list);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the rows from the last rebuild.
     */
    public ItemCashierPerVM getItem(int position) {
        return items.get(position);
    }

    interface onItemClickListener {
        void onClick(ItemCashierPerVM vm);
    }
}
