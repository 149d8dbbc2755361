// Stand-in for the phone's camera and gallery apps (a device): answers "take a photo"
// (MediaStore.ACTION_IMAGE_CAPTURE) by writing a drawn placeholder photo to the EXTRA_OUTPUT uri, and
// "pick an image" (Intent.ACTION_PICK) with the uri of such a photo, through com.cyrelix.www.coreprovider.
package device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        try {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(getIntent().getAction())) {
                Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // The descriptor is closed by the stream: ParcelFileDescriptor's own close reaches into
                // java.io.FileDescriptor by reflection, which JDK 17 refuses.
                ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(output, "w");
                try (OutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
                    photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                File file = new File(dir, "gallery_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                answer.setData(FileProvider.getUriForFile(this, "com.cyrelix.www.coreprovider", file));
                answer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            setResult(RESULT_OK, answer);
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A plain placeholder picture: a blue sky over green ground with a yellow sun. */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0x87, 0xCE, 0xEB));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x3C, 0xB3, 0x71));
        canvas.drawRect(0, 420, 480, 640, paint);
        paint.setColor(Color.rgb(0xFF, 0xD7, 0x00));
        canvas.drawCircle(360, 140, 60, paint);
        return bitmap;
    }
}
