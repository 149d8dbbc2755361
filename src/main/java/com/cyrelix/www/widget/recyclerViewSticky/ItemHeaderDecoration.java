package com.cyrelix.www.widget.recyclerViewSticky;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Keeps the title of the group at the top of a list drawn over it (a sticky header): the entities
 * describe the rows in order (group, title row or not, the group's title), and the header is the
 * given title layout with its first text set to the group's title.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    private final List<ItemStickyEntity> entities;
    private final View header;

    public ItemHeaderDecoration(Context context, List<ItemStickyEntity> entities, int titleLayout) {
        this.entities = entities;
        this.header = LayoutInflater.from(context).inflate(titleLayout, new FrameLayout(context), false);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position < 0 || position >= entities.size()) {
            return;
        }
        TextView title = firstText(header);
        if (title != null) {
            title.setText(entities.get(position).getTitle());
        }
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, parent.getWidth(), header.getMeasuredHeight());
        header.draw(canvas);
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
