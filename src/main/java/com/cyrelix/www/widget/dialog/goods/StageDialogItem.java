/*
 * One chip in the instalment dialog, exposing its text, free flag, text colour and background as
 * observables for data binding. Position -1 is the no-instalment chip, which is styled as selected
 * from the start. Any other position indexes into the owning StageSelectVM's instalment list. A
 * click asks the view model to update the price text and then restyle every chip, and that
 * restyling calls back into setStyle.
 */
package com.cyrelix.www.widget.dialog.goods;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.NperModel;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.ViewModel;

public class StageDialogItem implements ViewModel {

    private StageSelectVM selectVM;
    private int position;
    public final ObservableBoolean isFree = new ObservableBoolean();
    public final ObservableField<String> displayText = new ObservableField<>();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableField<Drawable> background = new ObservableField<>();

    public StageDialogItem(int position, NperModel model, StageSelectVM stageSelectVM) {
        this.position = position;
        this.selectVM = stageSelectVM;
        // Colours and drawables come from the top activity, so one must be present when chips are
        // built.
        Activity activity = ActivityUtils.getTopActivity();
        // Building the -1 chip also sets the initial price text through updatePrice(-1), which
        // shows the title; setStages stores the title before adding chips, so it is ready.
        if(-1 == position) {
            displayText.set("不分期");
            stageSelectVM.updatePrice(-1);
            textColor.set(activity.getResources().getColor(R.color.white));
            background.set(activity.getResources().getDrawable(R.drawable.stage_selected));
        } else {
            displayText.set(model.getNper() + "期");
            // Only the exact string "1" marks an instalment as free; null or any other value gives
            // false.
            isFree.set("1".equals(model.getIsFree()));
            textColor.set(activity.getResources().getColor(R.color.color_232323));
            background.set(activity.getResources().getDrawable(R.drawable.stage_unselected));
        }
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void release() {

    }

    public void onItemClick(View view) {
        // Price first, then styles; the same position is passed to both, with -1 meaning no
        // instalment.
        selectVM.updatePrice(position);
        selectVM.updateSelection(position);
    }

    public void setStyle(int colorInt, Drawable drawable) {
        this.textColor.set(colorInt);
        this.background.set(drawable);
    }
}
