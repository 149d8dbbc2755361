/*
 * Pairs a token string with a nested User entity. Each part is set and read on its own, so a model
 * can hold a token with no user, or a user with no token.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class LoginModel extends BaseModel {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Static, so a User can be built without an enclosing LoginModel; like its outer class, it
     * extends BaseModel.
     */
    public static class User extends BaseModel {
        private String userName;
        private String userPwd;
        private String nick;
        private String avatar;
        /**
         * mobile, nick and avatar are plain strings, null until set.
         */
        private String mobile;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
