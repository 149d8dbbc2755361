/*
 * Recycler-view model for repayment items whose selectItemView leaves every item view unset.
 */
package com.cyrelix.www.loan.viewmodel;

import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

public class RepaymentBottomDialogVM extends BaseRecyclerViewVM<ItemRepaymentVM> {


    @Override
    protected void selectItemView(ItemView itemView, int position, ItemRepaymentVM item) {

    }

}
