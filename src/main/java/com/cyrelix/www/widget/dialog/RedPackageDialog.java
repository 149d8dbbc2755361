/*
 * Shows a red packet that the user opens by tapping "拆". tearPacket posts the packet type to
 * MainApi.tearPacket, and on success switches the dialog into the opened state and passes the
 * server's RedPacketModel to the open listener. setOpened toggles between the open button and the
 * tip text, the tip and the close mark both dismiss the dialog, and setCloseVisible can hide the
 * close mark.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.RedPacketModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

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

    /**
     * When this is null, the request is sent with no type field.
     */
    private final String packetType;
    private final TextView closeView;
    private final TextView titleView;
    private final TextView openButton;
    private final TextView tipView;
    private IPackageOpenListener packageOpenListener;

    public RedPackageDialog(Context context, int themeResId) {
        this(context, themeResId, null);
    }

    /**
     * themeResId is passed to Dialog, and packetType is fixed for the life of the dialog.
     */
    public RedPackageDialog(Context context, int themeResId, String packetType) {
        super(context, themeResId);
        this.packetType = packetType;
        DialogViews.setCard(this, R.layout.dialog_red_package);
        closeView = findViewById(R.id.tv_close);
        titleView = findViewById(R.id.tv_title);
        openButton = findViewById(R.id.btn_open);
        tipView = findViewById(R.id.tv_tip);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tearPacket();
            }
        });
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Every new dialog starts closed, showing only "拆" with the tip hidden.
        setOpened(false);
    }

    /**
     * The dialog stays in its closed state until the server answers successfully, and the listener
     * gets the response body as it is.
     */
    private void tearPacket() {
        JSONObject params = new JSONObject();
        if (packetType != null) {
            // The type key is added only when a packet type was given; otherwise the request
            // object is empty.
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
        // Exactly one of the open button and the tip is visible at a time, because the two
        // visibilities are always set in opposite ways.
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
        // Hiding the mark uses INVISIBLE rather than GONE, so it still keeps its space in the
        // layout.
        closeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPackageOpenListener(IPackageOpenListener packageOpenListener) {
        this.packageOpenListener = packageOpenListener;
    }
}
