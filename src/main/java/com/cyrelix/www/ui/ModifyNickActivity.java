/*
 * Edits the user's nickname. The current nickname arrives as the "nick" intent extra and prefills
 * the field, which is passed through EditUtils.clearEmoji during setup. Tapping ok posts the new
 * nickname with the stored token and a signature. The screen closes when the reply's success is
 * "1"; otherwise the reply's msg is shown.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseActivity;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.network.NetAccess;
import com.cyrelix.www.utils.ChangToUtf8;
import com.cyrelix.www.utils.EditUtils;
import com.cyrelix.www.utils.SPUtils;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;

public class ModifyNickActivity extends BaseActivity implements View.OnClickListener, NetAccess.NetAccessListener{
	private MQuery mq;
	private String getNick;
	EditText etNick;
	
	@Override
	public void createActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_nick);
		// Read in createActivity so the value is ready when initData fills the field. A missing
		// extra gives null, and the emptiness check then leaves the field empty.
		getNick=getIntent().getStringExtra("nick");
	}
	
	@Override
	public void initData() {
		mq = new MQuery(ModifyNickActivity.this);
		mq.id(R.id.back).clicked(this);
		mq.id(R.id.ok).clicked(this);
		etNick=(EditText) findViewById(R.id.nick_text);
		EditUtils.clearEmoji(etNick);
		if(StringUtils.isEmpty(getNick)){
			etNick.setText("");
		}else{
			etNick.setText(getNick);
		}
		
		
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
			// The converted text is used only for the emptiness check. The request below sends the
			// raw field text, both as the nickname value and inside its signature part.
			String nick_text = ChangToUtf8.getUTF8XMLString(mq.id(R.id.nick_text).getText().toString());
			if(StringUtils.isEmpty(nick_text)){
				Toast.makeText(ModifyNickActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
			}else{
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("token", SPUtils.getPrefString(ModifyNickActivity.this, "token", ""));
				map.put("nickname", mq.id(R.id.nick_text).getText().toString());
				map.put("sign", Sign.getSign("token"+SPUtils.getPrefString(ModifyNickActivity.this, "token", ""),"nickname"+mq.id(R.id.nick_text).getText().toString()));
				mq.request().setParams(map).byPost("http://www.api.example/?act=api&ctrl=updateUser", ModifyNickActivity.this);
			}
			
			break;
		}
	}
	
	@Override
	public void onAccessComplete(boolean success, String object,
			VolleyError error, String flag) {
		// A failed request or an empty body returns without any feedback, and so does a body that
		// parses to null.
		if (!success || StringUtils.isEmpty(object)) {
			return;
		}
		JSONObject json = JSONObject.parseObject(object);
		if (json == null) {
			return;
		}
		if ("1".equals(json.getString("success"))) {
			finish();
		}else{
			Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
		}
	}
}
