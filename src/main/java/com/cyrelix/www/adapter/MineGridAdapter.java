/*
 * Binds MineGridBean entries into grid cells that each show a name and an image picked for the
 * screen density. Views are injected into a HomeHolder once per inflated cell and read back from
 * the tag when a cell is recycled.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.enty.MineGridBean;
import com.cyrelix.www.utils.ImageUtils;
import com.framework.core.utils.log.Logger;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 个人中心GridView适配器
 */
public class MineGridAdapter extends ALaBaseAdapter<MineGridBean> {
    /**
     * Screen density in dpi, given by the caller and fixed for the adapter's life.
     */
    private int densityDpi;

    public MineGridAdapter(ArrayList<MineGridBean> btnList, Context context, int densityDpi) {
        super(context);
        this.densityDpi = densityDpi;
        setItems(btnList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeHolder homeHolder = null;
        if (convertView == null) {
            homeHolder = new HomeHolder();
            convertView = inflater.inflate(R.layout.item_mine_grid, null);
            x.view().inject(homeHolder, convertView);
            convertView.setTag(homeHolder);
        } else {
            homeHolder = (HomeHolder) convertView.getTag();
        }
        Logger.debug("HomeGridAdapter", "getBtnName" + itemList.get(position).getItemName());
        homeHolder.tv.setText(itemList.get(position).getItemName());
        Logger.debug("HomeGridAdapter", "densityDpi" + densityDpi);
        String imgStr = null;
        // The image name gets a suffix chosen by density bucket: 120–159 gives _l, 160–239 _m,
        // 240–319 _h, 320–479 _xh, and 480 or more _xxh. For example, 320 gives name + "_xh.png".
        // Below 120, imgStr stays null.
        if (120 <= densityDpi && densityDpi < 160) {
            imgStr = itemList.get(position).getItemImg() + "_l.png";
        } else if (160 <= densityDpi && densityDpi < 240) {
            imgStr = itemList.get(position).getItemImg() + "_m.png";
        } else if (240 <= densityDpi && densityDpi < 320) {
            imgStr = itemList.get(position).getItemImg() + "_h.png";
        } else if (320 <= densityDpi && densityDpi < 480) {
            imgStr = itemList.get(position).getItemImg() + "_xh.png";
        } else if (480 <= densityDpi) {
            imgStr = itemList.get(position).getItemImg() + "_xxh.png";
        }
        ImageUtils.showImg(imgStr, homeHolder.iv, context, R.drawable.ic_btn_bg, 0, ImageView.ScaleType.CENTER_CROP);
        return convertView;
    }

    /**
     * Fields are filled by the ViewInject annotations when getView calls inject.
     */
    private class HomeHolder {
        @ViewInject(R.id.btn_item_iv)
        ImageView iv;
        @ViewInject(R.id.btn_item_tv)
        TextView tv;
    }


}
