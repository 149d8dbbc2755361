package com.cyrelix.www.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.ActivityUtils;

/**
 * What a pushed popup shows and opens: an image popup (the message has an image) or a text one;
 * its data is a jump ({"type", "content"}) or a web address.
 */
public class PushHelper {

    private final Context context;
    private final PushMessageEntity entity;

    private PushHelper(Context context, PushMessageEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    /** source: where the message is shown (1 = the home popup). */
    public static PushHelper create(Context context, PushMessageEntity entity, int source) {
        return new PushHelper(context, entity);
    }

    public boolean isImagePopup() {
        return entity != null && !TextUtils.isEmpty(entity.getImgUrl());
    }

    public String getImageUrl() {
        return entity == null ? null : entity.getImgUrl();
    }

    public void handleClick() {
        String data = entity == null ? null : entity.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (data.trim().startsWith("{")) {
            JSONObject jump = JSON.parseObject(data);
            Utils.handleJumpByType(jump.getString("type"), jump.getString("content"), context);
        } else {
            Intent intent = new Intent();
            intent.putExtra("urlString", data);
            ActivityUtils.startActivity(HTML5WebView.class, intent);
        }
    }
}
