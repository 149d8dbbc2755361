/*
 * Drives a RecyclerView of top-level category names, one row per OneLevelListBean, with one
 * highlighted row. The selected index lives in currentPosition, which the constructor or
 * updateData seeds. A row tap overwrites it, redraws every row so the old highlight clears, and
 * then reports the new index to the listener. Rows are inflated through createLeftViewHolder and
 * filled through bindLeftViewHolder.
 */
package com.cyrelix.www.sort.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.framework.core.utils.DensityUtils;

import java.util.List;

public class LeftRecycleViewAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<GoodsSortModel.OneLevelListBean> oneLevelList;

    /**
     * Index of the highlighted row; -1, or any value outside the list, leaves every row
     * unselected.
     */
    private int currentPosition = -1;
    private LeftTextViewOnClickListener clickListener;

    /**
     * Top margin given to row 0 only, taken from DensityUtils.dp2px(9).
     */
    private int firstItemTopMargin = DensityUtils.dp2px(9);

    public LeftRecycleViewAdapter(Activity context, List<GoodsSortModel.OneLevelListBean> oneLevelList, int position, LeftTextViewOnClickListener listener) {
        this.context = context;
        this.oneLevelList = oneLevelList;
        this.currentPosition = position;
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLeftViewHolder((LeftRVViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLeftViewHolder(parent, viewType);
    }

    public LeftRVViewHolder createLeftViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_recycleview_left_tab, parent, false);
        return new LeftRVViewHolder(view);
    }

    public void updateData(List<GoodsSortModel.OneLevelListBean> oneLevelList, int position) {
        this.oneLevelList = oneLevelList;
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    public void bindLeftViewHolder(final LeftRVViewHolder holder, final int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Other positions are reset to 0 because a recycled view may still carry the row-0 margin.
        params.topMargin = position == 0 ? firstItemTopMargin : 0;
        holder.itemView.setLayoutParams(params);

        holder.nameText.setSelected(currentPosition == position);
        holder.nameText.setText(oneLevelList.get(position).getName());
        // 添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current adapter position rather than the captured position,
                // which can be stale after inserts or removals; it can be NO_POSITION (-1) during
                // a layout pass.
                currentPosition = holder.getAdapterPosition();
                // Full refresh, so the previously selected row also rebinds and drops its selected
                // state.
                notifyDataSetChanged();
                clickListener.onItemClick(currentPosition);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // oneLevelList must not be null, or this call throws.
        return oneLevelList.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    static class LeftRVViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        private LeftRVViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.leftTab);
        }

    }

    public interface LeftTextViewOnClickListener {
        void onItemClick(int position);
    }
}
