// Stand-in for the OliveApp/YiTu liveness-check sample activity (a camera device flow): it finishes at once with
// RESULT_OK and a LivenessData of placeholder package bytes under the extra "result".
package com.oliveapp.liveness.sample.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SampleLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] placeholderPackage = "liveness placeholder package".getBytes();
        setResult(RESULT_OK, new Intent().putExtra("result", new LivenessData(placeholderPackage, null)));
        finish();
    }
}
