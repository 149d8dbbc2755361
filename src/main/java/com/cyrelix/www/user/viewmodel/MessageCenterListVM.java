/*
 * Loads one list of messages as soon as the model is built and turns each entry into a
 * MessageDetailItemVM row. The constructor sends request type "1" or "0" depending on the notice
 * flag. On success, the loading flag clears and every object in the response's "list" array is
 * appended to items. On failure, the base callback runs and the flag clears.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.BR;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentMessageCenterBinding;
import com.cyrelix.www.user.UserApi;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The message list of MessageCenterFragment: loads UserApi.getMessageList, the notices when the
 * fragment's flag is set, else the user's messages, one MessageDetailItemVM per message.
 */
public class MessageCenterListVM extends BaseRecyclerViewVM<MessageDetailItemVM> {
    /**
     * Starts true because the request is sent from the constructor.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public int listVisibility = View.VISIBLE;

    private final Activity activity;

    public MessageCenterListVM(Activity activity, FragmentMessageCenterBinding binding, boolean notice) {
        this.activity = activity;
        // The binding variable the base adapter sets on each row.
        variableId = BR.viewModel;
        JSONObject request = new JSONObject();
        // The notice flag picks the message kind: "1" for notices, "0" for the user's own
        // messages.
        request.put("type", notice ? "1" : "0");
        RDClient.getService(UserApi.class).getMessageList(request).enqueue(new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(Call<JSONObject> call, Response<JSONObject> response) {
                // Cleared first, so the view stops waiting even when the body holds no list.
                loading.set(false);
                // A missing body or a missing "list" key leaves the list empty instead of failing.
                JSONArray list = response.body() == null ? null : response.body().getJSONArray("list");
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Rows are appended, so the list fills once per instance; a new instance
                        // is needed to reload.
                        items.add(new MessageDetailItemVM(MessageCenterListVM.this.activity, list.getJSONObject(i)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Base failure handling runs first, then the loading state clears so the view
                // stops waiting.
                super.onFailure(call, t);
                loading.set(false);
            }
        });
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, MessageDetailItemVM item) {
        // Every row uses the same item_message_center layout, whatever the position.
        itemView.set(BR.viewModel, R.layout.item_message_center);
    }
}
