package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.RedPacketModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.DensityUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A red packet of the cash loan ("LOAN_PACKET", "RISK_PACKET"): its title and a round "拆" button. Opening
 * tears it on the server (MainApi.tearPacket with the packet type); the dialog then shows the tip text
 * ("红包已放入您的账户") and hands the prize to the open listener. The close mark can be hidden.
 */
public class RedPackageDialog extends Dialog {

    public interface IPackageOpenListener {
        void onOpen(RedPacketModel model);
    }

    private final String packetType;
    private final TextView closeView;
    private final TextView titleView;
    private final TextView openButton;
    private final TextView tipView;
    private IPackageOpenListener packageOpenListener;

    public RedPackageDialog(Context context, int themeResId) {
        this(context, themeResId, null);
    }

    public RedPackageDialog(Context context, int themeResId, String packetType) {
        super(context, themeResId);
        this.packetType = packetType;
        LinearLayout card = DialogViews.card(context);
        GradientDrawable red = new GradientDrawable();
        red.setColor(Color.parseColor("#E8412C"));
        red.setCornerRadius(DensityUtils.dp2px(context, 8));
        card.setBackground(red);
        closeView = DialogViews.text(context, 20, Color.WHITE);
        closeView.setGravity(Gravity.END);
        closeView.setText("×");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        card.addView(closeView);
        titleView = DialogViews.text(context, 18, Color.parseColor("#FFE9A8"));
        titleView.setText("恭喜获得红包");
        card.addView(titleView);
        openButton = DialogViews.text(context, 28, Color.parseColor("#E8412C"));
        GradientDrawable gold = new GradientDrawable();
        gold.setShape(GradientDrawable.OVAL);
        gold.setColor(Color.parseColor("#FFD36B"));
        openButton.setBackground(gold);
        openButton.setText("拆");
        int size = DensityUtils.dp2px(context, 80);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = params.bottomMargin = DensityUtils.dp2px(context, 24);
        openButton.setLayoutParams(params);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tearPacket();
            }
        });
        card.addView(openButton);
        tipView = DialogViews.text(context, 15, Color.WHITE);
        tipView.setText("红包已放入您的账户");
        tipView.setPadding(0, DensityUtils.dp2px(context, 24), 0, DensityUtils.dp2px(context, 24));
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        card.addView(tipView);
        DialogViews.setCard(this, card);
        setOpened(false);
    }

    private void tearPacket() {
        JSONObject params = new JSONObject();
        if (packetType != null) {
            params.put("type", packetType);
        }
        RDClient.getService(MainApi.class).tearPacket(params).enqueue(new RequestCallBack<RedPacketModel>() {
            @Override
            public void onSuccess(Call<RedPacketModel> call, Response<RedPacketModel> response) {
                setOpened(true);
                if (packageOpenListener != null) {
                    packageOpenListener.onOpen(response.body());
                }
            }
        });
    }

    /** Opened, the packet shows its tip (a tap closes it); closed, the "拆" button. */
    public void setOpened(boolean opened) {
        openButton.setVisibility(opened ? View.GONE : View.VISIBLE);
        tipView.setVisibility(opened ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTipText(String tip) {
        tipView.setText(tip);
    }

    public void setCloseVisible(boolean visible) {
        closeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPackageOpenListener(IPackageOpenListener packageOpenListener) {
        this.packageOpenListener = packageOpenListener;
    }
}
