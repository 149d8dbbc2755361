/*
 * Holds one image tile whose size is given by the caller and whose click target depends on a type
 * code fixed at construction. Type 0 follows the SortTypeJump's jump, type 1 treats the jump's
 * content as a goods id and opens that goods detail, and any other type does nothing on click.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.BaseModels.SortTypeJump;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.vm.ViewModel;

public class NomalItemVM implements ViewModel {
    private Context context;
    private SortTypeJump sortType;
    private int position;
    private int type;

    public final ObservableInt width = new ObservableInt();
    public final ObservableInt height = new ObservableInt();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public NomalItemVM(SortTypeJump sortType, int position, Context context, int width, int height, int type) {
        this.context = context;
        this.sortType = sortType;
        this.position = position;
        this.type = type;
        this.width.set(width);
        this.height.set(height);
        imageUrl.set(sortType.getImageUrl());
    }

    /**
     * Each handled type also sends an analytics event whose name ends with the tile position, for
     * example "ihome_newproduct_2" for a type 1 tile at position 2.
     */
    public void onItemClick(View view) {
        switch (type){
            case 0:
                Utils.openJump(sortType, context);
                AppUtils.trackEvent("ihome_czposition1_" + position);
                break;
            case 1:
                Utils.openGoodsDetail(sortType.getContent(), "ihome_newproduct");
                AppUtils.trackEvent("ihome_newproduct_" + position);
                break;
            default:
                break;
        }
    }
}
