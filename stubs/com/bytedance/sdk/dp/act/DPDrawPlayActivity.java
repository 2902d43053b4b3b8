// Stands in for ByteDance's content SDK (DPSdk): the full-screen video player; it plays the list its callers set, from the given position.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;

import java.util.List;

public class DPDrawPlayActivity extends Activity {
    public static List videoList;
    public static String adCodeId;
    public static String nativeAdCodeId;
    public static int fromType;
    public static int position;
    public static String scene;
    public static IDPVideoCardListener videoCardListener;
    public static IDPAdListener adListener;
    public static float reportTopPadding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(String.valueOf(videoList == null ? 0 : videoList.size()));
        setContentView(view);
    }
}
