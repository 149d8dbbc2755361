package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.GuideActivity;
import com.cyrelix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The start command (README): starts the stand-in server (stubs/server) on a free port, points the
 * app's server setting at it, launches the manifest's launcher activity under Robolectric, follows
 * the app to the screen it reaches, prints that screen's visible texts and writes its picture to
 * target/start-screen.png. Not a test: surefire runs it only when named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("server_setting", Context.MODE_PRIVATE).edit()
                    .putString("server_url", server.getBaseUrl()).commit();
            // The permissions the manifest asks for count as granted, as on a phone where the user allowed them.
            String[] permissions = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (permissions != null) shadowOf(app).grantPermissions(permissions);
            Activity top = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            System.out.println("server " + server.getBaseUrl() + ", started " + top.getClass().getName());
            // Real time passes for the stand-in's answers while the app's clock runs at twice that pace.
            long lastChange = System.currentTimeMillis();
            while (System.currentTimeMillis() - lastChange < (top.getClass().getSimpleName().equals("MainActivity") ? 3000 : 10000)) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    top = launch(next);
                    System.out.println("-> " + top.getClass().getName());
                    if (top instanceof GuideActivity) {
                        // the first run's guide waits for the user: swipe to its last page and tap its button
                        ViewPager pages = top.findViewById(R.id.view_pager);
                        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                        top.findViewById(R.id.enter_button).performClick();
                    }
                    lastChange = System.currentTimeMillis();
                }
            }
            View root = top.getWindow().getDecorView();
            System.out.println("screen: " + top.getClass().getName());
            printTexts(root);
            File png = new File("target/start-screen.png");
            png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
