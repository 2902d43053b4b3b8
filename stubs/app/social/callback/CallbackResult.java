// Stand-in for the social (WeChat) SDK's callback result: a code (1 = success), a message and the returned fields.
package app.social.callback;

import java.util.HashMap;
import java.util.Map;

public class CallbackResult {

    public final int code;
    public final String message;
    private final Map<String, String> values = new HashMap<>();

    public CallbackResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void fillMap(Map<String, String> map) {
        map.putAll(values);
    }

    @Override
    public String toString() {
        return "CallbackResult[code=" + code + ", message=" + message + "]";
    }
}
