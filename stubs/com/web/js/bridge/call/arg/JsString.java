// Part of the page-script bridge stand-in (com.web.js.bridge): a string argument of a page call.
package com.web.js.bridge.call.arg;

import org.json.JSONObject;

public class JsString {
    private final String value;

    public JsString(String value) {
        this.value = value;
    }

    public String toScript() {
        return JSONObject.quote(value);
    }
}
