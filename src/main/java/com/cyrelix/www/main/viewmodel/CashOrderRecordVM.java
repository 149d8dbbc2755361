/*
 * Builds four final display strings once, in the constructor, by formatting the activity's intent
 * extras into string resources. The fields are not observable and never change, so showing new
 * extras takes a new instance.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCashOrderRecordBinding;
import com.cyrelix.www.main.ui.CashOrderRecordActivity;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.BaseVM;

/**
 * The goods orders of a cash loan: shows what the loan home hands it (extras borrow_id, max_amount,
 * rebate_amount, jifeng_count).
 */
public class CashOrderRecordVM extends BaseVM {
    public final String borrowText;
    public final String amountText;
    public final String rebateText;
    public final String jifengText;

    public CashOrderRecordVM(ActivityCashOrderRecordBinding binding, CashOrderRecordActivity activity) {
        Intent intent = activity.getIntent();
        borrowText = activity.getString(R.string.order_record_borrow_id, intent.getStringExtra("borrow_id"));
        // Both amounts go through AppUtils.formatAmount before being placed into their resource
        // text. The borrow id is inserted as read.
        amountText = activity.getString(R.string.order_record_return_amount, AppUtils.formatAmount(intent.getStringExtra("max_amount")));
        rebateText = activity.getString(R.string.order_record_rebate_amount, AppUtils.formatAmount(intent.getStringExtra("rebate_amount")));
        // Read as an int extra. When the extra is absent or holds another type, Android returns
        // the default, so the text shows 0.
        jifengText = activity.getString(R.string.order_record_jifeng_count, intent.getIntExtra("jifeng_count", 0));
    }
}
