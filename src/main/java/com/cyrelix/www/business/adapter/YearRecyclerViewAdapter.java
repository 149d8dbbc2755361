/*
 * Shows a list of years in a RecyclerView, one text label per year with a "年" suffix, and
 * highlights the item at the selected index. Tapping an item stores its position as the new
 * selection and redraws every row, so that only the tapped row keeps the highlight. It then passes
 * that position to the listener. The selected index is shared between binding and the click
 * handlers.
 */
package com.cyrelix.www.business.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.R;

import java.util.List;

public class YearRecyclerViewAdapter extends RecyclerView.Adapter<YearRecyclerViewAdapter.ViewHolder> {
    /**
     * Supplies both the item count and the labels; the list is held by reference, so caller
     * changes show on the next bind.
     */
    List<Integer> years;
    /**
     * Index into years of the highlighted item; a value outside 0..size-1 leaves every row
     * unhighlighted.
     */
    int selectedYearIndex;
    Context context;
    OnItemClickListener itemClickListener;

    public YearRecyclerViewAdapter(Context context, List<Integer> years, int selectedYearIndex, OnItemClickListener itemClickListener){
        this.context = context;
        this.years = years;
        this.selectedYearIndex = selectedYearIndex;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only for layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_calender_year, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // For example, 2017 is shown as "2017年".
        viewHolder.yearText.setText(String.valueOf(years.get(position)) + "年");
        viewHolder.yearText.setTextColor(ContextCompat.getColor(context, selectedYearIndex
                == position ? R.color.white : R.color.color_646464));

        if (selectedYearIndex == position){
            viewHolder.yearText.setBackgroundResource(R.drawable.btn_auth);
        } else {
            // An explicit white background is needed because a recycled holder may still carry the
            // selected drawable from an earlier bind.
            viewHolder.yearText.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // A fresh listener is set on each bind and captures the position of that bind as a final
        // value.
        viewHolder.yearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedYearIndex = position;
                // Rebinding all rows clears the highlight on the previously selected row, which
                // notifying one item alone would not do.
                YearRecyclerViewAdapter.this.notifyDataSetChanged();
                // Runs after the redraw is requested; itemClickListener must be non-null or the
                // tap throws NullPointerException.
                itemClickListener.onClick(selectedYearIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return years.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView yearText;

        public ViewHolder(View view){
            super(view);
            yearText = (TextView)view.findViewById(R.id.txt_year);
        }
    }

    public interface OnItemClickListener{
        /**
         * Receives an index into years, not the year value itself.
         */
        void onClick(int position);
    }
}
