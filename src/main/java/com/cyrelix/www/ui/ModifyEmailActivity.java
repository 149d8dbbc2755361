/*
 * Binds an email address through three server round trips, chained by request flags. Tapping
 * get_code validates the address, starts the countdown button and requests a code of type "2".
 * Tapping ok submits the typed code under the flag "check". A passing check calls sendEmail, and
 * that request's "email" reply finishes the activity. Each step reads the address from the edit
 * box again, so every request uses whatever the field holds at that moment. The layout is the one
 * the phone screen uses; only the title and hint differ.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseActivity;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.utils.EditUtils;
import com.cyrelix.www.utils.SPUtils;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.TimeCountButton;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyEmailActivity extends BaseActivity implements
		 View.OnClickListener, NetAccess.NetAccessListener{
	private MQuery mq;
	private EditText edit;
	private Button getCode;
	private TimeCountButton time;//计时按钮
	@Override
	public void createActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_phone);
	}
	@Override
	public void initData() {
		mq = new MQuery(ModifyEmailActivity.this);
		mq.id(R.id.back).clicked(this);
		mq.id(R.id.ok).clicked(this);
		mq.id(R.id.title).text("绑定邮箱");
		edit = (EditText) findViewById(R.id.edit_phone);
		EditUtils.clearEmoji(edit);
		getCode = (Button) findViewById(R.id.get_code);
		getCode.setOnClickListener(this);
		edit.setHint("请输入邮箱");
		// The timer is built once with 60000 and 1000 and reused. setButton attaches it to
		// get_code right before each start.
		time = new TimeCountButton(60000, 1000);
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
			getCheck(mq.id(R.id.code).getText().toString());
			break;
		case R.id.get_code:
			String email = edit.getText().toString();
			if(isEmail(email)){
				time.setButton(getCode);
				time.start();
				getCode("2",email);
			}else{
				Toast.makeText(this, "请输入正确的邮箱！", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	private void getCode(String type,String username) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("username", username);
		// Each signature part is a parameter name followed by its value, passed in the same order
		// as the map entries.
		map.put("sign", Sign.getSign("type"+type,"username"+username));
		mq.request().setParams(map).setFlag("getcode").byPost("http://www.api.example/?act=api&ctrl=getcode", this);
	}
	
	private void getCheck(String code) {
		String email = edit.getText().toString();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("captch", code);
		// The typed code is posted under the key "captch". The username is the current text of the
		// email field, read again here rather than kept from the get_code step.
		map.put("sign", Sign.getSign("captch"+code,"username"+email));
		map.put("username", email);
		mq.request().setParams(map).setFlag("check").byPost("http://www.api.example/?act=api&ctrl=checkcode", this);
	}
	
	private void sendEmail() {
		String email = edit.getText().toString();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", SPUtils.getPrefString(ModifyEmailActivity.this, "token", ""));
		map.put("email", email);
		map.put("sign", Sign.getSign("token"+SPUtils.getPrefString(ModifyEmailActivity.this, "token", ""),"email"+email));
		mq.request().setParams(map).setFlag("email").byPost("http://www.api.example/?act=api&ctrl=updateUser", this);
	}
	
	/**
	 * @param str
	 * @return 验证邮箱
	 */
	public boolean isEmail(String str) {
		String check = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(str);
		return matcher.matches();
	}
	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		try {
			JSONObject json = JSONObject.parseObject(object);
			// Each branch fires only for its own flag and only when NetResult.isSuccess accepts
			// the reply; if isSuccess rejects the reply, this method does nothing further.
			if (flag.equals("getcode")&& NetResult.isSuccess(this, success, object, error)) {
				Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
			}
			if (flag.equals("check")&& NetResult.isSuccess(this, success, object, error)) {
				// The save request is sent only after the server has accepted the code.
				sendEmail();
			}
			if (flag.equals("email") && NetResult.isSuccess(this, success, object, error)) {
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "绑定邮箱失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
}
