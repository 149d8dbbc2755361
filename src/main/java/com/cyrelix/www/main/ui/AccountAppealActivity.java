/*
 * Hosts the account appeal screen around an AppealPhoneVM, which is built from the launching
 * intent and the binding, and sets the title bar's text and back icon. Touch dispatch is
 * intercepted so that a press outside the focused EditText hides the soft keyboard, and the event
 * then still goes on to the views.
 */
package com.cyrelix.www.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityAccountAppealBinding;
import com.cyrelix.www.main.viewmodel.AppealPhoneVM;
import com.framework.core.config.AlaBaseActivity;

public class AccountAppealActivity extends AlaBaseActivity <ActivityAccountAppealBinding> {
    /**
     * Created in initViewModel and set on the binding, so the layout and this field share one
     * instance.
     */
    AppealPhoneVM appealPhoneVM;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_appeal;
    }

    @Override
    protected void initViewModel(ActivityAccountAppealBinding viewDataBinding) {
        // The VM gets the launching intent, so any extras it reads come from whoever started this
        // activity.
        appealPhoneVM=new AppealPhoneVM(this,getIntent(),viewDataBinding);
        binding.setViewModel(appealPhoneVM);
        binding.titleBar.setTitle(getResources().getString(R.string.appeal_title));
        binding.titleBar.setLeftImage(R.drawable.icon_back);
    }

    @Override
    public String getStatName() {
        return getResources().getString(R.string.appeal_title);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a move or release outside the field does not hide the
        // keyboard. The event is passed to super afterwards, so the tap still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // view may be null. isTouchOutsideEditText returns false for null, so getWindowToken
            // is only reached on a focused EditText.
            if (isTouchOutsideEditText(view, event)) hideKeyboard(view.getWindowToken());
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断是否点击到指定view
     *
     * @return true表示未点击到该view
     */

    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Stays false when nothing has focus or the focus is not an EditText, so the keyboard is
        // hidden only when a text field has focus.
        boolean isOutside = false;
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. Example: a
            // field at left 40 and top 200, 300 wide and 100 high, spans x 40..340 and y 200..300,
            // so a touch at (100, 350) gives true.
            isOutside =
                    !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return isOutside;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up when the user opened it explicitly.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

}
}
