/*
 * Finishes the activity once the swipe fraction reaches 1 in either width or height.
 */
package app.swipeback.activity;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

/**
 * desc: 滑动监听
 */
public class SwipeBackCallback implements SwipeBackLayout.oOO0o0O {
    public final BaseActivity activity;

    public SwipeBackCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oOO0o0O(float widthPercent, float heightPercent) {
        if (widthPercent >= 1.0f || heightPercent >= 1.0f) {
            activity.finish();
            // Passing zero for both animations stops any transition from playing after the swipe
            // has already moved the page away.
            activity.overridePendingTransition(0, 0);
        }
    }
}
