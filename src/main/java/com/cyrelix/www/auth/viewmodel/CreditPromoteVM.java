/*
 * Builds both auth panels into the activity's binding at construction, then keeps them in step
 * with the server. Every refresh (construction, pull-down, the action button, any returned
 * activity result) fetches one CreditPromoteModel and hands it to BasicAuthVM. Its four statuses
 * then decide whether the bottom panel, the done icon and the done text show. The BasicAuthVM
 * handler and receiver registered in the constructor stay registered until release(), so the owner
 * must call release when the screen ends.
 */
package com.cyrelix.www.auth.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.CreditPromoteModel;
import com.cyrelix.www.databinding.ActivityCreditPromoteBinding;
import com.cyrelix.www.databinding.FragmentBasicAuthBinding;
import com.cyrelix.www.databinding.FragmentExtraAtuhBinding;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Raise the limit: the basic auth steps (BasicAuthVM, in the top frame) and, once they are done,
 * the supplementary ones (ExtraAuthVM, in the bottom frame). Each refresh asks
 * BusinessApi.getCreditPromoteInfoV1 for the steps' states of the scene
 * (extra "credit_promote_scene"); submitting with every basic step done returns RESULT_OK.
 */
public class CreditPromoteVM implements ViewModel {

    /**
     * The top frame with the basic steps always shows; nothing here changes it.
     */
    public final ObservableBoolean frameTopVisibility = new ObservableBoolean(true);
    /**
     * False until a refresh finds every basic step done.
     */
    public final ObservableBoolean frameBottomVisibility = new ObservableBoolean();
    /**
     * This flag and layoutSubmitVisibility start true and are not changed here.
     */
    public final ObservableBoolean layoutActionVisibility = new ObservableBoolean(true);
    public final ObservableBoolean layoutSubmitVisibility = new ObservableBoolean(true);
    /**
     * Set to the inverse of frameBottomVisibility after each refresh with a non-null body.
     */
    public final ObservableBoolean innerViewVisibility = new ObservableBoolean(true);
    /**
     * Either the done icon or the arrow, chosen by isBasicDone in each refresh.
     */
    public final ObservableField<Drawable> iconDrawable = new ObservableField<>();
    public final ObservableField<Drawable> tipDrawable = new ObservableField<>();
    /**
     * Set together with iconDrawable to the credit_promote_basic_done or credit_promote_basic_todo
     * text.
     */
    public final ObservableField<String> tipText = new ObservableField<>();

    private final Activity activity;
    private final ActivityCreditPromoteBinding binding;
    /**
     * Null when the extra is absent, and sent as is in every refresh.
     */
    private final String scene;
    private final BasicAuthVM basicAuthVM;
    /**
     * Last response body. It is null until the first successful refresh, and onSubmitClick checks
     * for that.
     */
    private CreditPromoteModel promoteModel;

    public CreditPromoteVM(Activity activity, ActivityCreditPromoteBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Read before BasicAuthVM is built because the scene is passed to it.
        this.scene = activity.getIntent().getStringExtra("credit_promote_scene");
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with attach true, so the panel becomes a child of frameTop; extraBinding joins
        // frameBottom in the same way.
        FragmentBasicAuthBinding basicBinding = FragmentBasicAuthBinding.inflate(inflater, binding.frameTop, true);
        basicAuthVM = new BasicAuthVM(activity, basicBinding, scene);
        basicBinding.setViewModel(basicAuthVM);
        // Both registrations are undone only in release().
        basicAuthVM.registerNativeHandler();
        basicAuthVM.registerAuthReceiver();
        FragmentExtraAtuhBinding extraBinding = FragmentExtraAtuhBinding.inflate(inflater, binding.frameBottom, true);
        extraBinding.setViewModel(new ExtraAuthVM(activity));
        tipDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // First load, run once every part is wired.
        refreshData();
    }

    public void refreshData() {
        JSONObject params = new JSONObject();
        params.put("scene", scene);
        // One request per refresh. Overlapping refreshes each run, and the reply handled last
        // overwrites promoteModel.
        Call<CreditPromoteModel> call = RDClient.getService(BusinessApi.class).getCreditPromoteInfoV1(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CreditPromoteModel>() {
            @Override
            public void onSuccess(Call<CreditPromoteModel> call, Response<CreditPromoteModel> response) {
                // Ends the pull-down animation on every success, including one with a null body.
                binding.refreshLayout.finishRefresh();
                promoteModel = response.body();
                // A null body reaches BasicAuthVM as null and returns before the flags are set, so
                // the bottom frame, icon and tip keep their previous values. promoteModel is now
                // null, so submit is refused.
                if (promoteModel == null) {
                    basicAuthVM.renderPromoteModel(null);
                    return;
                }
                // Handed over before the flags are derived from the same model.
                basicAuthVM.setPromoteModel(promoteModel);
                boolean basicDone = isBasicDone();
                frameBottomVisibility.set(basicDone);
                innerViewVisibility.set(!basicDone);
                iconDrawable.set(ContextCompat.getDrawable(activity,
                        basicDone ? R.mipmap.ic_credit_auth_already : R.mipmap.ic_auth_right_arrow));
                tipText.set(activity.getResources().getString(basicDone
                        ? R.string.credit_promote_basic_done : R.string.credit_promote_basic_todo));
            }
        });
    }

    /** Every basic step done: identity, bank card, phone operator and contacts. */
    private boolean isBasicDone() {
        // Y's model string is the receiver of equals, so a null status counts as not done instead
        // of throwing.
        return ModelEnum.Y.getModel().equals(promoteModel.getFaceStatus())
                && ModelEnum.Y.getModel().equals(promoteModel.getBankcardStatus())
                && ModelEnum.Y.getModel().equals(promoteModel.getMobileStatus())
                && ModelEnum.Y.getModel().equals(promoteModel.getTeldirStatus());
    }

    /**
     * Re-fetches the step states and does nothing else.
     */
    public void onActionClick(View view) {
        refreshData();
    }

    /** What raising the limit takes: the help page. */
    public void onTextClick(View view) {
        Intent intent = new Intent();
        // The help path is appended straight to the base URL, with no separator added.
        intent.putExtra("urlString", AlaConfig.getInstance().getBaseUrl() + "fanbei-web/app/help");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void onSubmitClick(View view) {
        // The null check comes first because isBasicDone reads promoteModel's fields.
        if (promoteModel != null && isBasicDone()) {
            ActivityUtils.finishWithResult(activity, Activity.RESULT_OK);
        } else {
            UIUtils.showToast(activity.getResources().getString(R.string.credit_promote_basic_todo));
        }
    }

    /** A screen opened from a step has closed: its state may have changed. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes for any request or result code; the returned data is not read.
        refreshData();
    }

    @Override
    public void release() {
        // Undoes both registrations that the constructor made.
        basicAuthVM.unregisterNativeHandler();
        basicAuthVM.unregisterAuthReceiver();
    }
}
