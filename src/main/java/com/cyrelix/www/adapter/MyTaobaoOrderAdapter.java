/*
 * Binds a list of MyTaobaoOrder records to order rows and handles taps on them. getView inflates
 * or reuses a row, fills it from the record at that position, and uses the record's getIs_daozhang
 * status to choose the rebate text and which price, tip and share views show. Tapping a row first
 * records a footprint through addfoot, then opens either a WebActivity with the record's jd URL or
 * an Alibaba trade page, and each paid order id reported back is posted through sendOrder. Both
 * requests go through the mq field set in getView, and their replies return to onAccessComplete,
 * which tells them apart by flag.
 */
package com.cyrelix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.enty.MyTaobaoOrder;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.WebActivity;
import com.cyrelix.www.utils.L;
import com.framework.core.utils.log.Logger;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.StringUtils;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;
import com.alibaba.sdk.android.trade.page.Page;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.taobao.tae.sdk.model.TaokeParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有淘宝订单页面
 */
public class MyTaobaoOrderAdapter extends BaseAdapter implements NetAccess.NetAccessListener {

    /**
     * The caller's list reference itself is kept, so getCount, getItem and every click handler
     * read its current contents by position.
     */
    List<MyTaobaoOrder> list;
    Activity activity;

    /**
     * Replaced with a new MQuery on every getView call; sendOrder and addfoot use whichever
     * instance was created last, so they depend on getView having run at least once.
     */
    MQuery mq;
    /**
     * Overwritten on every getView call; the click listeners capture the list and position, not
     * this field.
     */
    ViewHolder holder;

    /**
     * The listener is called without a null check when a share icon is tapped, so it must be
     * non-null whenever a row can show its share icon.
     */
    public MyTaobaoOrderAdapter(List<MyTaobaoOrder> list,
                                Activity activity, BtnShareClickListener listener) {
        this.list = list;
        this.activity = activity;
        this.shareClickListener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mq = new MQuery(activity);

        // A new holder is made even for a recycled row; in that case it is dropped in favour of
        // the one stored in the row's tag.
        holder = new ViewHolder();
        // Only a freshly inflated row looks up its views; the holder is stored as the tag so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_order, parent,false);

            holder.net_name = (TextView) convertView.findViewById(R.id.net_name);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.fb = (TextView) convertView.findViewById(R.id.fb);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.transfer = (TextView) convertView
                    .findViewById(R.id.transfer);
            holder.balance = (TextView) convertView.findViewById(R.id.balance);
            holder.is_followed = (TextView) convertView
                    .findViewById(R.id.is_followed);
            holder.order_num = (TextView) convertView
                    .findViewById(R.id.order_number);
            holder.title = (TextView) convertView.findViewById(R.id.title);

            holder.tvAutoPrice = (TextView) convertView.findViewById(R.id.auto);
            holder.tvTip = (TextView) convertView.findViewById(R.id.auto_tip);
            holder.tvOldPrice = (TextView) convertView.findViewById(R.id.old_price);
            holder.ivShare = (ImageView) convertView.findViewById(R.id.iv_share);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 商城名和时间
         */
        mq.id(holder.net_name).text(list.get(position).getAds_name());
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // createDate holds seconds since the epoch, so it is multiplied by 1000 for Date; for
            // example "1500000000" becomes 1500000000000 ms, formatted in the device's default
            // time zone. Any parse failure is swallowed and leaves the time view showing whatever
            // text it already had.
            Long time = Long.parseLong(list.get(position).getCreateDate());
            String date = sdf.format(new Date(time * 1000L));
            mq.id(holder.time).text(date);
        } catch (Exception e) {
        }
        Glide.with(activity).
                load(list.get(position).getGoods_img())
                .dontAnimate()
                .error(R.drawable.bg_error_image)
                .into(holder.img);
        mq.id(holder.transfer).text(list.get(position).getIs_daozhang());
        /**
         * 返利图片和信息
         */
        double returnFb = Double.parseDouble(list.get(position).getReturnfb());
        String returnFbString = StringUtils.getTwoPointNumber(returnFb);

