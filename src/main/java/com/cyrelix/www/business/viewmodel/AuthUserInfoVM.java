/*
 * Sets the screen title and fills the three bound card fields from intent extras, masking the name
 * and phone and formatting the card number, then records the page start for statistics.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.cyrelix.www.R;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.vm.ViewModel;

public class AuthUserInfoVM implements ViewModel {

    /**
     * Final holder whose observable fields the layout binds to; only their values change.
     */
    public final CardInfoView cardInfo = new CardInfoView();

    public AuthUserInfoVM(Activity activity) {
        activity.setTitle(activity.getResources().getString(R.string.auth_user_bind_card_info));
        String name = activity.getIntent().getStringExtra("band_card_name");
        cardInfo.name.set(AppUtils.maskName(name));
        String card = activity.getIntent().getStringExtra("setting_pay_card_number");
        cardInfo.cardNumber.set(MiscUtils.formatCardNumber(card));
        String phone = activity.getIntent().getStringExtra("setting_pay_phone");
        cardInfo.phone.set(MiscUtils.maskPhone(phone));
        // Page path reported when the screen opens.
        StatisticsUtils.onPageStart("/auth/beforeSubmitIdInfo");
    }


    public static class CardInfoView {
        public final ObservableField<String> name = new ObservableField<>();
        public final ObservableField<String> phone = new ObservableField<>();
        public final ObservableField<String> cardNumber = new ObservableField<>();
    }

}
