/*
 * Collects a payment password through a PwdDialog and hands the entered text to the registered
 * callback. show ignores its argument. refresh only sets a tip on the builder from the last show,
 * so it throws NullPointerException if called before any show.
 */
package com.cyrelix.www.module.payment.view.basic;

import android.content.Context;

import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.widget.dialog.PwdDialog;

/**
 * Password entry. Every show dismisses an earlier dialog, then builds a new builder and dialog.
 */
public class PwdInputView implements IPaymentView<String,String> {
    private Context context;
    private PwdDialog.Builder dialogBuilder;
    private PwdDialog pwdDialog;
    private IViewResultCallBack<String> resultCallBack;

    public PwdInputView(Context context){
        this.context = context;
    }

    @Override
    public void show(String value) {
        dismiss();
        dialogBuilder = new PwdDialog.Builder(context).setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String pwd) {
                // If no callback is registered when input finishes, the password is dropped
                // without a report.
                if(resultCallBack != null){
                    resultCallBack.onResult(pwd);
                }
            }
        });
        pwdDialog = dialogBuilder.create();
        pwdDialog.show();
    }

    @Override
    public void refresh(String value) {
        dialogBuilder.setTip(value);
    }

    /**
     * The builder is kept, so refresh still reaches it after a dismiss.
     */
    @Override
    public void dismiss() {
        if(pwdDialog != null && pwdDialog.isShowing()){
            pwdDialog.dismiss();
        }
        pwdDialog = null;
    }

    @Override
    public void registerCallBack(IViewResultCallBack<String> callBack) {
        resultCallBack = callBack;
    }

    @Override
    public void unregisterCallBack(IViewResultCallBack<String> callBack) {
        if(resultCallBack != null){
            resultCallBack = null;
        }
    }


}
