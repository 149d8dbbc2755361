package com.cyrelix.www.module.auth.utils;

import android.os.AsyncTask;

import com.framework.core.config.AlaConfig;
import com.framework.core.utils.DataUtils;

import java.io.File;
import java.io.IOException;

/**
 * Saves the captured ID card pictures (JPEG bytes, front before back) as files in the cache folder, off the main
 * thread, and hands their paths to the callback in the same order; a picture that cannot be written cancels.
 */
public class HandlePicTask extends AsyncTask<byte[], Void, String[]> {

    private HandlePicCallBack callBack;

    public HandlePicTask setCallBack(HandlePicCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected void onPreExecute() {
        if (callBack != null) callBack.onHandleStart();
    }

    @Override
    protected String[] doInBackground(byte[]... pictures) {
        String[] paths = new String[pictures.length];
        try {
            for (int i = 0; i < pictures.length; i++) {
                File file = File.createTempFile("id_card_", ".jpg", AlaConfig.getContext().getCacheDir());
                DataUtils.writeToFile(pictures[i], file);
                paths[i] = file.getAbsolutePath();
            }
        } catch (IOException e) {
            return null;
        }
        return paths;
    }

    @Override
    protected void onPostExecute(String[] paths) {
        if (callBack == null) return;
        callBack.onHandleEnd();
        if (paths != null) callBack.onHandleSuccess(paths);
        else callBack.onCancel();
    }
}
