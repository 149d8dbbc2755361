/*
 * Shows an invitation popup as soon as the view model is constructed. It inflates pop_invitation
 * and dims the host window to 0.7 alpha. The popup is anchored to the bottom of the activity's
 * pop_main view, and the dismiss listener restores full opacity.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyrelix.www.R;
import com.framework.core.vm.BaseVM;

/**
 * 邀请
 */
public class PopInvitationVM extends BaseVM {

    private Activity activity;
    private PopupWindow popupWindow;
    public PopInvitationVM(Activity activity){
        super();
        this.activity = activity;
        showPopup();
    }

    /**
     * 显示邀请弹窗
     */
    private void showPopup() {
        View customview = LayoutInflater.from(activity).inflate(R.layout.pop_invitation,null);
        // The popup spans the full width and wraps its height, and the last argument makes it
        // focusable from the start.
        popupWindow = new PopupWindow(customview,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setFocusable(true);
        //设置背景色为半透明
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the popup's normal handling rather than
                // consuming it.
                return false;
            }
        });
        //popupWindow 关闭监听返回背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;//背景不透明
                activity.getWindow().setAttributes(lp);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //在popupWindow外点击能够消失的必要步骤
        // The host activity's layout must contain pop_main, because the popup is positioned
        // against that view.
        popupWindow.showAtLocation((View) activity.findViewById(R.id.pop_main), Gravity.BOTTOM, 0, 0); //显示在底部
    }

}
