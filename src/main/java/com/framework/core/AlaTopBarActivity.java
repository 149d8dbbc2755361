/*
 * Builds its own screen in code: a vertical root with a white bar, 48dp tall, on top and a frame
 * below that takes the remaining height. The subclass's data-bound layout is inflated into that
 * frame. The bar's three views are kept in fields so the title, left icon and right text setters
 * can change them later. setTitle is routed to the bar as well as to the activity.
 */
package com.framework.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.config.AlaActivity;

/**
 * An activity with a top bar (back icon, title, optional right text) above the data-bound layout
 * {@link #getLayoutId()}. Hooks run in order: initViewModel(), initTopBar() (default: back icon that goes back,
 * the activity's label as title), initView().
 */
public abstract class AlaTopBarActivity<T extends ViewDataBinding> extends AlaActivity {

    /**
     * Set in onCreate before any hook runs, so initViewModel, initTopBar and initView can all use
     * it; it is null before then.
     */
    protected T binding;

    private ImageView leftIcon;
    private TextView titleView;
    private TextView rightText;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bar height is fixed at 48dp converted by dp(). The content gets height 0 with weight
        // 1, so it fills whatever space the bar leaves.
        root.addView(createTopBar(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The root must already be the content view before this inflate. attachToParent true puts
        // the bound layout straight into the content frame.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), content, true);
        // The hook order is fixed here. A subclass that sets the title after super.onCreate, as
        // the about page does, overrides the default title that initTopBar sets.
        initViewModel();
        initTopBar();
        initView();
    }

    private View createTopBar() {
        RelativeLayout bar = new RelativeLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        // The icon starts with no image and no listener, so it is an empty 48dp box until
        // setLeftIcon is called.
        leftIcon = new ImageView(this);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(dp(48), dp(48));
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(leftIcon, left);
        titleView = new TextView(this);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, center);
        rightText = new TextView(this);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(Color.DKGRAY);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setRightText gives it text and a listener.
        rightText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(rightText, right);
        return bar;
    }

    private int dp(int value) {
        // Adds 0.5 before truncating, so the result rounds to the nearest pixel: at density 1.5,
        // dp(3) is 4.5 + 0.5 = 5 px and dp(48) is 72 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Creates the view model and binds it; the binding exists already. */
    protected void initViewModel() {
    }

    protected void initTopBar() {
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(getTitle());
    }

    protected void initView() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // titleView is null until createTopBar runs inside onCreate, so a title set before that
        // reaches only the activity.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitleColor(int textColor) {
        super.setTitleColor(textColor);
        titleView.setTextColor(textColor);
    }

    public void setLeftIcon(int drawableRes, View.OnClickListener listener) {
        leftIcon.setImageResource(drawableRes);
        leftIcon.setOnClickListener(listener);
        leftIcon.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text, View.OnClickListener listener, int textColor) {
        setRightText(text, listener);
        // Set after the two-argument call, so it replaces the dark grey default colour.
        rightText.setTextColor(textColor);
    }
}
