// Stand-in for the OliveApp/YiTu ID-card capture sample activity (a camera device flow): it finishes at once with
// RESULT_OK and a plain grey placeholder JPEG under the app's extra "rr_idf_yitu_pic".
package com.oliveapp.liveness.sample.idcard_captor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public class SampleIdcardCaptorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap card = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        setResult(RESULT_OK, new Intent().putExtra("rr_idf_yitu_pic", out.toByteArray()));
        finish();
    }
}
