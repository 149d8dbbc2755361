/*
 * Shows a full-width popup for choosing how many goods to buy and which nper item applies, backed
 * by a data binding whose view model holds the money, price and count texts and the nper list. The
 * constructor inflates the binding and then builds the popup; callers fill it with setItems,
 * setMoneyText and setPriceText, call show, and read back getCount, getSelectedIndex and
 * getSelectedItems. The plus and minus handlers keep the count between 1 and 99 and report it to
 * the NumChangeListener. Selecting an item rebuilds the list's view models with that item marked
 * and records its index.
 */
package com.cyrelix.www.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ViewGoodsTypeSelectBinding;
import com.cyrelix.www.mall.viewmodel.NperItemVM;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.ViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GoodsSelectWindow {

    private Activity activity;
    private PopupWindow popupWindow;
    private ViewGoodsTypeSelectBinding binding;
    private GoodsSelectVM viewModel;
    private NumChangeListener numChangeListener;

    private List<SteadBuyItemModel> selectedItems = new ArrayList<>();

    public GoodsSelectWindow(Activity activity) {
        this.activity = activity;

        // init must finish before the public methods run, since most of them dereference binding,
        // viewModel or popupWindow.
        init();
    }

    private Context getContext() {
        return activity;
    }

    private void init() {
        initBinding();
        initPopup();
    }

    /**
     * 初始化数据绑定
     */
    private void initBinding() {
        // Inflated without a parent; the popup built next takes the root view as its content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_goods_type_select, null, false);
        viewModel = new GoodsSelectVM();
        binding.setViewModel(viewModel);
    }

    /**
     * 初始化弹出窗口
     */
    private void initPopup() {
        // Height leaves room for the status bar and a 45dp strip: a 1920px screen at density 3
        // with a 72px status bar gives 1920 - 135 - 72 = 1713px. The final false makes the popup
        // unfocusable.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (activity.getResources().getDisplayMetrics().heightPixels - 45 * activity.getResources().getDisplayMetrics().density - MiscUtils.getStatusBarHeight()), false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the activity window to full opacity whenever the popup closes, whether
                // through dismiss, the close button or otherwise.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    public void setNumChangeListener(NumChangeListener l) {
        this.numChangeListener = l;
    }

    /**
     * 销毁弹出窗口
     */
    public void dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            // Cleared so later close clicks are skipped by onCloseClick's null check.
            popupWindow = null;
        }
    }

    /**
     * 判断窗口是否正在展示
     */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * 获得期数项目集合
     */
    public List<SteadBuyItemModel> getSelectedItems() {
        // Returns the nper list's own model list, all items rather than the selected one; changes
        // to it reach the list view model.
        return viewModel.nperList.getItems();
    }

    /**
     * 设置价格文字
     */
    public void setMoneyText(@Nullable String price) {
        if (price == null) {
            // A missing price is shown as zero in the formatted money text.
            price = "0";
        }

        String text = String.format(getContext().getResources().getString(R.string.mall_goods_type_select_money_formatter), price);

        viewModel.moneyText.set(text);
    }

    /**
     * 获得购买商品数量
     */
    public int getCount() {
        // countText starts at "1" and the plus and minus handlers keep it within 1 to 99.
        return Integer.parseInt(viewModel.countText.get());
    }

    /**
     * 获取已选的期数索引
     */
    public int getSelectedIndex() {
        return viewModel.nperList.getSelectedIndex();
    }

    /**
     * 设置期数项目集合
     */
    public void setItems(List<SteadBuyItemModel> items) {
        viewModel.nperList.replaceItems(items);
    }

    /**
     * 设置价格
     */
    public void setPriceText(@Nullable String price) {
        // Null or empty input leaves the previous price on screen.
        if (MiscUtils.isNotEmpty(price)) {
            viewModel.priceText.set(price);
        }
    }

    /**
     * 展示窗口
     */
    public void show() {
        if (!popupWindow.isShowing()) {
            // Anchored to the activity's content view at the top with no offset; a popup already
            // showing is left alone.
            popupWindow.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.TOP, 0, 0);
        }
    }

    /**
     * An inner, non-static class so its handlers reach the window's popup and listener.
     */
    public class GoodsSelectVM implements ViewModel {
        private static final int MIN_COUNT = 1;//最小购买数量
        private static final int MAX_COUNT = 99;//最大购买数量

        public final ObservableField<String> moneyText = new ObservableField<>();
        public final ObservableField<String> priceText = new ObservableField<>();
        public final ObservableField<String> countText = new ObservableField<>("1");//购买商品数量
        public final NperListVM nperList = new NperListVM();//期数选择列表项

        public void onBlankClick(View view) {

        }

        /**
         * 点击关闭
         */
        public void onCloseClick(View view) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        /**
         * 点击加号
         */
        public void onIncreaseClick(View view) {
            // The listener is told even when the clamp holds the value: at 99 a click still
            // reports 99.
            int count = Integer.parseInt(countText.get());
            count++;

            if (count > MAX_COUNT) {
                count = MAX_COUNT;
            }

            countText.set(String.valueOf(count));

            if (numChangeListener != null) {
                numChangeListener.onNumChanged(count);
            }
        }

        /**
         * 点击减号
         */
        public void onDecreaseClick(View view) {
            int count = Integer.parseInt(countText.get());
            count--;

            // A count already at 1 drops to 0 and is raised back to 1, and 1 is still reported.
            if (count <= MIN_COUNT) {
                count = MIN_COUNT;
            }

            countText.set(String.valueOf(count));

            if (numChangeListener != null) {
                numChangeListener.onNumChanged(count);
            }
        }

        public class NperListVM extends BaseRecyclerViewVM<NperItemVM> {
            /**
             * Holds the item models; the inherited super.items holds one NperItemVM per model in
             * the same order. selectedIndex -1 means nothing chosen yet.
             */
            private List<SteadBuyItemModel> items = new ArrayList<>();
            private int selectedIndex = -1;

            private NperItemVM.itemSelectListener itemSelectListener = new NperItemVM.itemSelectListener() {
                @Override
                public void onItemSelected(SteadBuyItemModel model) {
                    // Rebuilds every item view model so only the chosen model is created in its
                    // selected state.
                    NperListVM.this.clearItems();
                    NperListVM.this.buildItemViewModels(model);
                }
            };

            public NperListVM() {
                super();
                variableId = -1;
            }

            /**
             * 替换期数项目列表
             */
            public void replaceItems(List<SteadBuyItemModel> items) {
                // Copies the given list into the own list, so later changes to the caller's list
                // are not seen, and resets the selection.
                this.items.clear();
                selectedIndex = -1;
                clearItems();
                this.items.addAll(items);
                buildItemViewModels(null);
            }

            /**
             * 获得期数项目集合
             */
            public List<SteadBuyItemModel> getItems() {
                return items;
            }

            public void setItems(List<SteadBuyItemModel> items) {
                // Unlike replaceItems, this keeps the caller's list itself and leaves the
                // selection and existing view models in place before appending new ones.
                this.items = items;
                buildItemViewModels(null);
            }

            private void buildItemViewModels(@Nullable SteadBuyItemModel selected) {
                for (SteadBuyItemModel item : items) {
                    NperItemVM vm;
                    // Matching uses equals, and indexOf records the first equal model: models A,
                    // B, C with B chosen give selectedIndex 1. With a null selection nothing
                    // matches and selectedIndex keeps its value.
                    if (selected != null && item.equals(selected)) {
                        selectedIndex = items.indexOf(selected);
                        vm = new NperItemVM(GoodsSelectWindow.this.getContext(), item, true);
                    } else {
                        vm = new NperItemVM(GoodsSelectWindow.this.getContext(), item, false);
                    }

                    vm.setItemSelectListener(itemSelectListener);
                    super.items.add(vm);
                }
            }

            public int getSelectedIndex() {
                return selectedIndex;
            }

            @Override
            protected void selectItemView(ItemView itemView, int position, NperItemVM item) {
                // Every row uses the same layout, with its view model bound under variable id 20.
                itemView.set(20, R.layout.view_item_nper);
            }
        }
    }

    /**
     * Receives the new count after each plus or minus click.
     */
    public interface NumChangeListener {
        void onNumChanged(int num);
    }

}
