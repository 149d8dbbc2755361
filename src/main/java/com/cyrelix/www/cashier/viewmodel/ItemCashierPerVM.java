/*
 * Turns one NperModel from an ItemDataPair into observable texts, flags and a background for a
 * single installment-option row, all computed once in the constructor. A tap on an unselected row
 * hands this VM to the OnItemSelectedListener, and the kept position and model let the listener
 * tell which option was picked.
 */
package com.cyrelix.www.cashier.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.model.NperModel;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;

public class ItemCashierPerVM extends BaseVM {

    public ObservableBoolean freeTagVisible = new ObservableBoolean(false);

    public ObservableField<String> nperInfo = new ObservableField<>();

    public ObservableField<String> amountInfo = new ObservableField<>();

    public ObservableBoolean showNperTip = new ObservableBoolean(true);

    public ObservableField<String> describe = new ObservableField<>();

    public ObservableField<Drawable> itemBackground = new ObservableField<>();

    public ObservableField<String> nperText = new ObservableField<>();

    /**
     * Installment count copied from the model; selected is fixed at construction and only read
     * again by onItemClick.
     */
    ObservableInt nper = new ObservableInt(1);
    boolean selected = false;

    private OnItemSelectedListener listener;

    private NperModel model;

    public int position;

    ItemCashierPerVM(ItemDataPair pair, Context context, boolean selected, int position, OnItemSelectedListener listener) {
        this.position = position;
        this.selected = selected;
        this.listener = listener;
        model = (NperModel) pair.getData();
        String nperInfoText;
        String amountInfoText = "";
        String describeText;
        NperModel model = (NperModel) pair.getData();
        // isFree picks the text layout: 1 shows the free amount over all periods with a zero fee,
        // 2 splits into a free part and a paid remainder with the poundage fee, and any other
        // value shows the plain amount and fee.
        if (1 == model.getIsFree().intValue()) {
            nperInfoText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info), AppUtils.formatAmount(String.valueOf(model.getFreeAmount())), model.getNper());
            describeText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), "0");
            freeTagVisible.set(true);
        } else if (2 == model.getIsFree().intValue()) {
            nperInfoText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info), AppUtils.formatAmount(String.valueOf(model.getFreeAmount())), model.getFreeNper());
            // The paid part covers the periods left after the free ones, e.g. nper 12 and freeNper
            // 3 give 9.
            amountInfoText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info), AppUtils.formatAmount(String.valueOf(model.getAmount())), String.valueOf(model.getNper().intValue() - model.getFreeNper().intValue()));
            describeText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), AppUtils.formatAmount(model.getPoundageAmount()));
            freeTagVisible.set(true);
        } else {
            nperInfoText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_info), AppUtils.formatAmount(String.valueOf(model.getAmount())), model.getNper());
            describeText = String.format(context.getResources().getString(R.string.fanbei_pay_nper_describe), AppUtils.formatAmount(model.getPoundageAmount()));
        }
        nper.set(model.getNper().intValue());
        nperInfo.set(nperInfoText);
        // Only the isFree 2 branch fills amountInfoText, so every other row repeats nperInfo here.
        amountInfo.set(!MiscUtils.isEmpty(amountInfoText) ? amountInfoText : nperInfoText);
        describe.set(describeText);
        // The background is chosen once from the selected flag passed in and does not change after
        // construction.
        if (selected) {
            itemBackground.set(context.getResources().getDrawable(R.drawable.frame_cashier_per_item_select));
        } else {
            itemBackground.set(context.getResources().getDrawable(R.drawable.frame_cashier_per_item_defult));
        }
        // free nper may be null
        if (model.getFreeNper() != null && model.getFreeNper().compareTo(BigDecimal.ZERO) == 0) {
            freeTagVisible.set(false);
        } else {
            freeTagVisible.set(true);
            if (model.getNper().equals(model.getFreeNper())) {
                showNperTip.set(false);
            } else {
                showNperTip.set(true);
            }
        }

        nperText.set(model.getNper().toString() + "期");
    }

    public NperModel getModel() {
        return model;
    }

    public void onItemClick(View view) {
        // Taps on the already selected row are ignored, so the listener only hears about a change.
        if (!selected) {
            listener.onClick(this);
        }
    }

    interface OnItemSelectedListener {
        void onClick(ItemCashierPerVM vm);
    }

}
