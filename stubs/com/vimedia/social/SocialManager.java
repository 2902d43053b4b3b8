// Stand-in for the vimedia social SDK (WeChat sign-in and share): WeChat is not installed, so no agent is supported
// and every sign-in or profile request answers with a failure.
package com.vimedia.social;

import java.util.Map;

import app.social.callback.CallbackResult;
import app.social.callback.ResultCallback;

public class SocialManager {

    public static final int CODE_NOT_INSTALLED = -1;
    public static final String MESSAGE_NOT_INSTALLED = "WeChat is not installed";

    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int agentType) {
        return false;
    }

    public void login(int agentType, ResultCallback callback) {
        callback.onResult(new CallbackResult(CODE_NOT_INSTALLED, MESSAGE_NOT_INSTALLED));
    }

    public void updateUserInfo(int agentType, ResultCallback callback) {
        callback.onResult(new CallbackResult(CODE_NOT_INSTALLED, MESSAGE_NOT_INSTALLED));
    }

    public void share(Map<String, String> params) {
    }
}
