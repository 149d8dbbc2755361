/*
 * Turns one message JSON object into display fields for a list row. Title, content and icon URL
 * are copied as given, and the creation time is formatted as a date and minute. The icon is marked
 * visible only when its URL is non-empty. The link is kept for onItemClick, which opens it in
 * HTML5WebView; a message without a link does nothing on tap.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.HTML5WebView;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One message: title, content, date and icon (shown only when the message has one); a message
 * with a link opens it in the web page on a tap.
 */
public class MessageDetailItemVM implements ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean();

    private final Activity activity;
    private final String url;

    public MessageDetailItemVM(Activity activity, JSONObject message) {
        this.activity = activity;
        // Missing keys give null strings, which the bound views receive as is.
        title.set(message.getString("title"));
        content.set(message.getString("content"));
        // gmtCreate is read as epoch milliseconds. A missing value reads as 0, which formats as
        // the epoch start in the device's time zone.
        date.set(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(message.getLongValue("gmtCreate"))));
        iconUrl.set(message.getString("icon"));
        // Derived once here, so later changes to iconUrl do not update it.
        visible.set(MiscUtils.isNotEmpty(iconUrl.get()));
        url = message.getString("url");
    }

    public void onItemClick(View view) {
        // A null or empty link makes the tap do nothing.
        if (MiscUtils.isNotEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("urlString", url);
            ActivityUtils.startActivity(activity, HTML5WebView.class, intent);
        }
    }
}
