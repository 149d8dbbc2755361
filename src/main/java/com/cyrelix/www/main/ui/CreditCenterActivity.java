/*
 * Hosts the credit center around a CreditCenterVM and keeps it current from three sources:
 * StageEvent posts on the default EventBus, a static refreshOnResume flag checked on resume, and
 * activity results. The bus registration made in initViewModel is undone in onDestroy. The top bar
 * has a back icon that finishes and a help entry that opens HTML5WebView on a URL built from the
 * configured base URL.
 */
package com.cyrelix.www.main.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCreditCenterBinding;
import com.cyrelix.www.main.event.StageEvent;
import com.cyrelix.www.main.viewmodel.CreditCenterVM;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditCenterActivity extends AlaTopBarActivity<ActivityCreditCenterBinding> {

    /**
     * Static, so other code can set it before returning here, and all instances share it. The next
     * onResume with a VM present reloads once and clears it.
     */
    public static boolean refreshOnResume = false;
    private CreditCenterVM creditCenterVM;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_center;
    }

    @Override
    protected void initViewModel() {
        creditCenterVM = new CreditCenterVM(this, binding);
        binding.setViewModel(creditCenterVM);
        // Paired with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber, so this must run once per instance.
        EventBus.getDefault().register(this);
    }

    protected void refreshViewModel() {
        if (creditCenterVM != null) {
            // An existing VM is reloaded. When there is none, a new one is created and bound, but
            // load is not called on it here.
            creditCenterVM.load();
        } else {
            creditCenterVM = new CreditCenterVM(this, binding);
            binding.setViewModel(creditCenterVM);
        }
    }

    /**
     * Delivered on the main thread, so the VM may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StageEvent stageEvent) {
        if (creditCenterVM != null) {
            creditCenterVM.onStageEvent(stageEvent);
        }
    }

    public CreditCenterVM getCreditCenterVM() {
        return creditCenterVM;
    }

    @Override
    protected void initTopBar() {
        this.setTitle(getResources().getString(R.string.stage_header_title_text));
        setTitleColor(ContextCompat.getColor(this, R.color.text_important_color));
        setLeftIcon(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setRightText("帮助中心", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The path is appended to the base URL with no separator added, so the base URL
                // has to end with a slash.
                intent.putExtra("urlString", AlaConfig.getInstance().getBaseUrl() + "fanbei-web/app/help");
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        });
    }

    @Override
    public String getStatName() {
        return "51信用页面";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only when a VM exists. Otherwise it stays set for a later resume.
        if (refreshOnResume && creditCenterVM != null) {
            refreshOnResume = false;
            creditCenterVM.load();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops StageEvents from reaching the VM during
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (creditCenterVM == null) {
            // A VM created here is not set on the binding. Only refreshIfLoggedIn is called on it.
            creditCenterVM = new CreditCenterVM(this, binding);
        }
        creditCenterVM.refreshIfLoggedIn();
    }

}
