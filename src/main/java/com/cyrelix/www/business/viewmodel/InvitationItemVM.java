/*
 * Turns one invitation record into display strings for a list row: a masked user name, a borrowed
 * or not-borrowed label with a matching color, the formatted creation day and the formatted prize
 * money. Every value is computed once in the constructor, so later changes to the model do not
 * reach the fields.
 */
package com.cyrelix.www.business.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.InvitationItemModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

public class InvitationItemVM implements ViewModel {

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> loanStatus = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> prizeMoney = new ObservableField<>();
    public final ObservableField<Integer> loanColor = new ObservableField<>();

    private Context context;
    private InvitationItemModel model;

    public InvitationItemVM(Context context, InvitationItemModel model) {
        this.context = context;
        this.model = model;
        // The name goes through AppUtils.maskName before it is shown.
        userName.set(AppUtils.maskName(model.getUser_name()));
        // An is_loan of 0 means not borrowed; any other value, such as 1, shows the borrowed label
        // and color.
        if (model.getIs_loan() == 0) {
            loanStatus.set("未借款");
            loanColor.set(
                ContextCompat.getColor(context, R.color.color_invitation_list_loan_not));
        } else {
            loanStatus.set("已借款");
            loanColor.set(ContextCompat.getColor(context, R.color.color_invitation_list_loan));
        }
        createTime.set(AppUtils.formatDay(model.getGmt_create()));
        // The prize money is converted to its string form and passed to AppUtils.formatAmount for
        // display.
        if(!MiscUtils.isEmpty(String.valueOf(model.getPrize_money()))){
            prizeMoney.set(AppUtils.formatAmount(String.valueOf(model.getPrize_money())));
        }else {
            prizeMoney.set("");
        }
    }

}
