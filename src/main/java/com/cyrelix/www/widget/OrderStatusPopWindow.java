package com.cyrelix.www.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * The order-status pop-up (layout pop_order_status_grid): a four-column grid of statuses over a root that
 * closes the window when tapped.
 */
public class OrderStatusPopWindow extends PopupWindow {

    /** The grid's view model: its items, how each is shown, the list options; a tap on the root closes. */
    public static class StatusWindowVM {
        public final AlaObservableArrayList<OrderWindowItemVM> items = new AlaObservableArrayList<>();
        public ItemViewSelector<OrderWindowItemVM> itemViewSelector;
        public int options;
        private final PopupWindow window;

        public StatusWindowVM(PopupWindow window) {
            this.window = window;
        }

        public void onClick(View view) {
            window.dismiss();
        }
    }

    /** One status of the grid. */
    public static class OrderWindowItemVM {
    }
}
