// Stand-in for the vimedia ad SDK's native ad content (com.vimedia.ad.nat.NativeData): an empty ad whose registered container shows a plain placeholder.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

public class NativeData {
    public static final String PLACEHOLDER = "ad-placeholder";
    public static final String PLACEHOLDER_CLOSE = "ad-placeholder-close";

    public List<String> mImageList = new ArrayList<>();
    public String mIconUrl = "";
    public Bitmap mLogoBitmap;

    private final ADParam param;

    public NativeData(ADParam param) {
        this.param = param;
    }

    public String getRenderType() {
        return "";
    }

    /** The SDK's own media view: none here. */
    public View o0OOOOoO() {
        return null;
    }

    /** Title. */
    public String ooOoO000() {
        return "";
    }

    /** Call-to-action text. */
    public String o0OoOoOO() {
        return "";
    }

    /** Description. */
    public String oOO0o0O() {
        return "";
    }

    /** Registers the ad's views: the container gets the placeholder, the clickable views report clicks. */
    public void oo0OoOo0(ViewGroup container, List<View> clickableViews, ViewGroup.LayoutParams layoutParams) {
        Context context = container.getContext();
        FrameLayout placeholder = new FrameLayout(context);
        placeholder.setContentDescription(PLACEHOLDER);
        TextView label = new TextView(context);
        label.setText("Ad placeholder: " + param.getPositionName());
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setGravity(Gravity.CENTER);
        placeholder.addView(label, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setContentDescription(PLACEHOLDER_CLOSE);
        close.setOnClickListener(v -> param.onUserClose());
        placeholder.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        label.setOnClickListener(v -> param.onClicked());
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(v -> param.onClicked());
            }
        }
        container.addView(placeholder, layoutParams);
    }
}
