package com.cyrelix.www.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.business.ui.RRIdfInfoActivity;
import com.cyrelix.www.databinding.ActivityRrIdfInfoBinding;
import com.cyrelix.www.databinding.ActivityRridAuthBinding;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.StageJumpEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 14: real-name authentication — the ID card capture, the confirmation and the face check. */
public class AuthJobTest extends AppTestCase {

    /** The binding of a screen under AlaTopBarActivity's top bar. */
    private static <T extends ViewDataBinding> T barBinding(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(((ViewGroup) root.getChildAt(1)).getChildAt(0));
    }

    /** Builds the capture stand-in the host started for a result and hands its result back to the host. */
    private static void followForResult(Activity host) throws Exception {
        Intent started = nextStarted();
        Activity capture = launch(started);
        shadowOf(host).receiveResult(started, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** As the stage screen opens it: taps the card, captures front and back, and opens the confirmation screen. */
    private ActivityRrIdfInfoBinding captureCard() throws Exception {
        login("13900000000", "b123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RRIdAuthActivity.class)
                .putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
        RRIdAuthActivity auth = launch(RRIdAuthActivity.class, intent);
        ActivityRridAuthBinding scan = barBinding(auth);
        scan.mainImage.performClick();
        followForResult(auth); // front
        followForResult(auth); // back
        Intent infoIntent = nextStarted();
        assertEquals(RRIdfInfoActivity.class.getName(), infoIntent.getComponent().getClassName());
        return barBinding(launch(infoIntent));
    }

    @Test
    public void capturedCardShowsServerFieldsAndFaceCheckSubmitsIdentity() throws Exception {
        ActivityRrIdfInfoBinding info = captureCard();
        String shown = texts(info.getRoot());
        assertTrue(shown, shown.contains("李四") && shown.contains("330106199205052345"));

        info.agreementCheck.setChecked(true);
        info.agreeButton.performClick();
        Activity infoActivity = (Activity) info.getRoot().getContext();
        followForResult(infoActivity); // the face check
        Intent next = nextStarted();
        JSONObject face = server.received("/auth/submitIdNumberInfo");
        assertEquals("YITU_FACE", face.getString("type"));
        JSONObject user = server.find("users", "mobile", "13900000000");
        assertEquals("330106199205052345", user.getString("idNumber"));
        assertEquals("Y", user.getString("faceStatus"));
        assertEquals(BankCardAddIdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("李四", next.getStringExtra("band_card_name"));
        assertEquals(StageJumpEnum.STAGE_AUTH.getModel(), next.getStringExtra("stage_jump"));
    }

    @Test
    public void confirmWithoutAgreementIsRefused() throws Exception {
        ActivityRrIdfInfoBinding info = captureCard();
        info.agreeButton.performClick();
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rr_idf_info_agreement_tips), lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
