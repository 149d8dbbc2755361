// Stand-in for me.tatarka BindingCollectionAdapter 1.x: a RecyclerView adapter that inflates each item's layout with
// data binding, sets the item under the selector's binding variable and follows the changes of an ObservableList.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private final ItemViewArg<T> itemViewArg;
    /**
     * The list keeps this callback, and through it the whole adapter, by a strong reference; the
     * library's adapter instead registers a callback that holds the adapter only weakly.
     */
    private final ListChangeCallback callback = new ListChangeCallback();
    private List<T> items;
    private ItemIds<T> itemIds;
    private ViewHolderFactory viewHolderFactory;

    public BindingRecyclerViewAdapter(ItemViewArg<T> itemViewArg) {
        this.itemViewArg = itemViewArg;
    }

    public ItemViewArg<T> getItemViewArg() {
        return itemViewArg;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> newItems) {
        if (items == newItems) {
            return;
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(callback);
        }
        if (newItems instanceof ObservableList) {
            ((ObservableList<T>) newItems).addOnListChangedCallback(callback);
        }
        items = newItems;
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<T> itemIds) {
        this.itemIds = itemIds;
        setHasStableIds(itemIds != null);
    }

    public void setViewHolderFactory(ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        itemViewArg.select(position, items.get(position));
        return itemViewArg.layoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return viewHolderFactory != null ? viewHolderFactory.createViewHolder(binding) : new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = holder instanceof BindingViewHolder
                ? ((BindingViewHolder) holder).binding : DataBindingUtil.getBinding(holder.itemView);
        T item = items.get(position);
        itemViewArg.select(position, item);
        int variable = itemViewArg.bindingVariable();
        if (variable != 0 && !binding.setVariable(variable, item)) {
            throw new IllegalStateException("Binding " + binding.getClass().getSimpleName()
                    + " has no variable with BR id " + variable + " for item " + item);
        }
        binding.executePendingBindings();
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ListChangeCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            for (int i = 0; i < count; i++) {
                notifyItemMoved(from + i, to + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    }
}
