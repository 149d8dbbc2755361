/*
 * Backs the identity confirmation screen. The constructor copies the recognised card fields from
 * the rr_idf_yitu_model extra into observable fields for display. onAuthClick, once the agreement
 * box is checked, starts a liveness check through LivenessFactory using the same card data.
 * Activity results go to the factory first, and a successful request 1543 then closes the page.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.cyrelix.www.databinding.ActivityRrIdfInfoBinding;
import com.cyrelix.www.module.auth.liveness.LivenessFactory;
import com.cyrelix.www.utils.Event;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

public class RRIdfInfoVM extends BaseVM {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> citizenId = new ObservableField<>();
    public final ObservableField<String> gender = new ObservableField<>();
    public final ObservableField<String> nation = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> agency = new ObservableField<>();
    public final ObservableField<String> validPeriod = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();

    private LivenessFactory livenessFactory;

    private Activity activity;
    private ActivityRrIdfInfoBinding binding;

    private final String stageJump;
    /**
     * Card data from the intent. The constructor dereferences it and its getCardInfo()
     * immediately, so the caller has to supply this extra.
     */
    private final YiTuUploadCardResultModel cardInfo;

    public RRIdfInfoVM(Activity activity, ActivityRrIdfInfoBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.stageJump = this.activity.getIntent().getStringExtra("stage_jump");
        livenessFactory = new LivenessFactory(this.activity);
        cardInfo = (YiTuUploadCardResultModel) this.activity.getIntent().getSerializableExtra("rr_idf_yitu_model");
        name.set(cardInfo.getCardInfo().getName());
        gender.set(cardInfo.getCardInfo().getGender());
        address.set(cardInfo.getCardInfo().getAddress());
        citizenId.set(cardInfo.getCardInfo().getCitizen_id() + "");
        nation.set(cardInfo.getCardInfo().getNation());
        agency.set(cardInfo.getCardInfo().getAgency());
        birthday.set(cardInfo.getCardInfo().getBirthday());
        // Validity is shown as the begin and end values joined by a hyphen.
        validPeriod.set(cardInfo.getCardInfo().getValid_date_begin() + "-" + cardInfo.getCardInfo().getValid_date_end());
    }

    /**
     * 人脸识别点击
     */
    public void onAuthClick(View view) {
        //身份证识别成功
        StatisticsUtils.onEvent(Event.DO_AUTH_SCAN_ID_CARD_SUCCESS.getEventId(), Event.DO_AUTH_SCAN_ID_CARD_SUCCESS.getEventName());
        // The scan-success event is logged on every tap, before the agreement check. The face
        // event is logged only when liveness actually starts.
        if (!binding.agreementCheck.isChecked()) {
            UIUtils.showToast(activity.getResources().getString(R.string.rr_idf_info_agreement_tips));
        } else {
            StatisticsUtils.onEvent(Event.DO_AUTH_FACE.getEventId(), Event.DO_AUTH_FACE.getEventName());
            // The liveness result is handed back to this same factory through
            // handleActivityResult.
            livenessFactory.startLiveness(cardInfo);
        }
    }

    public void onProtocolClick(View view) {
        Intent intent = new Intent();
        // Opens the personal information protocol page in the in-app web view, under the
        // application's base URL.
        intent.putExtra("urlString", ((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/personalInfoProtocol");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void onRetryClick() {
        //重新获取，关闭实名认证页
        ActivityUtils.finishActivity(activity);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The factory receives every result first, whatever the code. Only then does this class
        // finish the page, and only for request 1543 with RESULT_OK; other codes and cancelled
        // results are ignored here.
        livenessFactory.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1543:
                    ActivityUtils.finishActivity(activity);
                    break;
            }
        }
    }
    
}
