/*
 * Binds a list of HighReturn items into grid cells showing an image, title, price after rebate,
 * struck-through original price, rebate amount, a shop label and a like checkbox. Tapping a cell
 * posts a footmark and opens the item: in WebActivity for shop_id "3", or else through the Alibaba
 * TradeService, using the high-commission wap URL when present and the item detail page otherwise.
 * Each paid order the SDK reports is posted back through sendOrder. With no login token, a popup
 * offers to log in, or for a cell tap, to go on without logging in. Like state per position lives
 * in isCheckMap, and all requests go through mq with this adapter as listener, which dispatches
 * replies on the flag string.
 */
package com.cyrelix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.enty.HighReturn;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.ui.LoginActivity;
import com.cyrelix.www.ui.WebActivity;
import com.cyrelix.www.utils.L;
import com.framework.core.utils.DensityUtils;
import com.cyrelix.www.utils.Sign;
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

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HighReturnAdapter extends BaseAdapter implements NetAccess.NetAccessListener {
	/**
	 * Created only when getView inflates a new row; the most recent instance is used both for
	 * binding and for every request in the adapter, so requests need at least one row to have been
	 * inflated.
	 */
	MQuery mq;
	/**
	 * Holds the holder of the row being bound; it is reassigned on every getView call.
	 */
	ViewHolder holder;
	List<HighReturn> list;
	Activity activity;
	/**
	 * Maps list position to checked state. The constructor seeds positions 0 to size-1; while
	 * logged in, each bind overwrites the entry for its position from getIs_mylike.
	 */
	private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();
	/**
	 * This pattern always shows two decimals and keeps a leading zero: 89.5 becomes "89.50" and
	 * 0.5 becomes "0.50".
	 */
	private DecimalFormat df = new DecimalFormat("##0.00");// 定义double位数

	/**
	 * The list is kept by reference; configCheckMap(false) then marks every current position
	 * unchecked.
	 */
	public HighReturnAdapter(List<HighReturn> list, Activity activity) {
		super();
		this.list = list;
		this.activity = activity;
		configCheckMap(false);

	}

	/**
	 * Sets positions 0 to list.size()-1 to bool, e.g. size 4 with true gives keys 0..3 true; keys
	 * at or above the current size are left as they were.
	 */
	public void configCheckMap(boolean bool) {
		for (int i = 0; i < list.size(); i++) {
			isCheckMap.put(i, bool);
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	public void showPage(View view) {
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than item identity.
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row gets its holder, an MQuery and its image sizing; a recycled row reuses the
		// holder stored as its tag, and its image is already sized.
		if (convertView == null) {
			holder = new ViewHolder();
			mq = new MQuery(activity);
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_high_grid, parent,
					false);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			ViewGroup.LayoutParams para;
			para = holder.img.getLayoutParams();
			// Makes the image square at half the screen width minus 10, e.g. a width of 1080 gives
			// 530 on each side.
			para.height = DensityUtils.getScreenWidth(activity) / 2 - 10;
			para.width = DensityUtils.getScreenWidth(activity) / 2 - 10;
			holder.img.setLayoutParams(para);
			holder.title = (TextView) convertView.findViewById(R.id.title_tv);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.old_price = (TextView) convertView.findViewById(R.id.old_price);
			holder.return_price = (TextView) convertView.findViewById(R.id.return_price);
			holder.is_like = (CheckBox) convertView.findViewById(R.id.is_like);
			holder.tmall = (TextView) convertView.findViewById(R.id.tmall);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// dontAnimate stops Glide from animating the image into a recycled cell.
		Glide.with(activity).load(list.get(position).getGoods_img()).dontAnimate()
				.into(holder.img);
		mq.id(holder.title).text(list.get(position).getGoods_title());
		// Both strings are parsed as doubles and the rebate is subtracted, e.g. "99.50" minus "10"
		// gives 89.5 and shows "¥89.50"; a value that is not numeric throws NumberFormatException
		// out of getView.
		mq.id(holder.price).text(
				"¥"
						+ df.format(Double.parseDouble(list.get(position).getGoods_price())
								- Double.parseDouble(list.get(position).getReturnfb())));
		// The original price is shown as the raw string, without the two-decimal formatting.
		mq.id(holder.old_price).text("¥" + list.get(position).getGoods_price());
		// Strike-through is added to the existing paint flags. It is set again on each
		// bind because rows are recycled.
		holder.old_price.getPaint().setFlags(
				holder.old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
		mq.id(holder.return_price).text("¥" + list.get(position).getReturnfb());
		// When logged in, the server flag decides the checkbox on every bind. When logged out, the
		// map keeps its seeded or last value.
		if (!Token.getToken(activity).equals("")) {
			if (list.get(position).getIs_mylike().equals("1")) {
				isCheckMap.put(position, true);
			} else {
				isCheckMap.put(position, false);
			}
		}
		// "2" and "3" show the label with their own text and "1" hides it; any other shop_id
		// leaves the label as the recycled row had it.
		if (list.get(position).getShop_id().equals("2")) {
			holder.tmall.setVisibility(View.VISIBLE);
			holder.tmall.setText("天猫");
		} else if (list.get(position).getShop_id().equals("1")) {
			holder.tmall.setVisibility(View.GONE);
		} else if (list.get(position).getShop_id().equals("3")) {
			holder.tmall.setText("JD");
			holder.tmall.setVisibility(View.VISIBLE);
		}
		// A position with no map entry gives null, and unboxing it throws; the catch leaves the
		// checkbox in its previous state.
		try {
			holder.is_like.setChecked(isCheckMap.get(position));
		} catch (Exception e) {
		}
		// A new listener is attached on each bind so it captures this row's final position.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When logged out, the popup gets this item's ids and URLs, and no footmark is
				// posted.
				if (Token.getToken(activity).equals("")) {
					showPop(list.get(position).getFnuo_id(), list.get(position)
							.getHighcommission_wap_url(), list.get(position).getShop_id(), list
							.get(position).getJd_url());
					return;
				}

				// The footmark request goes out before the item is opened, whichever branch
				// follows.
				addfoot(list.get(position).getId());
				if (list.get(position).getShop_id().equals("3")) {
					L.i("京东打开了");
					Intent intent = new Intent(activity, WebActivity.class);
					intent.putExtra("url", list.get(position).getJd_url());
					activity.startActivity(intent);

				} else {
					if (list.get(position).getHighcommission_wap_url() != null) {
						L.i("超高返打开了");
						Map<String, Object> exParams = new HashMap<String, Object>();
						// isv_code is the token followed by fnuo_id, e.g. token "abc" and id "123"
						// give "abc123".
						exParams.put("isv_code", Token.getToken(activity)
								+ list.get(position).getFnuo_id());
						Page page = new Page(list.get(position).getHighcommission_wap_url(),
								exParams);
						TaokeParams taokeParams = new TaokeParams();
						taokeParams.pid = "YOUR_TAOKE_PID";
						// Opens the wap URL as a Page; on payment success every reported order id
						// is posted separately against this item's fnuo_id.
						AlibabaSDK.getService(TradeService.class).show(page, taokeParams, activity,
								null, new TradeProcessCallback() {

									@Override
									public void onPaySuccess(TradeResult tradeResult) {
										L.i("成功，订单号：" + tradeResult.paySuccessOrders);
										for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
											sendOrder(
													String.valueOf(tradeResult.paySuccessOrders
															.get(i)),
													list.get(position).getFnuo_id());
										}
									}

									@Override
									public void onFailure(int code, String msg) {
										L.i("失败--超高返链接" + code + msg);
									}
								});
					} else {
						L.i("其他打开了");
						// 调用detail页面
						TradeService tradeService = AlibabaSDK
								.getService(TradeService.class);
						Map<String, String> exParams = new HashMap<String, String>();
						exParams.put("isv_code", Token.getToken(activity)
								+ list.get(position).getFnuo_id());
						// Asks the SDK to show the item detail page in its H5 form, keyed by
						// fnuo_id.
						exParams.put("itemDetailViewType", "taobaoH5");
						ItemDetailPage itemDetailPage = new ItemDetailPage(list.get(position)
								.getFnuo_id(), exParams);

						TaokeParams taokeParams = new TaokeParams();
						taokeParams.pid = "YOUR_TAOKE_PID";
						tradeService.show(itemDetailPage, taokeParams, activity, null,
								new TradeProcessCallback() {
									@Override
									public void onFailure(int code, String msg) {
										L.i("失败--超高返ID" + code + msg);

									}

									@Override
									public void onPaySuccess(TradeResult tradeResult) {
										L.i("成功，订单号：" + tradeResult.paySuccessOrders);
										for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
											sendOrder(
													String.valueOf(tradeResult.paySuccessOrders
															.get(i)),
													list.get(position).getFnuo_id());
										}

									}
								});
					}
				}
			}
		});
		// A CheckBox toggles its own look before this runs. When logged out, notifyDataSetChanged
		// rebinds the row so the box shows the map's value again.
		holder.is_like.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (Token.getToken(activity).equals("")) {
					showPop();
					notifyDataSetChanged();
				} else {
					// The map holds the state from before the click: true means un-like via
					// deleteLike, false means like via addLike. Map and item flag change at once
					// and stay changed whatever the reply, since onAccessComplete only logs.
					if (isCheckMap.get(position)) {
						isCheckMap.put(position, false);
						list.get(position).setIs_mylike("0");
						L.i("取消选中");
						deleteLike(list.get(position).getId());
					} else {
						isCheckMap.put(position, true);
						L.i("选中");
						addLike(list.get(position).getId());
						list.get(position).setIs_mylike("1");
					}

				}
			}
		});
		return convertView;
	}

	/**
	 * Shared by both showPop variants; each call replaces them with a new window and views.
	 */
	private PopupWindow popWindow;
	private TextView pop_title;
	private Button ok;
	private ImageView close;
	private Button cancel;

	/**
	 * Login prompt for a cell tap. Cancel opens the same destinations as a logged-in tap but posts
	 * no footmark, and on the wap path isv_code is fnuo_id alone.
	 */
	private void showPop(final String fnuo_id, final String wap_url, final String shop_id,
			final String jd_url) {
		View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear, null);
		popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		pop_title = (TextView) view.findViewById(R.id.pop_title);
		ok = (Button) view.findViewById(R.id.ok);
		close = (ImageView) view.findViewById(R.id.close);
		cancel = (Button) view.findViewById(R.id.cancel);
		ok.setText("马上登录");
		cancel.setText("不登录前往");
		pop_title.setText("登录后才能获得返利，是否立即登录？");

		// Dismisses first, then opens the item without logging in.
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				if (shop_id.equals("3")) {
					L.i("京东打开了");
					Intent intent = new Intent(activity, WebActivity.class);
					intent.putExtra("url", jd_url);
					activity.startActivity(intent);

				} else {
					if (wap_url != null) {
						Map<String, Object> exParams = new HashMap<String, Object>();
						exParams.put("isv_code", fnuo_id);
						Page page = new Page(wap_url, exParams);
						TaokeParams taokeParams = new TaokeParams();
						taokeParams.pid = "YOUR_TAOKE_PID";
						AlibabaSDK.getService(TradeService.class).show(page, taokeParams, activity,
								null, new TradeProcessCallback() {

									@Override
									public void onPaySuccess(TradeResult tradeResult) {
										L.i("成功，订单号：" + tradeResult.paySuccessOrders);
										for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
											sendOrder(
													String.valueOf(tradeResult.paySuccessOrders
															.get(i)), fnuo_id);
										}
									}

									@Override
									public void onFailure(int code, String msg) {
										L.i("失败 " + code + msg);
									}
								});
					} else {
						TradeService tradeService = AlibabaSDK
								.getService(TradeService.class);
						Map<String, String> exParams = new HashMap<String, String>();
						exParams.put("isv_code", Token.getToken(activity) + fnuo_id);
						exParams.put("itemDetailViewType", "taobaoH5");
						ItemDetailPage itemDetailPage = new ItemDetailPage(fnuo_id, exParams);

						TaokeParams taokeParams = new TaokeParams();
						taokeParams.pid = "YOUR_TAOKE_PID";
						tradeService.show(itemDetailPage, taokeParams, activity, null,
								new TradeProcessCallback() {
									@Override
									public void onFailure(int code, String msg) {
										L.i("失败 " + code + msg);
									}

									@Override
									public void onPaySuccess(TradeResult tradeResult) {
										L.i("成功，订单号：" + tradeResult.paySuccessOrders);
										for (int i = 0; i < tradeResult.paySuccessOrders.size(); i++) {
											sendOrder(
													String.valueOf(tradeResult.paySuccessOrders
															.get(i)), fnuo_id);
										}

									}
								});
					}

				}
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				activity.startActivity(new Intent(activity, LoginActivity.class));
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});
		popWindow.setFocusable(true);
		// 设置背景色
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.7f;
		activity.getWindow().setAttributes(lp);
		// 点击空白处时，隐藏掉pop窗口
		popWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		// 设置消失监听
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// 窗口消失时恢复背景色
				WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
				lp.alpha = 1.0f;
				activity.getWindow().setAttributes(lp);
			}
		});
		// 设置背景
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置好参数之后再show
		popWindow.showAtLocation((View) activity.findViewById(R.id.pop_like), Gravity.CENTER, 0, 0);

	}

	/**
	 * Login prompt for the like checkbox. Cancel and every dismiss route call
	 * notifyDataSetChanged, so the toggled box goes back to the map's state.
	 */
	private void showPop() {
		View view = LayoutInflater.from(activity).inflate(R.layout.pop_clear, null);
		popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		pop_title = (TextView) view.findViewById(R.id.pop_title);
		ok = (Button) view.findViewById(R.id.ok);
		close = (ImageView) view.findViewById(R.id.close);
		cancel = (Button) view.findViewById(R.id.cancel);
		pop_title.setText("添加到我的喜欢需要登录，是否立即登录？");

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				notifyDataSetChanged();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				activity.startActivity(new Intent(activity, LoginActivity.class));
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});
		popWindow.setFocusable(true);
		// 设置背景色
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.7f;
		activity.getWindow().setAttributes(lp);
		// 点击空白处时，隐藏掉pop窗口
		popWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		// 设置消失监听
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// 窗口消失时恢复背景色
				WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
				lp.alpha = 1.0f;
				activity.getWindow().setAttributes(lp);
				// Runs on dismissal by cancel, close or an outside tap, so the checkbox is always
				// redrawn from isCheckMap.
				notifyDataSetChanged();
			}
		});
		// 设置背景
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置好参数之后再show
		popWindow.showAtLocation((View) activity.findViewById(R.id.pop_like), Gravity.CENTER, 0, 0);

	}

	/**
	 * Caches a row's child views; it is stored as the row's tag.
	 */
	class ViewHolder {
		ImageView img;
		TextView title;
		TextView price;
		TextView old_price;
		TextView return_price;
		CheckBox is_like;
		TextView tmall;
	}

	/**
	 * Each sign argument is a key name joined to its value, e.g. "order_id" with "42" gives
	 * "order_id42", and Sign.getSign combines them.
	 */
	private void sendOrder(String order_id, String goods_id) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(activity));
		map.put("order_id", order_id);
		map.put("goods_id", goods_id);
		map.put(
				"sign",
				Sign.getSign("token" + Token.getToken(activity), "order_id" + order_id,
						"goods_id" + goods_id));
		// The "send" flag makes onAccessComplete log the reply message.
		mq.request().setParams(map).setFlag("send")
				.byPost("https://www.shop.example/?act=api&ctrl=updateOrder", this);
	}

	/**
	 * Unlike the other requests, this one sets showDialog(false). The "delete" flag is not matched
	 * in onAccessComplete, so its reply is ignored.
	 */
	private void deleteLike(String id) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(activity));
		map.put("goodsid", id);
		map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + id));
		mq.request().setParams(map).setFlag("delete").showDialog(false)
				.byPost("https://www.shop.example/?act=api&ctrl=deletemylike", this);
	}

	/**
	 * Signs token and goodsid the same way as deleteLike; the "like" flag's reply message is
	 * logged.
	 */
	private void addLike(String goodsid) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(activity));
		map.put("goodsid", goodsid);
		map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
		mq.request().setParams(map).setFlag("like")
				.byPost("https://www.shop.example/?act=api&ctrl=addmylike", this);
	}

	/**
	 * Posts a footmark for the tapped item; the "addfoot" flag's reply message is logged.
	 */
	private void addfoot(String goodsid) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Token.getToken(activity));
		map.put("goodsid", goodsid);
		map.put("sign", Sign.getSign("token" + Token.getToken(activity), "goodsid" + goodsid));
		mq.request().setParams(map).setFlag("addfoot")
				.byPost("https://www.shop.example/?act=api&ctrl=addfootmark", this);
	}

	/**
	 * Replies are only logged, and only for send, like and addfoot. A failed request is reported by
	 * NetResult; any other exception, including a malformed body, is swallowed.
	 */
	@Override
	public void onAccessComplete(boolean success, String data, VolleyError error, String flag) {
		JSONObject json;
		try {
			// The body is parsed only when the request succeeded; otherwise json stays null.
			json = success ? JSONObject.parseObject(data) : null;
			if (flag.equals("send") && NetResult.isSuccess(activity, success, data, error)) {
				L.i(json.getString("msg"));
			}
			if (flag.equals("like") && NetResult.isSuccess(activity, success, data, error)) {
				L.i(json.getString("msg"));
			}
			if (flag.equals("addfoot") && NetResult.isSuccess(activity, success, data, error)) {
				L.i(json.getString("msg"));
			}
		} catch (Exception e) {

		}

	}

}
