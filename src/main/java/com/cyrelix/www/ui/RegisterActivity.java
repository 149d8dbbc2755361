/*
 * Runs user registration through a phone tab or an email tab, each a two-step flow on one screen.
 * The user requests a code (getCode) and submits it for checking (getphoneCheck or getCheck). Only
 * after the server answers success does the layout swap to the second panel, where the password is
 * entered and getRegister is posted. Every request goes through the shared MQuery with a flag
 * string, and onAccessComplete branches on that flag to show the server message, start the resend
 * countdown, reveal the next panel or close the screen. The temp and temp2 flags keep a passed
 * verification when the user switches tabs.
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
import com.cyrelix.www.utils.StringUtils;
import com.cyrelix.www.utils.TimeCountButton;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, NetAccess.NetAccessListener {
    /**
     * One countdown shared by both send-code buttons; setButton picks which button it drives just
     * before start is called.
     */
    private TimeCountButton time;
    private EditText email_text, phone_text;
    private Button get_email_code, getphonecode;
    /**
     * "1" for phone or "2" for email, set right before getCode; onAccessComplete reads it when the
     * getcode reply arrives to decide which button gets the countdown.
     */
    private String codeType;
    private MQuery mq;
    /**
     * Becomes true once the phone code is accepted; from then on, tapping the phone tab shows
     * phone_ly2, the password step, instead of the code step.
     */
    private boolean temp = false;
    /**
     * Email counterpart of temp: true after the email code is accepted, so the email tab reopens
     * on email_ly2.
     */
    private boolean temp2 = false;

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initData() {
        // mq must exist before any click or request, since every handler and every network call
        // goes through it.
        mq = new MQuery(this);
        mq.id(R.id.back).clicked(this);
        mq.id(R.id.title).text("用户注册");
        mq.id(R.id.phone_title).clicked(this);
        mq.id(R.id.email_title).clicked(this);
        mq.id(R.id.get_email_code).clicked(this);
        mq.id(R.id.send_email_code).clicked(this);
        mq.id(R.id.register2).clicked(this);
        mq.id(R.id.get_phonecode).clicked(this);
        mq.id(R.id.check_phone_code).clicked(this);
        // The buttons of both tabs and both steps all share this activity as listener, and onClick
        // tells them apart by view id.
        mq.id(R.id.register_now).clicked(this);

        //发送验证码按钮
        get_email_code = (Button) findViewById(R.id.get_email_code);
        getphonecode = (Button) findViewById(R.id.get_phonecode);

        //输入框
        email_text = (EditText) findViewById(R.id.email_text);
        phone_text = (EditText) findViewById(R.id.edit_phone);

        // Both inputs whose text later becomes the username in requests get the emoji filter.
        EditUtils.clearEmoji(email_text);
        EditUtils.clearEmoji(phone_text);


        get_email_code = (Button) findViewById(R.id.get_email_code);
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
            // Tab switch: shows exactly one of the four panels, colours the active tab label with
            // title_color and the other gray, and moves the underline; temp decides which phone
            // panel appears.
            case R.id.phone_title:
                if (!temp) {
                    mq.id(R.id.phone_ly).visibility(View.VISIBLE);
                    mq.id(R.id.phone_ly2).visibility(View.GONE);
                    mq.id(R.id.email_ly).visibility(View.GONE);
                    mq.id(R.id.email_ly2).visibility(View.GONE);
                    mq.id(R.id.phone_register).textColor(getResources().getColor(R.color.title_color));
                    mq.id(R.id.email_register).textColor(getResources().getColor(R.color.gray));
                    mq.id(R.id.phone_line).visibility(View.VISIBLE);
                    mq.id(R.id.mail_line).visibility(View.GONE);
                } else {
                    mq.id(R.id.phone_ly).visibility(View.GONE);
                    mq.id(R.id.phone_ly2).visibility(View.VISIBLE);
                    mq.id(R.id.email_ly).visibility(View.GONE);
                    mq.id(R.id.email_ly2).visibility(View.GONE);
                    mq.id(R.id.phone_register).textColor(getResources().getColor(R.color.title_color));
                    mq.id(R.id.email_register).textColor(getResources().getColor(R.color.gray));
                    mq.id(R.id.phone_line).visibility(View.VISIBLE);
                    mq.id(R.id.mail_line).visibility(View.GONE);
                }
                break;
            // Mirror of the phone tab: email_ly, or email_ly2 once the email code has been
            // accepted.
            case R.id.email_title:
                if (!temp2) {
                    mq.id(R.id.phone_ly).visibility(View.GONE);
                    mq.id(R.id.phone_ly2).visibility(View.GONE);
                    mq.id(R.id.email_ly).visibility(View.VISIBLE);
                    mq.id(R.id.email_ly2).visibility(View.GONE);
                    mq.id(R.id.phone_register).textColor(getResources().getColor(R.color.gray));
                    mq.id(R.id.email_register).textColor(getResources().getColor(R.color.title_color));
                    mq.id(R.id.phone_line).visibility(View.GONE);
                    mq.id(R.id.mail_line).visibility(View.VISIBLE);
                } else {
                    mq.id(R.id.phone_ly).visibility(View.GONE);
                    mq.id(R.id.phone_ly2).visibility(View.GONE);
                    mq.id(R.id.email_ly).visibility(View.GONE);
                    mq.id(R.id.email_ly2).visibility(View.VISIBLE);
                    mq.id(R.id.phone_register).textColor(getResources().getColor(R.color.gray));
                    mq.id(R.id.email_register).textColor(getResources().getColor(R.color.title_color));
                    mq.id(R.id.phone_line).visibility(View.GONE);
                    mq.id(R.id.mail_line).visibility(View.VISIBLE);
                }
                break;
            case R.id.get_phonecode:
                //获取手机验证码按钮
                String phone = phone_text.getText().toString();
                // Checked locally before any request: "13912345678" passes, while "12912345678"
                // fails on its second digit and only the toast is shown.
                if (isMobileNO(phone)) {
                    codeType = "1";
                    getCode(codeType, phone);
                } else {
                    Toast.makeText(RegisterActivity.this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Sends whatever is typed in phone_code together with the current phone field; the
            // number is not validated again here.
            case R.id.check_phone_code:
                //验证手机验证码
                getphoneCheck(mq.id(R.id.phone_code).getText().toString());
                break;
            case R.id.register_now:
                //注册
                String userName = mq.id(R.id.user_name).getText().toString();
                // The text of user_name is treated as the new password: it is length-checked,
                // compared with the password field as confirmation and passed as getRegister's
                // password, while the phone field's text is sent as the username.
                String password = mq.id(R.id.password).getText().toString();
                String rid = mq.id(R.id.recommend_phone).getText().toString();
                // Minimum of six characters: "abc12" is rejected, while "abc123" goes on to the
                // match check.
                if (userName.length() < 6) {
                    Toast.makeText(RegisterActivity.this, "密码必须大于6位", Toast.LENGTH_SHORT).show();
                } else if (!userName.equals(password)) {
                    Toast.makeText(RegisterActivity.this, "两次输入的密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
                } else {
                    // Type "1" marks a phone registration; rid from recommend_phone is passed as
                    // tid and may be empty.
                    getRegister("1", phone_text.getText().toString(), userName, rid);
                }
                break;
            case R.id.get_email_code:
                //获取邮箱验证码
                String email = email_text.getText().toString();
                // Same regex gate as isEmail; on failure nothing is sent.
                if (isEmail(email)) {
                    codeType = "2";
                    getCode(codeType, email);
                } else {
                    Toast.makeText(RegisterActivity.this, "邮箱格式不正确，请输入正确的邮箱！", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.send_email_code:
                //验证邮箱
                getCheck(mq.id(R.id.email_code).getText().toString());
                break;
            case R.id.register2:
                //注册2
                String uName = mq.id(R.id.user_name2).getText().toString();
                // Checks run in order and only the first failure is shown. A 7-character entry
                // stops at the 8-character minimum and a 26-character one at the 25 maximum,
                // before isPassword or the match with password2 is tried.
                String psw = mq.id(R.id.password2).getText().toString();
                String tid = mq.id(R.id.recommend_email).getText().toString();
                if (StringUtils.isEmpty(uName)) {
                    Toast.makeText(RegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (uName.length() < 8) {
                    Toast.makeText(RegisterActivity.this, "密码不能少于8位", Toast.LENGTH_SHORT).show();
                } else if (uName.length() > 25) {
                    Toast.makeText(RegisterActivity.this, "密码不能多于25位", Toast.LENGTH_SHORT).show();
                } else if (!StringUtils.isPassword(uName)) {
                    Toast.makeText(RegisterActivity.this, "密码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (!uName.equals(psw)) {
                    Toast.makeText(RegisterActivity.this, "两次输入的密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
                } else {
                    // Type "2" marks an email registration; the email field becomes the username
                    // and recommend_email the tid.
                    getRegister("2", email_text.getText().toString(), uName, tid);
                }
                break;
        }
    }

    // 验证手机验证码
    private void getphoneCheck(String code) {
        // Reads the phone field at send time, so the code is checked against whatever number is in
        // the box now.
        String phone = phone_text.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("captch", code);
        // The sign is built from "key"+value pieces for captch and then username, matching the
        // values placed in the params.
        map.put("sign", Sign.getSign("captch" + code, "username" + phone));
        map.put("username", phone);
        mq.request().setParams(map).setFlag("phone_check").byPost("http://www.shop-api.example/?act=api&ctrl=checkcode", this);
    }

    // 注册
    private void getRegister(String type, String username, String password, String tid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        // Only the MD5 digest of the password is sent, and the sign below is computed over that
        // same digest, not the plain text.
        map.put("pwd", MD5Util.md5(password));
        map.put("type", type);
        map.put("tid", tid);
        map.put("sign", Sign.getSign("username" + username, "pwd" + MD5Util.md5(password), "type" + type, "tid" + tid));
        mq.request().setParams(map).setFlag("register").byPost("http://www.shop-api.example/?act=api&ctrl=register", this);
    }

    //邮箱效验验证码
    private void getCheck(String code) {
        String email = email_text.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("captch", code);
        map.put("sign", Sign.getSign("captch" + code, "username" + email));
        map.put("username", email);
        mq.request().setParams(map).setFlag("check").byPost("http://www.shop-api.example/?act=api&ctrl=checkcode", this);
    }

    // 获取验证码
    private void getCode(String type, String username) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("username", username);
        map.put("check", "1");
        // check is fixed at "1" and its signed piece is the literal "check1"; for phone
        // 13912345678 the pieces are "type1", "username13912345678", "check1".
        map.put("sign", Sign.getSign("type" + type, "username" + username, "check1"));
        mq.request().setParams(map).setFlag("getcode").byPost("http://www.shop-api.example/?act=api&ctrl=getcode", this);
    }

    @Override
    public void onAccessComplete(boolean isSuccess, String object, VolleyError error, String flag) {
        try {
            // Flags are tested one after another; a response carries a single flag, so at most one
            // branch acts.
            if (flag.equals("getcode")) {
                if (NetResult.isSuccess(RegisterActivity.this, isSuccess, object, error)) {
                    JSONObject json = JSONObject.parseObject(object);
                    Toast.makeText(RegisterActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    // The countdown starts only after a successful reply, on the button matching
                    // codeType.
                    if (codeType.equals("1")) {
                        time.setButton(getphonecode);
                        time.start();
                    } else {
                        time.setButton(get_email_code);
                        time.start();
                    }
                }
            }
            // Unlike getcode, this branch parses object without NetResult.isSuccess; a missing
            // reply or missing success field throws into the catch below.
            if (flag.equals("check")) {
                JSONObject json = JSONObject.parseObject(object);
                Toast.makeText(RegisterActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                // On "1", the passed email step is recorded in temp2 and email_ly2 replaces the
                // code panel.
                if (json.getString("success").equals("1")) {
                    temp2 = true;
                    mq.id(R.id.phone_ly).visibility(View.GONE);
                    mq.id(R.id.phone_ly2).visibility(View.GONE);
                    mq.id(R.id.email_ly).visibility(View.GONE);
                    mq.id(R.id.email_ly2).visibility(View.VISIBLE);
                }
            }
            if (flag.equals("phone_check")) {
                JSONObject json = JSONObject.parseObject(object);
                Toast.makeText(RegisterActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                // Phone counterpart: temp is set and phone_ly2 is shown.
                if (json.getString("success").equals("1")) {
                    temp = true;
                    mq.id(R.id.phone_ly).visibility(View.GONE);
                    mq.id(R.id.phone_ly2).visibility(View.VISIBLE);
                    mq.id(R.id.email_ly).visibility(View.GONE);
                    mq.id(R.id.email_ly2).visibility(View.GONE);
                }
            }
            if (flag.equals("register")) {
                JSONObject json = JSONObject.parseObject(object);
                Toast.makeText(RegisterActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                // Putting the constant first means a missing success field just leaves the screen
                // open instead of throwing.
                if ("1".equals(json.getString("success"))) {
                    finish();
                }
            }
        } catch (Exception e) {
            // Any parse or null failure in the branches above ends here with a generic
            // network-error toast.
            e.printStackTrace();
            Toast.makeText(RegisterActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]"
                + "{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a"
                + "-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static boolean isMobileNO(String mobiles) {
        // Eleven digits: 1, then 3, 4, 5, 7 or 8, then nine more; empty or null input returns
        // false before matching.
        String numbers1 = "[1][34578]\\d{9}";//宽泛的正则表达式
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(numbers1);
    }

}
