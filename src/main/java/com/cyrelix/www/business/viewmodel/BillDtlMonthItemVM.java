/*
 * List item for one month in a bill-detail list: it shows the title "<month>月", the amount cut to
 * an int and a color set from outside, and passes clicks to a listener with the month number as
 * text.
 */
package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.ColorInt;
import android.view.View;

import com.framework.core.vm.ViewModel;

public class BillDtlMonthItemVM implements ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt amount = new ObservableInt();
    public final ObservableInt color = new ObservableInt();

    private OnMonthItemListener listener;


    public interface OnMonthItemListener {
        void onMonthClick(BillDtlMonthItemVM vm, String month);
    }

    public BillDtlMonthItemVM(int month, float amount, OnMonthItemListener listener) {
        title.set(month + "月");
        // The cast drops the fraction toward zero, so 123.9f shows as 123.
        this.amount.set((int) amount);
        this.listener = listener;
    }

    public void setColor(@ColorInt int color) {
        this.color.set(color);
    }

    public void onItemClick(View view) {
        if (listener != null) {
            // Removes the trailing 月 from the title, so "3月" is reported as "3". With no listener,
            // clicks are ignored.
            listener.onMonthClick(this, title.get().substring(0, title.get().length() - 1));
        }
    }


}
