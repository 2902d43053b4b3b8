// Stands in for ByteDance's content SDK (DPSdk): an image view with rounded corners.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {
    public final float[] corners = new float[4];

    public DPRoundImageView(Context context) {
        super(context);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        java.util.Arrays.fill(corners, radius);
    }

    public void setCornerTopLeftRadius(float radius) {
        corners[0] = radius;
    }

    public void setCornerTopRightRadius(float radius) {
        corners[1] = radius;
    }

    public void setCornerBottomRightRadius(float radius) {
        corners[2] = radius;
    }

    public void setCornerBottomLeftRadius(float radius) {
        corners[3] = radius;
    }
}
