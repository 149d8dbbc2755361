package com.cyrelix.www.business.viewmodel;

import android.content.Context;

import com.cyrelix.www.main.model.ItemDataPair;
import com.framework.core.vm.ViewModel;

public class ReimburseRecordItemVM implements ViewModel {
    Context context;
    public ItemDataPair itemPair;
    /**
     * The pair must be non-null because its type is read here; the context and pair are stored as
     * given.
     */
    public ReimburseRecordItemVM(Context context, ItemDataPair itemPair){
        this.context = context;
        this.itemPair = itemPair;
    if(itemPair.getType() == 0){

        }else if(itemPair.getType() == 1){

        }

    }

}
