package com.cyrelix.www.main.viewmodel;

import com.cyrelix.www.databinding.ActivityCashOrderRecordBinding;
import com.cyrelix.www.main.ui.CashOrderRecordActivity;
import com.framework.core.vm.BaseVM;

/**
 * The goods orders of a cash loan (extras borrow_id, max_amount, rebate_amount, jifeng_count): its
 * layout binds nothing of it.
 */
public class CashOrderRecordVM extends BaseVM {

    public CashOrderRecordVM(ActivityCashOrderRecordBinding binding, CashOrderRecordActivity activity) {
    }
}
