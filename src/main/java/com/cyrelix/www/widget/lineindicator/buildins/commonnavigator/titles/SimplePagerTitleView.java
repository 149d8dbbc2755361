/*
 * A single-line, centred TextView with 10 dp side padding, whose text colour follows the selected
 * state that CommonNavigator passes in.
 */
package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A tab title in one colour when selected and another when not. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The normal colour shows at once, while the selected colour waits for onSelected; a
        // colour that was never set is 0.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(boolean selected) {
        setTextColor(selected ? selectedColor : normalColor);
    }
}
