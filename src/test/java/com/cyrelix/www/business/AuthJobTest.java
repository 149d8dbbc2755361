/*
 * Walks real-name authentication through the app's screens: card capture, the confirmation screen
 * with its agreement box, the face check and the identity submission. It also covers the credit
 * steps screen, reached from the home and from Mine. Activities started for a result are built by
 * the test, and followForResult hands their results back to the starter, since Robolectric does
 * not. captureCard logs a user in, captures both sides of the card and returns the confirmation
 * screen's binding. server.received and server.find then show what the app sent and what the
 * server stored.
 */
package com.cyrelix.www.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.ui.RRIdConfirmActivity;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.business.ui.RRIdfInfoActivity;
import com.cyrelix.www.databinding.ActivityCreditPromoteBinding;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.ActivityRrIdfInfoBinding;
import com.cyrelix.www.databinding.ActivityRridAuthBinding;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.databinding.FragmentBasicAuthBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.StageJumpEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name authentication — the ID card capture, the confirmation and the face check. The steps
 * screen (提升额度): the identity step of a new user, the supplementary auths' rows.
 */
public class AuthJobTest extends AppTestCase {


    /** Builds the capture stand-in the host started for a result and hands its result back to the host. */
    private static void followForResult(Activity host) throws Exception {
        Intent started = nextStarted();
        Activity capture = launch(started);
        shadowOf(host).receiveResult(started, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** As the stage screen opens it: taps the card, captures front and back, and opens the confirmation screen. */
    private ActivityRrIdfInfoBinding captureCard() throws Exception {
        // The user is logged in before the capture screen opens, because the confirmation screen
        // shows what the server returns for that user.
        login("13900000000", "b123456");
        return captureCard(new Intent(RuntimeEnvironment.getApplication(), RRIdAuthActivity.class)
                .putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel()));
    }

    private ActivityRrIdfInfoBinding captureCard(Intent intent) throws Exception {
        // CAMERA is granted so the capture can start when the card image is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RRIdAuthActivity auth = launch(RRIdAuthActivity.class, intent);
        ActivityRridAuthBinding scan = barBinding(auth);
        scan.mainImage.performClick();
        followForResult(auth); // front
        followForResult(auth); // back
        // Only after both sides are captured does the capture screen start the confirmation
        // screen.
        Intent infoIntent = nextStarted();
        assertEquals(RRIdfInfoActivity.class.getName(), infoIntent.getComponent().getClassName());
        return barBinding(launch(infoIntent));
    }

    @Test
    public void capturedCardShowsServerFieldsAndFaceCheckSubmitsIdentity() throws Exception {
        ActivityRrIdfInfoBinding info = captureCard();
        String shown = texts(info.getRoot());
        // The name and ID number shown come from the server's reading of the captured card, and
        // they match what the server stores below.
        assertTrue(shown, shown.contains("李四") && shown.contains("330106199205052345"));

        // The agreement must be checked before the confirm button;
        // confirmWithoutAgreementIsRefused covers the unchecked case.
        info.agreementCheck.setChecked(true);
        info.agreeButton.performClick();
        Activity infoActivity = (Activity) info.getRoot().getContext();
        followForResult(infoActivity); // the face check
        Intent next = nextStarted();
        // The submission carries the face check type; the user record then holds the ID number and
        // a face status of Y.
        JSONObject face = server.received("/auth/submitIdNumberInfo");
        assertEquals("YITU_FACE", face.getString("type"));
        JSONObject user = server.find("users", "mobile", "13900000000");
        assertEquals("330106199205052345", user.getString("idNumber"));
        assertEquals("Y", user.getString("faceStatus"));
        assertEquals(BankCardAddIdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("李四", next.getStringExtra("band_card_name"));
        // The stage_jump extra passes through each screen, from capture to the bank card screen.
        assertEquals(StageJumpEnum.STAGE_AUTH.getModel(), next.getStringExtra("stage_jump"));
    }

    @Test
    public void confirmWithoutAgreementIsRefused() throws Exception {
        ActivityRrIdfInfoBinding info = captureCard();
        info.agreeButton.performClick();
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rr_idf_info_agreement_tips), lastToast());
        // A refused confirmation must start no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newUsersIdentityStepLeadsToCardCapture() throws Exception {
        // A new user: no identity yet (another test of this class verifies him).
        JSONObject user = server.find("users", "mobile", "13900000000");
        // Emptying idNumber and setting faceStatus to N before login leaves the identity step
        // undone for this user.
        user.put("idNumber", "");
        user.put("faceStatus", "N");
        login("13900000000", "b123456");
        // As the home's 提升额度 opens the steps screen (StageVM.onPromoteClick).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditPromoteActivity.class)
                .putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
        ActivityCreditPromoteBinding promote = barBinding(launch(CreditPromoteActivity.class, intent));
        final FragmentBasicAuthBinding steps = DataBindingUtil.getBinding(promote.frameTop.getChildAt(0));
        // The rows fill in after the server answers; the identity row's text appears last in this
        // wait.
        waitFor(() -> steps.identityText.getText().length() > 0);
        assertTrue(texts(steps.getRoot()), texts(steps.getRoot()).startsWith("身份认证\n"));
        steps.identityText.performClick();
        Intent confirmIntent = nextStarted();
        assertEquals(RRIdConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());
        Activity confirm = launch(confirmIntent);
        Intent capture = nextStarted();
        // The confirmation screen finishes itself as it starts the capture, so back does not
        // return to it.
        assertTrue(confirm.isFinishing());
        assertEquals(RRIdAuthActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(StageJumpEnum.STAGE_AUTH.getModel(), capture.getStringExtra("stage_jump"));
        // The capture intent is passed through as it was started, keeping its stage_jump extra.
        String shown = texts(captureCard(capture).getRoot());
        assertTrue(shown, shown.contains("李四") && shown.contains("330106199205052345"));
    }

    /** The row holding a label, found on the screen as the user sees it. */
    private static View row(Activity activity, String label) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            // Rows with zero height are not yet laid out or not shown; a row matches only when its
            // whole text is the label.
            if (view instanceof ViewGroup && view.getHeight() > 0 && texts(view).equals(label + "\n")) {
                return view;
            }
        }
        throw new AssertionError("no row " + label + " in\n" + texts(activity));
    }

    @Test
    public void extraAuthRowsReachMoxie() throws Exception {
        login("13800000000", "a123456");
        // Marking the mobile and contact-list steps done leaves every basic step complete, so the
        // screen shows the supplementary rows.
        JSONObject done = server.find("creditSteps", "userId", 10001);
        done.put("mobileStatus", "Y");
        done.put("teldirStatus", "Y");
        // Mine → the avatar → 实名认证: the steps screen of a user with every basic step done.
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        tabs.mineTab.performClick();
        idle();
        final FragmentMineBinding mine = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("MINE").getView());
        waitFor(() -> texts(mine.getRoot()).contains("张三"));
        mine.avatarView.performClick();
        final ActivityUserInfoBinding info = DataBindingUtil.getBinding(
                ((ViewGroup) launch(nextStarted()).findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "张三".contentEquals(info.tvNick.getText()));
        info.tvRealNameAuth.performClick();
        final Activity promote = launch(nextStarted());
        final ActivityCreditPromoteBinding binding = barBinding(promote);
        waitFor(() -> binding.frameBottom.getVisibility() == View.VISIBLE);
        // After the bottom frame shows, one 100 ms frame lays out the rows, so row() finds them
        // with a height.
        advance(100); // a frame: the rows are laid out

        String[][] rows = {{"社保认证", "/auth/authSocialSecurity"}, {"公积金认证", "/auth/authFund"}, {"网银认证", "/auth/authOnlineBank"}};
        for (final String[] auth : rows) {
            // Toasts are reset so that lastToast reflects only the row just tapped.
            ShadowToast.reset();
            row(promote, auth[0]).performClick();
            waitFor(() -> server.received(auth[1]) != null && lastToast() != null);
            // The row's label is the assertion message, so a failure names the row.
            assertEquals(auth[0], "魔蝎认证服务不可用", lastToast());
        }
    }
}
