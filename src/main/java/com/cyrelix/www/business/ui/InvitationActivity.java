package com.cyrelix.www.business.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.business.model.InvitationInfoModel;
import com.cyrelix.www.business.model.InvitationItemModel;
import com.cyrelix.www.business.model.InvitationListModel;
import com.cyrelix.www.business.viewmodel.InvitationItemVM;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.utils.InvitationUtils;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.config.AlaActivity;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invite friends: the user's invitation code, reward and invited friends (InvitationItemVM), and a
 * button that opens the share panel of InvitationUtils with the share link.
 */
public class InvitationActivity extends AlaActivity {

    private LinearLayout root;
    private TextView infoText;
    private InvitationInfoModel info;

    @Override
    public String getStatName() {
        return "邀请好友";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        infoText = new TextView(this);
        infoText.setText(getStatName());
        root.addView(infoText);
        Button shareButton = new Button(this);
        shareButton.setText("立即邀请");
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    InvitationUtils.showSharePopup(InvitationActivity.this, new UMWeb(info.getShareUrl()));
                }
            }
        });
        root.addView(shareButton);
        setContentView(root);

        RDClient.getService(UserApi.class).getInvitationInfo().enqueue(new RequestCallBack<InvitationInfoModel>() {
            @Override
            public void onSuccess(Call<InvitationInfoModel> call, Response<InvitationInfoModel> response) {
                info = response.body();
                if (info != null) {
                    infoText.setText("邀请码 " + info.getInvitationCode() + "\n已邀请 " + info.getInvitationNum()
                            + " 人,奖励 " + info.getAmount() + " 元");
                }
            }
        });
        RDClient.getService(UserApi.class).getInvitationList(new JSONObject()).enqueue(new RequestCallBack<InvitationListModel>() {
            @Override
            public void onSuccess(Call<InvitationListModel> call, Response<InvitationListModel> response) {
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                for (InvitationItemModel model : response.body().getResult()) {
                    InvitationItemVM item = new InvitationItemVM(InvitationActivity.this, model);
                    TextView row = new TextView(InvitationActivity.this);
                    row.setText(item.userName.get() + "  " + item.createTime.get() + "  " + item.loanStatus.get() + "  " + item.prizeMoney.get());
                    row.setTextColor(item.loanColor.get());
                    root.addView(row);
                }
            }
        });
    }
}
