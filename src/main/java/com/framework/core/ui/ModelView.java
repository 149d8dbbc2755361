/*
 * Renders a ModelState as a centered gray message that fills the frame, and follows the state's
 * changes through a data-binding property callback that reruns render. setEmptyState swaps the
 * observed state and unregisters the callback from the old one, so a replaced state no longer
 * drives this view. Clicks on the frame are forwarded to the current state's click handler when
 * one is set.
 */
package com.framework.core.ui;

import android.content.Context;
import android.databinding.Observable;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.framework.core.vm.entity.ModelState;

/** Shows a ModelState: its empty text while it is visible; a tap runs its click (e.g. a retry). */
public class ModelView extends FrameLayout {

    private final TextView textView;
    private ModelState state;
    /**
     * A single callback instance is kept so that the same object can be removed later. Any
     * property change, whatever its id, triggers a full render.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    public ModelView(Context context) {
        this(context, null);
    }

    public ModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state != null && state.getModelViewClick() != null) {
                    state.getModelViewClick().onClick(v);
                }
            }
        });
    }

    public void setEmptyState(ModelState state) {
        if (this.state != null) {
            this.state.removeOnPropertyChangedCallback(callback);
        }
        this.state = state;
        if (state != null) {
            state.addOnPropertyChangedCallback(callback);
        }
        render();
    }

    private void render() {
        // With no state, the visibility is left as it is and only the placeholder text is set.
        if (state != null) {
            setVisibility(state.isVisible() ? VISIBLE : GONE);
        }
        String text = state == null ? null : state.getEmptyText();
        // A null or empty text falls back to a fixed placeholder string.
        textView.setText(text == null || text.length() == 0 ? "暂无数据" : text);
    }
}
