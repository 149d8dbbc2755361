/*
 * Backs one brand tile in a selectable row. The constructor copies the brand's image URL, sets a
 * size computed by ScreenMatchUtils and chooses the starting background: the tile at position 0
 * starts selected and every other tile starts transparent. A click first reports the position to
 * the owner's callback and then marks this tile selected. The owner can clear other tiles through
 * the public setTransparentBackground.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.ViewModel;

public class Major1ItemVM implements ViewModel {
    private int position;
    private OnClickCallBack listener;
    private Context context;

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableInt width = new ObservableInt();
    public final ObservableInt height = new ObservableInt();

    public Major1ItemVM(HomeLoveSModel.BrandInfoBean.BrandListBean brands, int position,OnClickCallBack callBack,Context context) {
        this.context = context;
        this.position = position;
        this.listener = callBack;
        // Only the first tile starts with the selected shape, so one tile is highlighted before
        // any click.
        if(position == 0){
            setMajorBackground();
        }else{
            setTransparentBackground();
        }
        imageUrl.set(brands.getImageUrl());
        width.set(ScreenMatchUtils.getScaledSize(375,75));
        height.set(ScreenMatchUtils.getScaledSize(375,34));
    }

    public void onItemClick(View view) {
        if(listener != null){
            listener.onClick(view, position);
        }
        // This runs after the callback, so this tile ends up selected even if the callback first
        // cleared every tile's background.
        setMajorBackground();
    }

    /**
     * 设置选中背景
     */
    private void setMajorBackground(){
        background.set(ContextCompat.getDrawable(context,R.drawable.shape_major));
    }

    /**
     * 设置透明背景
     */
    public void setTransparentBackground(){
        background.set(ContextCompat.getDrawable(context,R.drawable.transparent));
    }

    public interface OnClickCallBack{
        void onClick(View view, int position);
    }
}
