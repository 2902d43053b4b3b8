// Stands in for ByteDance's content SDK (DPSdk): moves a card strip while its scroll animation runs.
package dpsdk.widget.video.card.core.presenter;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

public class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VideoCardView view;
    private final int index;

    public ScrollUpdateListener(VideoCardView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.layoutManager != null) {
            view.layoutManager.scrollToPositionWithOffset(index, (Integer) animation.getAnimatedValue());
        }
    }
}
