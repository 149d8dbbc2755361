/*
 * Sends free-text feedback. ok checks that the text is non-empty and at most 200 characters, then
 * posts it with the user's token and a signature. On a successful reply, the server's msg is shown
 * and the field is cleared.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseActivity;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.network.NetResult;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.Token;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;

public class MyFeedbackActivity extends BaseActivity implements View.OnClickListener,
		NetAccess.NetAccessListener{
	private MQuery mq;
	private EditText feedback;
	@Override
	public void createActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_feedback);
	}
	@Override
	public void initData() {
		mq = new MQuery(MyFeedbackActivity.this);
		mq.id(R.id.title).text("意见反馈");
		mq.id(R.id.back).clicked(this);
		mq.id(R.id.ok).clicked(this);
		feedback = (EditText) findViewById(R.id.feedback);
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
			String strFeedBack = feedback.getText().toString();
			if (TextUtils.isEmpty(strFeedBack)) {
				Toast.makeText(MyFeedbackActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
			}else if(strFeedBack.length()>200){
				Toast.makeText(MyFeedbackActivity.this, "最多200字哦", Toast.LENGTH_SHORT).show();
			}else{
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("content", feedback.getText().toString());
				map.put("token", Token.getToken(MyFeedbackActivity.this));
				// The signature pairs content then token, each given as its key name followed by
				// its value, matching the map entries.
				map.put("sign",Sign.getSign("content"+ feedback.getText().toString(),"token"+Token.getToken(MyFeedbackActivity.this)));
				mq.request().setParams(map).byPost("http://www.api.example/?act=api&ctrl=setideasBox", MyFeedbackActivity.this);
			}
			break;
		}
	}
	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		JSONObject json = JSONObject.parseObject(object);
		// The field is cleared only on success, so after a failure the text stays in place for
		// another try.
		if (NetResult.isSuccess(this, success, object, error)) {
			Toast.makeText(MyFeedbackActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
			feedback.setText("");
		}

		
	}
}
