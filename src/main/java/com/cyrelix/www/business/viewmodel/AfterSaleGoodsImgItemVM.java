package com.cyrelix.www.business.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.business.model.UploadGoodsImgModel;
import com.framework.core.vm.BaseVM;

/**
 * One tile of the after-sale photo grid: an uploaded photo (with a delete mark while editable) or
 * the add tile that opens the picker.
 */
public class AfterSaleGoodsImgItemVM extends BaseVM {

    public interface ClickListener {
        void onDeleteClick(String imgUrl, int position);

        void onAddClick(View v);

        void onImageClick(String type);
    }

    /** The tile is shown. */
    public final ObservableBoolean expandedFlag = new ObservableBoolean(true);
    /** The delete mark: a photo of an editable application. */
    public final ObservableBoolean checkedFlag = new ObservableBoolean();
    /** The add tile instead of a photo. */
    public final ObservableBoolean disabledFlag = new ObservableBoolean();
    /** The photo's URL. */
    public final ObservableField<String> titleText = new ObservableField<>();
    private final UploadGoodsImgModel model;
    private final int position;
    private final ClickListener listener;

    public AfterSaleGoodsImgItemVM(Context context, UploadGoodsImgModel model, int position, ClickListener listener, boolean editable) {
        this.model = model;
        this.position = position;
        this.listener = listener;
        disabledFlag.set(model.isAdd());
        // A finished application shows its photos without the add tile.
        expandedFlag.set(editable || !model.isAdd());
        checkedFlag.set(editable && !model.isAdd());
        titleText.set(model.getImgUrl());
    }

    public void buttonClick(View view) {
        if (model.isAdd()) {
            listener.onAddClick(view);
        } else {
            listener.onImageClick(model.getImgUrl());
        }
    }

    public void itemClick(View view) {
        listener.onDeleteClick(model.getImgUrl(), position);
    }
}
