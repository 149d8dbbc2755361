/*
 * Handles alarm broadcasts: for the "red_rain" action while the app is in the foreground, it
 * cancels that alarm and opens the red rain web page in HTML5WebView, passing the id along.
 */
package com.cyrelix.www.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.utils.AlarmUtils;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.log.Logger;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // A missing extra yields -1, which is still used for cancelling and forwarding.
            int id = intent.getIntExtra("rainId", -1);
            Logger.debug("AlarmReceiver", action);
            // In the background the broadcast is ignored, so that alarm is not cancelled here.
            if (MiscUtils.isEqual(action, "red_rain") && AppUtils.isAppForeground(AlaConfig.getContext())) {
                AlarmUtils.cancelAlarm(id);
                Intent intent1 = new Intent();
                String urlStr = AlaConfig.getServerProvider().getH5Url() + "/fanbei-web/activity/redRainActivity?showTitle=false";
                intent1.putExtra("rainId", id);
                intent1.putExtra("urlString", urlStr);
                ActivityUtils.startActivity(HTML5WebView.class, intent1);
            }

        }
    }
}
