// Stand-in for the page-script bridge library (com.web.js.bridge.JsInjector): puts a Java object into a WebView page as window.java_obj and calls page functions.
package com.web.js.bridge;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.web.js.bridge.call.arg.JsString;

public class JsInjector {
    private final WebView webView;
    private String jsCode = "";
    private int containerHeight = 300;
    private final Caller caller = new Caller();

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public JsInjector(WebView webView, Object javaObject) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(javaObject, "java_obj");
    }

    public WebView getWebView() { return webView; }

    public String getJsCode() { return jsCode; }

    public void setJsCode(String jsCode) { this.jsCode = jsCode; }

    public int getContainerHeight() { return containerHeight; }

    public void setContainerHeight(int containerHeight) { this.containerHeight = containerHeight; }

    public Caller getCaller() { return caller; }

    public class Caller {
        /** Runs the page function [function] with the given arguments. */
        public void call(String function, JsString... args) {
            StringBuilder script = new StringBuilder("(").append(function).append(")(");
            for (int i = 0; i < args.length; i++) {
                if (i > 0) script.append(',');
                script.append(args[i].toScript());
            }
            webView.evaluateJavascript(script.append(")").toString(), null);
        }
    }
}
