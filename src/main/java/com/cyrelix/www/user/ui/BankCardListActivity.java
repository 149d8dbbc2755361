/*
 * Builds the view model in initViewModel and then wires the views by hand: a linear RecyclerView
 * bound to viewModel.items through itemViewSelector, an empty-text view that follows emptyState,
 * and the add button. Loading is started from onResume, after this wiring is in place.
 */
package com.cyrelix.www.user.ui;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.BankCardListVM;
import com.framework.core.AlaTopBarActivity;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * 我的银行卡: the user's cards (BankCardListVM), reloaded each time the screen shows, so a card
 * added, edited or deleted elsewhere appears; the button adds a card. Its layout has no binding
 * class, so the list is joined to the view model here.
 */
public class BankCardListActivity extends AlaTopBarActivity<ViewDataBinding> {

    /**
     * Kept in a field because onResume reads it to start each load.
     */
    private BankCardListVM viewModel;

    @Override
    public String getStatName() {
        return "银行卡列表页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initViewModel() {
        viewModel = new BankCardListVM(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        BindingRecyclerViewAdapters.setLayoutManager(list, LayoutManagers.linear());
        // The four trailing nulls leave the adapter's remaining options unset.
        BindingRecyclerViewAdapters.setAdapter(list, BindingCollectionAdapters.toItemViewArg(viewModel.itemViewSelector),
                viewModel.items, null, null, null, null);
        // Declared final so the anonymous callback can capture it. Until emptyState first changes,
        // the view keeps whatever visibility the layout gives it.
        final View empty = findViewById(R.id.tv_empty);
        viewModel.emptyState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads emptyState directly rather than the sender, so the view always matches the
                // current state.
                empty.setVisibility(viewModel.emptyState.isVisible() ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.goToAddCard();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的银行卡");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initViewModel having set viewModel before the first resume; otherwise this
        // call would fail on a null field.
        viewModel.loadBankCards();
    }
}
