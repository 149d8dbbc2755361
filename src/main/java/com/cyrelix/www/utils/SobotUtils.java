package com.cyrelix.www.utils;

import android.content.Context;

import com.sobot.chat.utils.ToastUtil;

/**
 * Online customer-service chat. The Sobot chat SDK is not available here: its stand-in in stubs/
 * only shows a notice that names the user the chat would be opened for.
 */
public class SobotUtils {
    private final String userId;
    private final String tel;

    private SobotUtils(Builder builder) {
        userId = builder.userId;
        tel = builder.tel;
    }

    public void startChatWithNotification(Context context) {
        ToastUtil.showToast(context, "在线客服暂不可用(" + (userId != null ? userId : tel) + ")");
    }

    public static class Builder {
        private String userId;
        private String face;
        private String tel;
        private String realName;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setFace(String face) {
            this.face = face;
            return this;
        }

        public Builder setTel(String tel) {
            this.tel = tel;
            return this;
        }

        public Builder setRealName(String realName) {
            this.realName = realName;
            return this;
        }

        public SobotUtils build() {
            return new SobotUtils(this);
        }
    }
}