        // Hidden by default and shown only in the awaiting-payment branch; because rows are
        // recycled, every branch below must set all the toggled views or a reused row would keep
        // the previous row's state.
        mq.id(holder.is_followed).visibility(View.GONE);
        // Status "未到账" (not yet credited): the text says the rebate is released after receipt is
        // confirmed, and the price, share and tip views are hidden. equals is called on the
        // status, so a null status throws.
        if (list.get(position).getIs_daozhang().equals("未到账")) {
            holder.fb.setText(Html
                    .fromHtml("<font color='#F53E7B'>返¥"
                            + returnFbString
                            + "  返利待确认收货后发放</font>"));
            holder.tvAutoPrice.setVisibility(View.GONE);
            holder.ivShare.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.GONE);

        } else if (list.get(position).getIs_daozhang().equals("待付款")) {
            // Compares the raw string with "0", so a value such as "0.00" takes the else branch;
            // both branches show the same visible words.
            if (list.get(position).getReturnfb().equals("0")) {
                holder.fb.setText(Html
                        .fromHtml("<font color='#F53E7B'>返¥"
                                + returnFbString
                                + "  请先去淘宝付款</font>"));
            } else {
                holder.fb
                        .setText(Html
                                .fromHtml("<font color='#F53E7B'>返¥</font><font color='#F53E7B'>"
                                        + returnFbString
                                        + "  请先去淘宝付款</font><font color='#ff000000'></font>"));
            }
            mq.id(holder.is_followed).visibility(View.VISIBLE);
            holder.tvAutoPrice.setVisibility(View.GONE);
            holder.ivShare.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.GONE);
        } else {
            // Any other status shows the plain rebate together with the auto price, share icon and
            // tip.
            holder.fb
                    .setText(Html
                            .fromHtml("<font color='#F53E7B'>返¥"
                                    + returnFbString
                                    + "</font><font color='#ff000000'></font>"));
            holder.tvAutoPrice.setVisibility(View.VISIBLE);
            holder.ivShare.setVisibility(View.VISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        }

        mq.id(holder.order_num).text(
                "订单号：" + list.get(position).getOrderId());
        mq.id(holder.title).text(list.get(position).getGoodsInfo());
        mq.id(holder.tvAutoPrice).text("¥" + list.get(position).getAutoreward());
        // The payment is shown as the old price and struck through on the next line; OR-ing the
        // flag in is idempotent, so reapplying it on recycled rows changes nothing.
        mq.id(holder.tvOldPrice).text("¥" + list.get(position).getPayment());

        //添加删除线
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener is reattached on each bind so it captures this row's position; subList
        // gives a one-element view of the backing list, not a copy.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareClickListener.shareClicked(list.subList(position, position + 1));
            }
        });

        /**
         * 点击事件
         */
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The footprint request is sent without waiting, and navigation continues whatever
                // its outcome.
                if (list.get(position).getGid() != null) {
                    addfoot(list.get(position).getGid());
                }


                // Shop id "3" opens the record's jd_url in the in-app web view; a null shop id
                // falls through to the Taobao path.
                if (list.get(position).getShop_id() != null && list.get(position).getShop_id().equals("3")) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url", list.get(position).getJd_url());
                    activity.startActivity(intent);
                } else {

                    // With a high-commission URL the page opens as a generic Page; otherwise the
                    // item detail page is opened by goods id in its H5 view.
                    if (list.get(position).getHighcommission_wap_url() != null) {

                        Map<String, Object> exParams = new HashMap<String, Object>();//ali baichuan analysis need
                        // isv_code is the user token followed directly by the goods id, with no
                        // separator between them.
                        exParams.put("isv_code", Token.getToken(activity) + list.get(position).getGoodsId());

                        Page page = new Page(list.get(position).getHighcommission_wap_url(), exParams);

                        //创建淘客参数
                        TaokeParams taokeParams = new TaokeParams();
                        //（需要）设置自己淘客的pid
                        taokeParams.pid = "YOUR_TAOKE_PID";

                        AlibabaSDK.getService(TradeService.class)
                                .show(page, taokeParams, activity, null, new TradeProcessCallback() {


                                    @Override
                                    public void onPaySuccess(TradeResult tradeResult) {
                                        L.i("成功，订单号：" + tradeResult.paySuccessOrders);

                                        // Each paid order id is converted to a string and sent
                                        // separately, all tagged with this row's goods id read at
                                        // callback time.
                                        for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                            sendOrder(tradeResult.paySuccessOrders.get(i) + "", list.get(position).getGoodsId());
                                        }

                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        L.i("失败 " + i + s);
                                    }
                                });

                    } else {

                        // Same flow as the URL branch, but the page is built from the goods id
                        // with string-valued extra parameters.
                        TradeService tradeService = AlibabaSDK.getService(TradeService.class);

                        //传入打开来源的各个id参数
                        Map<String, String> exParams = new HashMap<String, String>();
                        exParams.put("isv_code", Token.getToken(activity) + list.get(position).getGoodsId());
                        exParams.put("itemDetailViewType", "taobaoH5");

                        //商品详情页面
                        //itemId为商品ID，
                        ItemDetailPage itemDetailPage = new ItemDetailPage(list.get(position).getGoodsId(), exParams);

                        //创建淘客参数
                        TaokeParams taokeParams = new TaokeParams();

                        //（需要）设置自己淘客的pid
                        taokeParams.pid = "YOUR_TAOKE_PID";

                        // isv_code contains the user token, so only the keys are logged
                        Logger.debug("MyTaobaoOrderAdapter", exParams.keySet().toString());
                        // Logs the taoke parameters as the object's toString renders them.
                        Logger.debug("MyTaobaoOrderAdapter", taokeParams.toString());

                        tradeService.show(itemDetailPage, taokeParams, activity, null, new TradeProcessCallback() {


                            @Override
                            public void onPaySuccess(TradeResult tradeResult) {
                                L.i("成功，订单号：" + tradeResult.paySuccessOrders);

                                for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
                                    sendOrder(tradeResult.paySuccessOrders.get(i) + "", list.get(position).getGoodsId());
                                }

                            }

                            @Override
                            public void onFailure(int i, String s) {
                                L.i("失败 " + i + s);
                            }
                        });

                    }
                }

            }
        });
        return convertView;
    }

    /**
     * Caches one row's view references so a recycled row can be refilled without further lookups.
     */
    class ViewHolder {
        TextView net_name;
        TextView time;
        TextView fb;
        ImageView img;
        TextView transfer;
        TextView balance;
        TextView is_followed;
        TextView order_num;
        TextView title;

        TextView tvAutoPrice;
        TextView tvTip;
        TextView tvOldPrice;
        ImageView ivShare;
    }

    /**
     * 确认订单接口 检测
     */
    private void sendOrder(String order_id, String goods_id) {
        // The sign is computed from name-plus-value strings passed in the same order as the
        // request parameters; the token is read twice, once for the parameter and once for the
        // sign.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(activity));
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "order_id" + order_id, "goods_id" + goods_id));
        // The "send" flag is what onAccessComplete uses to recognise this request's reply.
        mq.request().setParams(map).setFlag("send")
                .byPost("https://www.shop.example/?act=api&ctrl=updateOrder", this);
    }

    /**
     * 添加足迹
     */
    private void addfoot(String goodsid) {
        // Footprint request built in the same pattern as sendOrder, with its own name-plus-value
        // pairs feeding the sign.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Token.getToken(activity));
        map.put("goodsid", goodsid);
        map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
        // The "addfoot" flag marks this reply for onAccessComplete.
        mq.request().setParams(map).setFlag("addfoot")
                .byPost("https://www.shop.example/?act=api&ctrl=addfootmark", this);
    }

    /**
     * Implemented by the screen that owns this adapter; it receives the tapped row's order as a
     * one-element list.
     */
    public interface BtnShareClickListener {
        public void shareClicked(List<MyTaobaoOrder> myTaobaoOrder);
    }

    private BtnShareClickListener shareClickListener;

    /**
     * The flag tells the two requests apart, and both only log the server's msg. A failed request
     * is reported by NetResult; any parse or lookup failure is caught and printed.
     */
    @Override
    public void onAccessComplete(boolean isSuccess, String object, VolleyError error, String flag) {

        JSONObject json;
        try {
            // The body is parsed only on success and json stays null otherwise;
            // NetResult.isSuccess gates each read so the null is not dereferenced on failure.
            json = isSuccess ? JSONObject.parseObject(object) : null;
            if (flag.equals("send")) {
                if (NetResult.isSuccess(activity, isSuccess, object, error)) {
                    L.i(json.getString("msg"));
                }
            }
            // A flag matching neither "send" nor "addfoot" is ignored, and a null flag throws
            // inside the try and is printed.
            if (flag.equals("addfoot")) {
                if (NetResult.isSuccess(activity, isSuccess, object, error)) {
                    L.i(json.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
