/*
 * Binds a phone number with the same three-step chain as the email screen. get_code validates the
 * number, starts the countdown and requests a code of type "1". ok submits the code under the flag
 * "check". A passing check calls sendPhone, and that request's "phone" reply finishes the
 * activity. Three edit boxes get emoji filtering, but only the phone field and the code field feed
 * the requests.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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

public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener, 
		NetAccess.NetAccessListener{
	private MQuery mq;
	private EditText phone,etPwd1,etPwd2;
	private Button getCode;
	private TimeCountButton time;//计时按钮
	@Override
	public void createActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_phone);
	}
	@Override
	public void initData() {
		mq = new MQuery(ModifyPhoneActivity.this);
		mq.id(R.id.back).clicked(this);
		mq.id(R.id.title).text("绑定手机号");
		mq.id(R.id.ok).clicked(this);
		phone = (EditText) findViewById(R.id.edit_phone);
		etPwd1 = (EditText) findViewById(R.id.password);
		etPwd2 = (EditText) findViewById(R.id.certain_pass);
		
		EditUtils.clearEmoji(phone);
		EditUtils.clearEmoji(etPwd1);
		EditUtils.clearEmoji(etPwd2);
		
		
		// Numeric input type suits the digits-only mobile check below.
		phone.setInputType(InputType.TYPE_CLASS_NUMBER);
		getCode = (Button) findViewById(R.id.get_code);
		getCode.setOnClickListener(this);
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
			String phone_tv = phone.getText().toString();
			if(isMobileNO(phone_tv)){
				time.setButton(getCode);
				time.start();
				getCode("1",phone_tv);
			}else{
				Toast.makeText(this, "请输入正确的手机！", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	private void getCode(String type,String username) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("username", username);
		map.put("sign", Sign.getSign("type"+type,"username"+username));
		mq.request().setParams(map).setFlag("getcode").byPost("http://www.api.example/?act=api&ctrl=getcode", this);
	}
	
	private void getCheck(String code) {
		String phone_tv = phone.getText().toString();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("captch", code);
		// The number is read from the field again here, not kept from the get_code step.
		map.put("sign", Sign.getSign("captch"+code,"username"+phone_tv));
		map.put("username", phone_tv);
		mq.request().setParams(map).setFlag("check").byPost("http://www.api.example/?act=api&ctrl=checkcode", this);
	}
	
	private void sendPhone() {
		String phone_tv = phone.getText().toString();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", SPUtils.getPrefString(ModifyPhoneActivity.this, "token", ""));
		map.put("phone", phone_tv);
		map.put("sign", Sign.getSign("token"+SPUtils.getPrefString(ModifyPhoneActivity.this, "token", ""),"phone"+phone_tv));
		mq.request().setParams(map).setFlag("phone").byPost("http://www.api.example/?act=api&ctrl=updateUser", this);
	}
	
	public static boolean isMobileNO(String mobiles) {
		// matches() requires the whole string to fit the pattern. "13812345678" passes (1, then 3,
		// then nine digits). "12812345678" fails on the second digit, and a 10-digit entry fails
		// on length.
		String telRegex = "[1][34578]\\d{9}";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位
		// Null or empty input returns false before the regex runs.
		if (TextUtils.isEmpty(mobiles))
			return false;
		else
			return mobiles.matches(telRegex);
	}
	
	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		// The reply is parsed before the try block, so the catch below covers only the flag
		// branches.
		JSONObject json = JSONObject.parseObject(object);
		try {
			if (flag.equals("getcode")&& NetResult.isSuccess(this, success, object, error)) {
				Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
			}
			// Any exception in these branches, such as one from a null flag, is dropped by the
			// empty catch without feedback.
			if (flag.equals("check")&& NetResult.isSuccess(this, success, object, error)) {
				sendPhone();
			}
			if (flag.equals("phone") && NetResult.isSuccess(this, success, object, error)) {
				finish();
			}
		} catch (Exception e) {
		}
		
	}
}
