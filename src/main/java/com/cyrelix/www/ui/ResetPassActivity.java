/*
 * Resets a forgotten password in two steps on one screen. get_code sends a code to the phone
 * number or email typed in edit, and ok submits the code through getCheck. A successful check
 * swaps phone_ly for pass_ly, where send_pass posts the new password through getResetPass. Each
 * request carries a flag that onAccessComplete uses to pick its branch, and a successful reset
 * closes the activity.
 */
package com.cyrelix.www.ui;

import android.os.Bundle;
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
import com.framework.core.utils.encryption.MD5Util;
import com.cyrelix.www.utils.Sign;
import com.cyrelix.www.utils.TimeCountButton;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 忘记密码  --- 重置密码
 */
public class ResetPassActivity extends BaseActivity implements View.OnClickListener, NetAccess.NetAccessListener {

    // 获取验证码按钮
    private Button getCode;
    // 手机输入框、验证码输入框
    private EditText edit, editCode;
    // 计时器
    private TimeCountButton time;
    private MQuery mq;

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_phone);
    }

    @Override
    public void initData() {
        mq = new MQuery(this);
        mq.id(R.id.title).text("重置密码");
        mq.id(R.id.back).clicked(this);
        mq.id(R.id.ok).clicked(this);
        mq.id(R.id.send_pass).clicked(this);

        edit = (EditText) findViewById(R.id.edit_phone);
        editCode = (EditText) findViewById(R.id.code);

        EditUtils.clearEmoji(edit);
        EditUtils.clearEmoji(editCode);

        // 获取验证码按钮
        getCode = (Button) findViewById(R.id.get_code);
        // The get_code listener is attached directly on the button rather than through mq.
        getCode.setOnClickListener(this);

        // The hint asks for a phone number, yet the field also accepts an email, which onClick
        // tests first.
        edit.setHint("请输入手机号");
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
                // 下一步按钮
                getCheck(mq.id(R.id.code).getText().toString());
                break;
            case R.id.get_code: {
                String editStr = edit.getText().toString();
                // Email is tried first, so input that matches the email pattern never reaches the
                // phone check; the two paths send type "2" and "1".
                if (isEmail(editStr)) { // 判断是否为邮箱
                    getCode("2", editStr);
                    // The countdown starts as soon as the request is sent, without waiting for the
                    // reply.
                    time.setButton(getCode);
                    time.start();
                } else {
                    if (isMobileNO(editStr)) {
                        getCode("1", editStr);// 判断是否为手机号
                        time.setButton(getCode);
                        time.start();
                    } else {
                        // Shown for any input that is neither an email nor a phone number.
                        Toast.makeText(ResetPassActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            break;
            case R.id.send_pass: {
                // 修改密码
                String string = mq.id(R.id.password).getText().toString();//密码
                String string2 = mq.id(R.id.certain_pass).getText().toString();//密码确认
                String username = edit.getText().toString();//输入的邮箱/手机号
                // Only equality is checked here; no length or format rule is applied, so two
                // matching empty fields are also sent.
                if (string.equals(string2)) {//判断输入的密码是否一致
                    getResetPass(username, string);//调用修改密码方法
                } else {
                    Toast.makeText(ResetPassActivity.this, "两次输入的密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            break;
        }
    }

    // 获取验证码
    private void getCode(String type, String username) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("username", username);
        // Unlike registration, no check parameter is added and the sign covers only type and
        // username.
        map.put("sign", Sign.getSign("type" + type, "username" + username));
        mq.request().setParams(map).setFlag("getcode").byPost("http://www.shop-api.example/?act=api&ctrl=getcode", this);
    }

    // 效验验证码
    private void getCheck(String code) {
        String username = edit.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("captch", code);
        // Pieces are "captch"+code and then "username"+username, the same order as the
        // registration check.
        map.put("sign", Sign.getSign("captch" + code, "username" + username));
        map.put("username", username);
        mq.request().setParams(map).setFlag("check").byPost("http://www.shop-api.example/?act=api&ctrl=checkcode", this);
    }

    private void getResetPass(String username, String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        // The MD5 digest of the new password is both sent and signed.
        map.put("pwd", MD5Util.md5(pwd));
        map.put("sign", Sign.getSign("username" + username, "pwd" + MD5Util.md5(pwd)));
        mq.request().setParams(map).setFlag("reset").byPost("http://www.shop-api.example/?act=api&ctrl=forgetPwd", this);
    }

    // 判断邮箱
    public boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]" + "{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a"
                + "-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    // 判断手机
    public static boolean isMobileNO(String mobiles) {
        // Narrower than registration: the second digit may only be 3, 5 or 8, so "14712345678" is
        // rejected here.
        String numbers1 = "[1][358]\\d{9}";//宽泛的正则表达式
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(numbers1);
    }

    @Override
    public void onAccessComplete(boolean isSuccess, String object, VolleyError error, String flag) {
        try {
            // Parsed before the flag is examined, so all branches share one json; an exception
            // here or below is only printed, with no toast.
            JSONObject json = JSONObject.parseObject(object);
            if (flag.equals("getcode")) {
                if (NetResult.isSuccess(ResetPassActivity.this, isSuccess, object, error)) {
                    Toast.makeText(ResetPassActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
            if (flag.equals("check")) {
                // Success is judged by NetResult.isSuccess rather than a success field, and only
                // then is the password panel revealed.
                if (NetResult.isSuccess(ResetPassActivity.this, isSuccess, object, error)) {
                    mq.id(R.id.phone_ly).visibility(View.GONE);
                    mq.id(R.id.pass_ly).visibility(View.VISIBLE);
                }
            }
            if (flag.equals("reset")) {
                // The server message is shown before the success test, so it also appears for
                // failures.
                Toast.makeText(ResetPassActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                if (NetResult.isSuccess(ResetPassActivity.this, isSuccess, object, error)) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
