/*
 * Adapter for the channel list of the home picker. Each row is one TextView showing a tab name,
 * coloured with the primary colour when its position equals selectedPosition. A tap stores the new
 * position, rebinds every row so the highlight moves, and then tells the optional listener which
 * position was tapped.
 */
package com.cyrelix.www.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.HomeLoveSModel;

import java.util.List;

/**
 * The channels of the home "more" picker: one name per channel, the selected one highlighted; a tap
 * selects it and tells the listener.
 */
public class HomeDialogRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private final Context context;
    private final List<HomeLoveSModel.TabListBean> tabList;
    /**
     * The only selection state; rows compare their position with it on each bind, and it may point
     * at no row.
     */
    private int selectedPosition;
    private OnItemClickListener onItemClickListener;

    public HomeDialogRVAdapter(Context context, List<HomeLoveSModel.TabListBean> tabList, int selectedPosition) {
        this.context = context;
        this.tabList = tabList;
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, because both the old and the new highlighted rows must change colour.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View name = LayoutInflater.from(context).inflate(R.layout.item_home_dialog_tab, parent, false);
        // The anonymous subclass exists because RecyclerView.ViewHolder is abstract; no view
        // lookups are cached.
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the root of item_home_dialog_tab being a TextView.
        TextView name = (TextView) holder.itemView;
        name.setText(tabList.get(position).getTabName());
        name.setTextColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorPrimary : R.color.text_color_black));
        // A new listener is set on each bind, so the click always uses the holder's current
        // position rather than the bound one.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // read before notifyDataSetChanged, which leaves the holder without a position until the next layout
                int pos = holder.getAdapterPosition();
                setSelectedPosition(pos);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return tabList == null ? 0 : tabList.size();
    }
}
