/*
 * Exercises the Life tab's web view and the JSToJava bridge that pages reach as alaAndroid. The
 * test calls the bridge's methods directly, as a page's script would. openLifeTab and
 * openBrandPage provide a web view inside the app, and bridge() takes the registered interface
 * from Robolectric's shadow web view. Each test then checks what the bridge did: the activity it
 * started, the javascript: URL it loaded into the page, the popup or dialog it showed, or the
 * request the server received. Login state and server switches are set at the start of a test or
 * restored in a finally block.
 */
package com.cyrelix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.FragmentOperationBinding;
import com.cyrelix.www.jsmethod.JSToJava;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.viewmodel.OperationVM;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.user.ui.MyTicketActivity;
import com.framework.core.config.AlaConfig;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** The Life web tab and the pages' JS bridge "alaAndroid", called as the server's pages call it. */
public class WebJobTest extends AppTestCase {

    /** Opens the main screen, taps its Life tab, and returns the tab's web view. */
    private static WebView openLifeTab() {
        MainActivity main = launch(MainActivity.class);
        // The content view's first child is the root inflated for the activity, so its binding is
        // the activity's ActivityMainBinding.
        ActivityMainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        ((View) tabs.lifeIcon.getParent()).performClick();
        // The tab switch commits a fragment transaction; idle() runs it so that the LIFE fragment
        // can be found by tag.
        idle();
        FragmentOperationBinding life = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("LIFE").getView());
        return life.webView;
    }

    /** The bridge object the page holds. */
    private static JSToJava bridge(WebView webView) {
        return (JSToJava) shadowOf(webView).getJavascriptInterface("alaAndroid");
    }

    /** Opens the server's brand page as the operation page's jumpToOtherH5 does. */
    private static HTML5WebView openBrandPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HTML5WebView.class);
        intent.putExtra("urlString", server.getBaseUrl() + "h5/asj/asjBrand/asjBrand.html?addUiName=SHOWSHARE");
        return launch(HTML5WebView.class, intent);
    }

    @Test
    public void lifeTabLoadsServersLifePage() throws Exception {
        String url = shadowOf(openLifeTab()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getBaseUrl() + "h5/asj/asjLife/asjLife.html?"));
        // Scanner with the \A delimiter reads the whole stream as one token, the full page the
        // server returns.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("生活服务"));
        }
    }

    @Test
    public void openActivityOpensRegisteredScreenOnly() throws Exception {
        WebView life = openLifeTab();
        JSToJava alaAndroid = bridge(life);
        alaAndroid.openActivity("{\"className\":\"com.cyrelix.www.user.ui.MyTicketActivity\"}");
        assertEquals(MyTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A class the app does not hold opens nothing.
        alaAndroid.openActivity("{\"className\":\"com.cyrelix.www.NoSuchActivity\"}");
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Nor does a page of another site.
        life.loadUrl("https://elsewhere.example/page.html");
        alaAndroid.openActivity("{\"className\":\"com.cyrelix.www.user.ui.MyTicketActivity\"}");
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theLifeTabsRefreshReceiverGoesWithItsView() throws Exception {
        MainActivity main = (MainActivity) openLifeTab().getContext();
        // Exactly one receiver for the refresh action exists while the Life fragment is in place.
        assertEquals(1, refreshReceivers());
        // commitNow removes the fragment synchronously, so the count on the next line already
        // reflects the removal.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentByTag("LIFE")).commitNow();
        assertEquals(0, refreshReceivers());
    }

    private static long refreshReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(OperationVM.ACTION_REFRESH)).count();
    }

    @Test
    public void appLoginOpensLoginWhenLoggedOutElseTellsPage() throws Exception {
        // Login is cleared before the tab opens, so the first appLogin call finds the user logged
        // out.
        AlaConfig.setLogin(false);
        WebView life = openLifeTab();
        bridge(life).appLogin();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13800000000", "a123456");
        bridge(life).appLogin();
        idle();
        // After login the same call does not open the login screen; it loads the loginSuccess
        // callback into the page instead.
        assertEquals("javascript:loginSuccess()", shadowOf(life).getLastLoadedUrl());
    }

    @Test
    public void couponsOptionOpensLoginForALoggedOutUser() throws Exception {
        AlaConfig.setLogin(false); // and no login type stored yet, as on a first run
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HTML5WebView.class);
        intent.putExtra("urlString", server.getBaseUrl() + "h5/asj/asjBrand/asjBrand.html?addUiName=COUPONS");
        HTML5WebView page = launch(HTML5WebView.class, intent);
        clickText(page, "优惠券");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareDataHandsTitleAndLinkToShare() throws Exception {
        HTML5WebView page = openBrandPage();
        String link = server.getBaseUrl() + "h5/asj/asjBrand/asjBrand.html?addUiName=SHOWSHARE";
        // The payload's shareAppTitle and shareAppUrl are what the share must carry once the
        // WeChat row is tapped.
        bridge(page.getWebView()).shareData("{\"shareAppUrl\":\"" + link + "\",\"shareAppTitle\":\"品牌特卖\","
                + "\"shareAppContent\":\"品牌特卖 - 精选好物\",\"shareAppImage\":\"" + server.getBaseUrl() + "img/share.png\","
                + "\"isSubmit\":\"Y\",\"sharePage\":\"brand\"}");
        idle();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String options = texts(panel.getContentView());
        // Each option's label is followed by a newline in texts(), so this checks the four options
        // in order.
        assertTrue(options, options.contains("微信\n朋友圈\nQQ空间\n二维码\n"));
        panel.getContentView().findViewById(R.id.ll_share_wx).performClick();
        idle();
        assertEquals("品牌特卖", ShareAction.lastShared.web.title);
        assertEquals(link, ShareAction.lastShared.web.toUrl());
        // The page hears that the share went through.
        assertEquals("javascript:postshareaf('WEIXIN')", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void closeWebViewClosesPage() {
        HTML5WebView page = openBrandPage();
        assertFalse(page.isFinishing());
        bridge(page.getWebView()).closeWebView();
        assertTrue(page.isFinishing());
    }

    /** The page asks for a picture; the user taps one of the dialog's rows, and the device's app answers. */
    private static String pictureHandedToPage(HTML5WebView page, int row) throws Exception {
        // The bridge call opens a dialog with camera and gallery rows; the given row's click
        // starts an outside activity.
        bridge(page.getWebView()).invokeNativeImg();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        Intent asked = nextStarted();
        // resolveActivity finds the activity registered for the started intent; it is built and
        // run, and its result is handed back to the page by hand.
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(asked, 0);
        @SuppressWarnings("unchecked")
        Activity device = Robolectric.buildActivity((Class<Activity>) Class.forName(app.activityInfo.name), new Intent(asked)).setup().get();
        shadowOf(page).receiveResult(asked, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        idle();
        assertFalse(dialog.isShowing());
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void cameraAndGalleryHandPictureToPage() throws Exception {
        // CAMERA is granted before the page opens, so the take-photo row is exercised with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HTML5WebView page = openBrandPage();
        String url = pictureHandedToPage(page, R.id.takePhoto);
        // The length check ensures that real image data follows the data URL prefix.
        assertTrue(url, url.startsWith("javascript:getImgData('data:image/png;base64,") && url.length() > 1000);
        // Loading about:blank replaces the last loaded URL, so the second check cannot pass on the
        // first picture's URL.
        page.getWebView().loadUrl("about:blank");
        url = pictureHandedToPage(page, R.id.selectPhoto);
        assertTrue(url, url.startsWith("javascript:getImgData('data:image/png;base64,") && url.length() > 1000);
    }

    @Test
    public void jumpToAuthReachesMoxieOrServersFundPage() throws Exception {
        login("13800000000", "a123456");
        HTML5WebView page = openBrandPage();
        final WebView web = page.getWebView();
        bridge(web).jumpToAuth("jinpo");
        // The wait covers both the request reaching the server and the toast being shown, since
        // the assertion reads the toast.
        waitFor(() -> server.received("/auth/authSocialSecurity") != null && lastToast() != null);
        assertEquals("魔蝎认证服务不可用", lastToast());
        // With the server's fund switch on, the housing fund opens the server's own page.
        server.object("extraAuth").put("fundSwitch", "1");
        try {
            bridge(web).jumpToAuth("fund");
            final String fundPage = server.getBaseUrl() + "h5/credit/fund.html?token=";
            // The fund page URL is matched only up to "token=", since the token's value varies.
            waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith(fundPage));
        } finally {
            server.object("extraAuth").put("fundSwitch", "0");
        }
    }
}
