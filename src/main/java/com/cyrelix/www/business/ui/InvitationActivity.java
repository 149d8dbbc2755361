/*
 * Builds the invitation screen by hand. onCreate finds the list and info views, wires the share
 * button, then starts two independent requests through RDClient. The info request fills the
 * summary text and stores its model in info, which the share button reads. The list request
 * inflates one text row per invited friend and fills it from an InvitationItemVM. The two
 * responses can arrive in either order, and until the info response succeeds with a body the share
 * button does nothing.
 */
package com.cyrelix.www.business.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.InvitationInfoModel;
import com.cyrelix.www.business.model.InvitationItemModel;
import com.cyrelix.www.business.model.InvitationListModel;
import com.cyrelix.www.business.viewmodel.InvitationItemVM;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.InvitationUtils;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invite friends: the user's invitation code, reward and invited friends (InvitationItemVM), and a
 * button that opens the share panel of InvitationUtils with the share link.
 */
public class InvitationActivity extends AlaTopBarActivity<ViewDataBinding> {

    private LinearLayout list;
    private TextView infoText;
    /**
     * Null until the info request succeeds with a body; the share click checks it, so taps before
     * then are ignored.
     */
    private InvitationInfoModel info;

    @Override
    public String getStatName() {
        return "邀请好友";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        list = (LinearLayout) findViewById(R.id.ll_invitations);
        infoText = (TextView) findViewById(R.id.tv_invitation_info);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    InvitationUtils.showSharePopup(InvitationActivity.this, new UMWeb(info.getShareUrl()));
                }
            }
        });

        RDClient.getService(UserApi.class).getInvitationInfo().enqueue(new RequestCallBack<InvitationInfoModel>() {
            @Override
            public void onSuccess(Call<InvitationInfoModel> call, Response<InvitationInfoModel> response) {
                // Assigned before the null check, so a response without a body leaves info null
                // and the share button inert.
                info = response.body();
                if (info != null) {
                    // For example, code AB12, 3 invitations and amount 15 give two lines: "邀请码
                    // AB12", then "已邀请 3 人,奖励 15 元".
                    infoText.setText("邀请码 " + info.getInvitationCode() + "\n已邀请 " + info.getInvitationNum()
                            + " 人,奖励 " + info.getAmount() + " 元");
                }
            }
        });
        RDClient.getService(UserApi.class).getInvitationList(new JSONObject()).enqueue(new RequestCallBack<InvitationListModel>() {
            @Override
            public void onSuccess(Call<InvitationListModel> call, Response<InvitationListModel> response) {
                // A missing body or result list returns early, leaving the list empty with no
                // error row.
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                for (InvitationItemModel model : response.body().getResult()) {
                    InvitationItemVM item = new InvitationItemVM(InvitationActivity.this, model);
                    // Inflated with attachToRoot false, so the row takes its layout params from
                    // list but is added only by addView below; the cast requires the item layout's
                    // root to be a TextView.
                    TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_invitation, list, false);
                    row.setText(item.userName.get() + "  " + item.createTime.get() + "  " + item.loanStatus.get() + "  " + item.prizeMoney.get());
                    // setTextColor takes a resolved color int, so loanColor must hold one and not
                    // a resource id.
                    row.setTextColor(item.loanColor.get());
                    list.addView(row);
                }
            }
        });
    }
}
