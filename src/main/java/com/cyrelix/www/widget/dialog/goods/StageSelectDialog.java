/*
 * Bottom-anchored dialog that lists instalment options through a data-bound StageSelectVM. The
 * binding and view model are created in the constructor, so setStages can be called before the
 * dialog is shown. onCreate then sizes the content to the screen height minus a 51 dp top gap and
 * the status bar.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.StageDialogBinding;
import com.cyrelix.www.main.model.NperModel;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;

import java.util.List;

public class StageSelectDialog extends Dialog {

    private Context context;
    private StageSelectVM viewModel;
    private StageDialogBinding binding;
    private int topOffset;

    public StageSelectDialog(@NonNull Context context) {
        this(context,R.style.stageDialog);
    }

    public StageSelectDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        // 51 dp in pixels, used both to shorten the content height and as the window's y offset.
        topOffset = DensityUtils.dp2px(51);
        initBinding();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.stage_dialog, null, false);
        viewModel = new StageSelectVM(this);
        binding.setViewModel(viewModel);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a 1920 px screen, a 153 px offset (51 dp at 3x) and a 72 px status bar give
        // 1695 px of content. The stored context is cast to Activity, so it must be one.
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDisplayMetrics().heightPixels - topOffset - MiscUtils.getStatusBarHeight(((Activity)context).getWindow())));
        setCanceledOnTouchOutside(true);
        configureWindow();
    }

    private void configureWindow() {
        Window window = getWindow();
        if(window != null){
            // Makes the dialog window not take key input focus.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            // With bottom gravity, y is an offset upward from the bottom edge.
            lp.y = topOffset;
        }
    }

    public void setStages(List<NperModel> list, String title) {
        if(null != viewModel) {
            viewModel.setStages(list, title);
        }
    }

}
