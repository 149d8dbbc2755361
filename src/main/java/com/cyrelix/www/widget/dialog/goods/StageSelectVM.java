/*
 * View model behind the instalment dialog. It keeps the chip items, the price and fee texts, and
 * the dialog, which it uses for dismissing and for loading colours. Item 0 is the no-instalment
 * chip and item i maps to instalment index i - 1; updateSelection relies on this mapping.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.NperModel;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class StageSelectVM extends BaseRecyclerViewVM<StageDialogItem> {

    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> feeText = new ObservableField<>();
    private String title;
    private List<NperModel> nperList;
    private Dialog dialog;

    public StageSelectVM(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    protected void selectItemView(ItemView itemView, int position, StageDialogItem item) {
        // Every chip uses the same layout and binding variable id.
        itemView.set(26,R.layout.stage_dialog_item);
    }

    public void setStages(List<NperModel> list, String title) {
        this.title = title;
        this.nperList = list;
        // Chips are appended, not replaced. An empty list leaves only the no-instalment chip.
        items.add(new StageDialogItem(-1, null, this));
        for (int i = 0; i < list.size(); i++) {
            items.add(new StageDialogItem(i, list.get(i), this));
        }
    }

    /**
     * 当位置是-1时，表示主动选择不分期
     */
    public void updatePrice(int index) {
        if(-1 == index) {
            priceText.set(title);
            feeText.set("");
        }else {
            NperModel model = nperList.get(index);
            // Free instalments show freeAmount and others show amount; for example, amount 100
            // over 3 periods gives "¥100x3期". The fee line shows the poundage amount in both
            // cases.
            if ("1".equals(model.getIsFree())) {
                priceText.set("¥" + model.getFreeAmount() + "x" + model.getNper() + "期");
            } else {
                priceText.set("¥" + model.getAmount() + "x" + model.getNper() + "期");
            }
            feeText.set("含利息、手续费¥" + model.getPoundageAmount());
        }
    }

    public void updateSelection(int position) {
        for (int i=0; i<items.size(); i++) {
            // Example: clicking instalment index 2 styles item 3 as selected and all others as
            // unselected; position -1 selects item 0.
            if(position == i - 1) {
                items.get(i).setStyle(ContextCompat.getColor(dialog.getContext(), android.R.color.white), ContextCompat.getDrawable(dialog.getContext(), R.drawable.stage_selected));
            } else {
                items.get(i).setStyle(ContextCompat.getColor(dialog.getContext(), R.color.color_232323), ContextCompat.getDrawable(dialog.getContext(), R.drawable.stage_unselected));
            }
        }
    }

    public void dismiss(View v) {
        dialog.dismiss();
    }
}
