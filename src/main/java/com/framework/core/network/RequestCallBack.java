package com.framework.core.network;

import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the app's requests. On completion the loading dialog of the call is dismissed and the refresh layout
 * given (if any) is finished. A reply with a body goes to {@link #onSuccess}; an API error goes to
 * {@link #onApiError} and, unless that handles it, to a toast of the server's message; a network failure is toasted.
 */
public abstract class RequestCallBack<T> implements Callback<T> {

    private final RefreshLayout refreshLayout;
    private final PtrFrameLayout ptrFrameLayout;

    public RequestCallBack() {
        this(null, null);
    }

    public RequestCallBack(RefreshLayout refreshLayout) {
        this(refreshLayout, null);
    }

    public RequestCallBack(PtrFrameLayout ptrFrameLayout) {
        this(null, ptrFrameLayout);
    }

    private RequestCallBack(RefreshLayout refreshLayout, PtrFrameLayout ptrFrameLayout) {
        this.refreshLayout = refreshLayout;
        this.ptrFrameLayout = ptrFrameLayout;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            complete(call);
            onSuccess(call, response);
        } else {
            onFailure(call, new ApiException(response.code(), response.message()));
        }
    }

    /** A reply with a body (code 1000). */
    public void onSuccess(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        complete(call);
        if (call != null && call.isCanceled()) {
            return;
        }
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            if (!onApiError(call, e)) {
                UIUtils.showToast(e.getMsg());
            }
        } else {
            UIUtils.showToast("网络连接失败，请检查网络");
        }
    }

    /** An error code from the server; return true when handled here, so that no toast is shown. */
    protected boolean onApiError(Call<T> call, ApiException e) {
        return false;
    }

    private void complete(Call<T> call) {
        NetworkUtil.dismissLoading(call);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
    }
}
