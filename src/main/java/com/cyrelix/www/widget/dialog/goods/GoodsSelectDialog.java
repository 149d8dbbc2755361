/*
 * Inflates the binding and creates GoodsSelectVM in the constructor, so the setters, which all
 * forward to the view model, can be called before the dialog is shown. onCreate, which runs on the
 * first show, sets the bound root as the content view. It then docks the window to the bottom at
 * full width and wrapped height.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.DialogGoodsTypeSelectBinding;
import com.cyrelix.www.mall.model.GoodsModel;

/**
 * Bottom dialog for choosing a goods' specs and quantity before ordering, backed by
 * dialog_goods_type_select and GoodsSelectVM.
 */
public class GoodsSelectDialog extends Dialog {

    private final DialogGoodsTypeSelectBinding binding;
    private final GoodsSelectVM viewModel;

    public GoodsSelectDialog(Activity activity) {
        super(activity, R.style.stageDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_goods_type_select, null, false);
        // The view model is handed this dialog before it is bound to the layout.
        viewModel = new GoodsSelectVM(this);
        binding.setGoodsSelectVM(viewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The layout params are changed after setContentView and written back with setAttributes;
        // when there is no window they stay unchanged.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    public GoodsSelectVM getViewModel() {
        return viewModel;
    }

    public void setGoodsIcon(String goodsIcon) {
        // The picture goes straight into the view model's observable field, so the bound image
        // updates without a setter on the view model.
        viewModel.displayGoodsPicture.set(goodsIcon);
    }

    public void setPrice(String price) {
        viewModel.setPrice(price);
    }

    public void setStock(String stock) {
        viewModel.setStock(stock);
    }

    public void setLimitedPurchase(String limitedPurchase) {
        viewModel.setLimitedPurchase(limitedPurchase);
    }

    public void setGoodsModel(GoodsModel goodsModel, String goodsId) {
        viewModel.setGoodsModel(goodsModel, goodsId);
    }

    public void setGoodsSelectListener(GoodsSelectVM.GoodsSelectListener listener) {
        viewModel.setGoodsSelectListener(listener);
    }

    public void setCheckClickListener(GoodsSelectVM.CheckClickListener listener) {
        viewModel.setCheckClickListener(listener);
    }

    public void resetConfirmButton() {
        viewModel.resetConfirmButton();
    }

    public int getGoodsNum() {
        return viewModel.getGoodsNum();
    }
}
