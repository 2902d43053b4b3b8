// Stand-in for the social (WeChat) SDK's result callback.
package app.social.callback;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
