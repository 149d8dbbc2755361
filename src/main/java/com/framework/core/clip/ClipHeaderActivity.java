/*
 * Loads the image from the intent's data path and shows it in a frame made as tall as the screen
 * is wide. On confirm it cuts the centred square, scales it to the requested side and saves it,
 * returning the saved file's Uri as the result. A failure to load or to save returns
 * RESULT_CANCELED.
 */
package com.framework.core.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.BitmapUtils;

import java.io.File;

/**
 * Crops an avatar: shows the image of the intent's data in a square frame and, on "确定", returns
 * RESULT_OK with the Uri of a JPEG of the image's centre square, "side_length" px wide.
 */
public class ClipHeaderActivity extends Activity {

    private Bitmap source;
    private int sideLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 200 px when the caller gives no side.
        sideLength = getIntent().getIntExtra("side_length", 200);
        Uri uri = getIntent().getData();
        source = uri == null ? null : BitmapUtils.decodeFile(uri.getPath(), sideLength, sideLength);
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(R.layout.activity_clip_header);
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(source);
        // The height is set during onCreate, before the first layout, so the frame is as tall as
        // the screen is wide.
        findViewById(R.id.fl_clip).getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    private void clip() {
        int side = Math.min(source.getWidth(), source.getHeight());
        // Centred crop: for an 800x600 source, side is 600 and the square starts at x 100, y 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        String path = BitmapUtil.saveBitmap(BitmapUtils.scaleBitmap(square, sideLength, sideLength));
        // A null path counts as a failed save and cancels.
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        }
        finish();
    }
}
