/*
 * Wraps a page in a FrameLayout whose child can be dragged only from the left edge, using a
 * ViewDragHelper built in the constructor. Touches reach the helper first through
 * onInterceptTouchEvent and then through onTouchEvent. The callback keeps the child between 0 and
 * the layout width and reports left divided by width to the listener. On release the helper
 * settles the child either fully out or back to 0, and computeScroll keeps that settle animation
 * running frame by frame.
 */
package com.tz.gg.zz.swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

// Holds a page's content; dragging it to the right moves it away and reports how far it has gone.
public class SwipeBackLayout extends FrameLayout {

    public interface oOO0o0O {
        /**
         * Called with left / width as the first value, from 0 to 1, and with 0 as the second value
         * at every call in this class.
         */
        void oOO0o0O(float widthPercent, float heightPercent);
    }

    private final ViewDragHelper dragHelper;
    private oOO0o0O listener;

    public SwipeBackLayout(Context context) {
        super(context);
        // A sensitivity of 1f gives the helper its normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setSwipeListener(oOO0o0O listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only a drag that began on the left edge captures a child; other touches pass
            // through.
            return dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Example: with width 1080, a left of -30 becomes 0 and a left of 1200 becomes 1080.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (listener != null && getWidth() > 0) {
                listener.oOO0o0O((float) left / getWidth(), 0f);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Example: width 900 gives a threshold of 300. Released at 350, or at any left with a
            // rightward fling, the child settles at 900; otherwise it settles back at 0.
            int left = releasedChild.getLeft() > getWidth() / 3 || xvel > 0 ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            // Draws the first frame so that computeScroll can drive the settle.
            invalidate();
        }
    }
}
