/*
 * Hosts the my-bills screen around a MyBillStageVM, which also receives the fragment manager and
 * the binding. The activity subscribes to the default EventBus in initViewModel and passes each
 * MyBillAmountEvent to the view model on the main thread. It also forwards activity results to the
 * view model and unsubscribes in onDestroy.
 */
package com.cyrelix.www.business.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.business.event.MyBillAmountEvent;
import com.cyrelix.www.business.viewmodel.MyBillStageVM;
import com.cyrelix.www.databinding.ActivityMyBillStageBinding;
import com.framework.core.AlaTopBarActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The bills to repay, in three tabs (issued, overdue, not yet issued), with the picked total. */
public class MyBillStageActivity extends AlaTopBarActivity<ActivityMyBillStageBinding> {

    private MyBillStageVM viewModel;

    @Override
    public String getStatName() {
        return "我的账单页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill_stage;
    }

    @Override
    protected void initViewModel() {
        viewModel = new MyBillStageVM(this, getSupportFragmentManager(), binding);
        binding.setViewModel(viewModel);
        // Registered after viewModel is set, so an event delivered right away finds a view model
        // to update; EventBus accepts this only because onEvent is public and annotated with
        // @Subscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        setTitle("我的账单");
    }

    /**
     * MAIN delivery runs updateAmount on the UI thread even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyBillAmountEvent event) {
        viewModel.updateAmount(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Without this the default bus keeps holding the destroyed activity and keeps delivering
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
