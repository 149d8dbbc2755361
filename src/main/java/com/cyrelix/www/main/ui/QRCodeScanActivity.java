package com.cyrelix.www.main.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityQrScanBinding;
import com.framework.core.config.AlaActivity;

/**
 * Stand-in for the QR code scanner: the camera is a device, so this screen shows the scan frame
 * and "sees" only the text handed to the camera through {@link #setCameraText(String)} (a test or
 * the start command). A text seen is returned as the result "result_content", as MainVM reads it
 * for request 257; with nothing to see the screen waits until it is left.
 */
public class QRCodeScanActivity extends AlaActivity {

    private static String cameraText;

    /** What the camera will see next; read once. */
    public static void setCameraText(String text) {
        cameraText = text;
    }

    @Override
    public String getStatName() {
        return "扫码页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.<ActivityQrScanBinding>setContentView(this, R.layout.activity_qr_scan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraText != null) {
            Intent data = new Intent();
            data.putExtra("result_content", cameraText);
            cameraText = null;
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
