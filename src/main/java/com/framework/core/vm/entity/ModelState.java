package com.framework.core.vm.entity;

import android.databinding.BaseObservable;
import android.view.View;

import com.cyrelix.www.BR;

/**
 * The state of a page's placeholder view (ui.ModelView): whether its empty state shows, its text and the click (e.g. a retry) it runs. Every change notifies BR.noData.
 */
public class ModelState extends BaseObservable {

    public interface ModelViewClick {
        void onClick(View v);
    }

    private boolean visible;
    private String emptyText;
    private ModelViewClick modelViewClick;

    /** Shows the empty state with text. */
    public void setEmptyText(String text) {
        this.emptyText = text;
        setVisible(true);
    }

    /** Shows (true) or hides (false) the placeholder. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.noData);
    }

    public void setModelViewClick(ModelViewClick click) {
        this.modelViewClick = click;
        notifyPropertyChanged(BR.noData);
    }

    public boolean isVisible() {
        return visible;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public ModelViewClick getModelViewClick() {
        return modelViewClick;
    }
}
