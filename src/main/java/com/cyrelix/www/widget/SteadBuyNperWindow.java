/*
 * Shows a bottom popup that lists instalment plans as a grid and reports the one the user
 * confirms. Items given to addItem or addItems are kept twice: as models in the outer items list,
 * and as NperWindowItemVM rows inside the bound NperWindowVM, which formats each row's texts from
 * its model when the row is created. Confirming a row calls the listener, if one is set, and
 * closes the popup, while cancel only closes it. The constructor must build the binding before the
 * popup, because the popup wraps the binding's root view.
 */
package com.cyrelix.www.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.PopSteadBuyGridBinding;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class SteadBuyNperWindow {

    private PopupWindow popupWindow;
    private Activity activity;
    private PopSteadBuyGridBinding binding;
    private ArrayList<SteadBuyItemModel> items = new ArrayList<>();
    private ItemSelectListener itemSelectListener;

    public SteadBuyNperWindow(Activity activity) {
        this.activity = activity;
        initBinding();
        initPopupWindow();
    }

    private void initBinding() {
        // Inflated with no parent, so the root can become the popup's content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_stead_buy_grid, null, false);
        // The view model is attached here and read back through the binding by addItem and
        // addItems.
        binding.setNperWindowVM(new NperWindowVM());
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void addItem(SteadBuyItemModel item) {
        items.add(item);
        // The single item is wrapped in its own list so both add methods share addModels; the
        // outer list and the grid stay in step only while items are added through these two
        // methods.
        binding.getNperWindowVM().addModels(new ArrayList<SteadBuyItemModel>(Collections.singletonList(item)));
    }

    public void addItems(List<SteadBuyItemModel> newItems) {
        items.addAll(newItems);
        binding.getNperWindowVM().addModels(new ArrayList<SteadBuyItemModel>(newItems));
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public Context getContext() {
        return activity;
    }


    public interface ItemSelectListener {
        void onItemSelected(SteadBuyItemModel item);
    }

    /**
     * Returns the live list; changes made by the caller are not passed on to the view.
     */
    public List<SteadBuyItemModel> getItems() {
        return items;
    }

    public void show() {
        popupWindow.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public class NperWindowVM extends BaseRecyclerViewVM<NperWindowItemVM> {

        public NperWindowVM() {
            variableId = -1;
        }

        @Override
        protected void selectItemView(final ItemView itemView, int position, NperWindowItemVM item) {
            itemView.set(19, R.layout.grid_item_stead_buy);
        }

        public void addModels(ArrayList<SteadBuyItemModel> models) {
            for (SteadBuyItemModel item : models) {
                // Here items is the row list inherited from BaseRecyclerViewVM, not the outer
                // model list, since it holds NperWindowItemVM rows.
                items.add(new NperWindowItemVM(item));
            }
        }

        public void onCancel(View view) {
            popupWindow.dismiss();
        }
    }

    public class NperWindowItemVM implements ViewModel {
        private SteadBuyItemModel item;

        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> amountText = new ObservableField<>();
        public final ObservableBoolean isFree = new ObservableBoolean(false);
        public final ObservableBoolean hasFreeNper = new ObservableBoolean(false);
        public final ObservableField<String> rebateInfo = new ObservableField<>();

        public NperWindowItemVM(SteadBuyItemModel item) {
            this.item = item;
            bindModel(item);
        }

        private void bindModel(SteadBuyItemModel item) {
            BigDecimal amount = item.getAmount(); //总消费金额
            // All four numeric fields are parsed before the switch, so one non-numeric value
            // throws and no text is set for that row, including the rebate line.
            int nper = Integer.parseInt(item.getNper()); //分期总期数
            BigDecimal freeAmount = item.getFreeAmount(); //免息期消费金额
            int freeNper = Integer.parseInt(item.getFreeNper()); //有几期是免息的
            int type = Integer.parseInt(item.getIsFree());
            // Example for type 2 with nper 12 and freeNper 3: title shows freeAmount over 3
            // periods and amountText shows amount over the remaining 9. Types 0 and 1 never set
            // title, and any other type leaves title, amountText and both flags at their defaults.
            switch (type) {
                case 0:
                    hasFreeNper.set(false);
                    isFree.set(false);
                    amountText.set(formatAmount(amount, nper));
                    break;
                case 1:
                    isFree.set(true);
                    hasFreeNper.set(false);
                    amountText.set(formatAmount(freeAmount, freeNper));
                    break;
                case 2:
                    hasFreeNper.set(true);
                    isFree.set(false);

                    title.set(formatAmount(freeAmount, freeNper));
                    amountText.set(formatAmount(amount, nper - freeNper));
                    break;
            }

            // Set for every type, from the poundage amount.
            String info = String.format(getContext().getString(R.string.stead_buy_rebate_info), AppUtils.formatAmount(item.getPoundageAmount()));
            rebateInfo.set(info);
        }

        /**
         * Despite its parameter names, this fills the stead_buy_item_info template with whatever
         * amount and period count it is given.
         */
        private String formatAmount(BigDecimal freeAmount, int freeNper) {
            return String.format(activity.getResources().getString(R.string.stead_buy_item_info), AppUtils.formatAmount(freeAmount), String.valueOf(freeNper));
        }

        @SuppressWarnings("unused")
        public void onConfirm(View v) {
            // The listener receives the original model before the popup closes; with no listener,
            // confirming only dismisses the popup.
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(item);
            }
            popupWindow.dismiss();
        }
    }
}
