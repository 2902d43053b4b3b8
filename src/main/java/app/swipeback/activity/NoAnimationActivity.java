/*
 * An activity whose swipe-back and enter-transition hooks do nothing and which exits with no
 * animation.
 */
package app.swipeback.activity;

public class NoAnimationActivity extends BaseActivity{
    @Override
    public void initSwipeBack() {
    }

    @Override
    public void overrideEnterTransition() {
    }

    @Override
    public void overrideExitTransition() {
        //设置无动画
        overridePendingTransition(0, 0);
    }
}
