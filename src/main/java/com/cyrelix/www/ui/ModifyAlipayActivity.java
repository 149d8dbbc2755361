/*
 * Lets the user bind an Alipay account. initData sets the title and a hint text shown in two font
 * sizes. onClick checks the name and account, then posts them with the stored token and a
 * signature. onAccessComplete closes the screen when the server reports success, or shows the
 * server's message otherwise. initData must run before any click, because the click handler uses
 * the MQuery it creates.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseActivity;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.utils.SPUtils;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;

public class ModifyAlipayActivity extends BaseActivity implements View.OnClickListener, 
		NetAccess.NetAccessListener {
	private MQuery mq;
	private TextView alipay_tv;
	String string;

	@Override
	public void createActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_alipay);
	}
	
	@Override
	public void initData() {
		mq = new MQuery(ModifyAlipayActivity.this);
		mq.id(R.id.title).text("设置支付宝");
		mq.id(R.id.back).clicked(this);
		mq.id(R.id.ok).clicked(this);
		alipay_tv = (TextView)findViewById(R.id.alipay_text);
		// The hint is HTML so that its second sentence can be coloured. Html.fromHtml removes the
		// font tag before the spans are set, so the offsets below count characters of the rendered
		// text, not of this source string.
		string = "请输入正确的支付宝账号，错误的账号将收不到返利！  <font color='#F53E7B'>支付宝只能绑定一次，如要更改请联系客服</font>";
		SpannableString ss = new SpannableString(Html.fromHtml(string));  
		// The spans use fixed character offsets: characters 0–23 get 32 px and characters 24–43
		// get 24 px. Editing the hint means recomputing both ranges, and setSpan throws if the
		// rendered text is shorter than 44 characters.
		ss.setSpan(new AbsoluteSizeSpan(32), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new AbsoluteSizeSpan(24), 24, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		alipay_tv.setText(ss);
	}

	@Override
	public void initView() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.ok:
			String alipay = mq.id(R.id.alipay_tv).getText().toString();
			String name = mq.id(R.id.alipay_name).getText().toString();
			// The name is checked before the account. A name of one character shows the second
			// toast and nothing is sent.
			if (StringUtils.isEmpty(name)){
				Toast.makeText(ModifyAlipayActivity.this, "请输入支付宝姓名", Toast.LENGTH_SHORT).show();
			}else if(name.length()<2){
				Toast.makeText(ModifyAlipayActivity.this, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
			}else if (StringUtils.isEmpty(alipay)) {
				Toast.makeText(ModifyAlipayActivity.this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
			}else{
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("zfb_au", alipay);
				map.put("realname", name);
				map.put("token", SPUtils.getPrefString(ModifyAlipayActivity.this, "token", ""));
				// The signature covers the same three values as the map, each given as its key
				// name followed by its value; for example, a name "ab" contributes "realnameab".
				map.put("sign",Sign.getSign("realname"+name,"zfb_au"+alipay,"token"+SPUtils.getPrefString(ModifyAlipayActivity.this, "token", "")));
				mq.request().setParams(map).byPost("http://www.api.example/?act=api&ctrl=updateUser", ModifyAlipayActivity.this);
			}
			break;
		}
	}

	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		JSONObject json;
		try {
			// A fastjson parse failure is caught and treated like a null result, so a malformed
			// reply neither closes the screen nor shows a message.
			json = JSONObject.parseObject(object);
		} catch (RuntimeException e) {
			json = null;
		}
		if (json == null) {
			return;
		}
		// Success is the string "1"; a numeric 1 also passes, because getString converts the value
		// to its text form.
		if ("1".equals(json.getString("success"))) {
			finish();
		}else{
			Toast.makeText(ModifyAlipayActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
		}
	}

}
