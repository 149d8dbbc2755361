/*
 * Keeps user profile, login and screen-state values in one private SharedPreferences file named by
 * KEY, with one key for each setter and getter pair. Every setter commits on the calling thread
 * and ignores the result of commit. Getters return a default when a key is unset: an empty string
 * for most text, null for specialty and progress values, false for flags and 0 for numbers. init
 * caches a shared instance, while the public constructor lets callers open separate instances on
 * the same file.
 */
package com.cyrelix.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalData {
    private static LocalData instance;
    private static Context preContext;
    /**
     * Name of the preferences file; changing it makes every stored value read as unset.
     */
    private final String KEY = "yylearn";
    private final SharedPreferences sp;

    public LocalData(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.sp = context.getSharedPreferences(KEY,
                Context.MODE_PRIVATE);
    }

    public static LocalData init(Context context) {
        // Contexts are compared by reference, so a different Context than the last one builds a
        // new instance; every instance reads and writes the same file.
        if (instance == null || LocalData.preContext != context) {
            instance = new LocalData(context);
            LocalData.preContext = context;
        }
        return instance;
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("username", userName);
        // commit writes to disk before it returns, so each setter blocks its caller for that
        // write.
        ed.commit();
    }

    public String getUserName() {
        return sp.getString("username", "");
    }

    public void setAccount(String account) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("account", account);
        ed.commit();
    }

    public String getAccount() {
        return sp.getString("account", "");
    }

    public void setPassword(String password) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("password", password);
        ed.commit();
    }

    public String getPassword() {
        return sp.getString("password", "");
    }

    public void setEmail(String email) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("email", email);
        ed.commit();
    }

    public String getEmail() {
        return sp.getString("email", "");
    }

    public void setUserId(String userId) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("userId", userId);
        ed.commit();
    }

    public String getUserId() {
        return sp.getString("userId", "");
    }

    /**
     * The user name itself is the key, so each user keeps a separate specialty id in this file;
     * getSpecialtyId returns null when none was stored.
     */
    public void setSpecialtyId(String userName, String specialtyId) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(userName, specialtyId);
        ed.commit();
    }

    public String getSpecialtyId(String userName) {
        return sp.getString(userName, null);
    }


    /* 是否更新了课表 */
    public void setUpdateTime(String time) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("updatetime", time);
        ed.commit();
    }

    public String getUpdateTime() {
        return sp.getString("updatetime", "");
    }

    /* 笔记是否改变 */
    public void setNoteChange(boolean change) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("noteChange", change);
        ed.commit();
    }

    public boolean getNoteChange() {
        // The noteChange and bookmarkChange flags stay true until a caller stores false; nothing
        // in this class resets them.
        return sp.getBoolean("noteChange", false);
    }

    /* 收藏是否改变 */
    public void setBookmarkChange(boolean change) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("bookmarkChange", change);
        ed.commit();
    }

    public boolean getBookmarkChange() {
        return sp.getBoolean("bookmarkChange", false);
    }

    /* 搜索好友所在的页面 */
    public void setSearchFriend(boolean currentPage) {
        // Stored under the key currentPage, which does not match the method name.
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("currentPage", currentPage);
        ed.commit();
    }

    public boolean getSearchFriend() {
        return sp.getBoolean("currentPage", false);
    }

    /* 重置所有课程进度 */
    public void setResetProgress(boolean reset) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("reset", reset);
        ed.commit();
    }

    public boolean getResetProgress() {
        return sp.getBoolean("reset", false);
    }

    /* 方案进度 */
    public void setPlanProgress(String progress) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("progress", progress);
        ed.commit();
    }

    public String getPlanProgress() {
        // Returns null rather than an empty string until a progress value is first saved.
        return sp.getString("progress", null);
    }


    /* 课程进度 */
    public void setCourseProgress(String progress) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("courseprogress", progress);
        ed.commit();
    }

    public String getCourseProgress() {
        return sp.getString("courseprogress", null);
    }

    //记录书架显示的位置

    public void setShelfPosition(int position) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("shelfPosition", position);
        ed.commit();
    }

    public int getShelfPosition() {
        // Returns 0 when unset, which is also a valid saved position, so the two cases cannot be
        // told apart.
        return sp.getInt("shelfPosition", 0);
    }

    /* 练习出错题 */
    public void setIsWrong(boolean iswrong) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("iswrong", iswrong);
        ed.commit();
    }

    public boolean getIsWrong() {
        return sp.getBoolean("iswrong", false);
    }

    /* 真实姓名 */
    public void setRealName(String realname) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("realname", realname);
        ed.commit();
    }

    public String getRealName() {
        return sp.getString("realname", "");
    }

    public void setEnrollmentYear(String enrollmentYear) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("enrollmentYear", enrollmentYear);
        ed.commit();
    }

    public String getEnrollmentYear() {
        return sp.getString("enrollmentYear", "");
    }

    /* 用户QQ */
    public void setQQ(String qq) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("qq", qq);
        ed.commit();
    }

    public String getQQ() {
        return sp.getString("qq", "");
    }

    public void setTelephone(String telephone) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("telephone", telephone);
        ed.commit();
    }
    public String getTelephone() {
        return sp.getString("telephone", "");
    }

    public void setDescription(String description) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("description", description);
        ed.commit();
    }
    public String getDescription() {
        return sp.getString("description", "");
    }

    public void setGender(int gender){
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("gender", gender);
        ed.commit();
    }
    public int getGender() {
        return sp.getInt("gender", 0);
    }
    public void setGoShoppingFragment(boolean isgo) {
        SharedPreferences.Editor ed = sp.edit();
        // Stored under the key isgo.
        ed.putBoolean("isgo", isgo);
        ed.commit();
    }

    public boolean getGoShoppingFragment() {
        return sp.getBoolean("isgo", false);
    }
    public void setAccessToken(String accessToken) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("accessToken", accessToken);
        ed.commit();
    }

    public String getAccessToken() {
        return sp.getString("accessToken", "");
    }
    public void setIspush(boolean ispush) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("ispush", ispush);
        ed.commit();
    }

    public boolean getIspush() {
        return sp.getBoolean("ispush", false);
    }

    public void setResourType(String type) {
        SharedPreferences.Editor ed = sp.edit();
        // Stored under the generic key type, so any other write of type to this file shares this
        // value.
        ed.putString("type", type);
        ed.commit();
    }

    public String getResourType() {
        return sp.getString("type", "");
    }

}
