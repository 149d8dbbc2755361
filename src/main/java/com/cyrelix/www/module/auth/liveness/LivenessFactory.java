package com.cyrelix.www.module.auth.liveness;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.business.model.YiTuUploadCardResultModel;
import com.cyrelix.www.module.auth.liveness.impl.YiTuILiveness;

/**
 * Chooses the face liveness check for a screen: YiTuILiveness, which submits the card, checks the face and then
 * opens card binding, credit promotion or, in the appeal flow, the account appeal. The scene is the host's
 * credit_promote_scene.
 */
public class LivenessFactory {

    private final Activity activity;
    private final ILiveness liveness;

    public LivenessFactory(Activity activity) {
        this.activity = activity;
        liveness = new YiTuILiveness(activity);
    }

    public void startLiveness(YiTuUploadCardResultModel cardResult) {
        liveness.startLiveness(cardResult, activity.getIntent().getStringExtra("credit_promote_scene"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        liveness.handleLivenessResult(requestCode, resultCode, data);
    }
}
