package app.video.card.presenter;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

// Scrolls the strip to its current card once the delay has passed.
public class ScrollAnimator implements Runnable {
    private final VideoCardView view;
    private final float triggerOffset;

    public ScrollAnimator(VideoCardView view, float triggerOffset) {
        this.view = view;
        this.triggerOffset = triggerOffset;
    }

    @Override
    public void run() {
        VideoCardView.animateItemToOffset(view, view.currentIndex, (int) triggerOffset);
    }
}
