package app.swipeback.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

// A page the user closes by swiping it to the right from the left edge.
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overrideEnterTransition();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initSwipeBack();
    }

    // Puts the page's content into a SwipeBackLayout that finishes the page once swiped away.
    public void initSwipeBack() {
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content == null) {
            return;
        }
        decor.removeView(content);
        SwipeBackLayout layout = new SwipeBackLayout(this);
        layout.addView(content);
        layout.setSwipeListener(new SwipeBackCallback(this));
        decor.addView(layout);
    }

    public void overrideEnterTransition() {
    }

    public void overrideExitTransition() {
    }

    @Override
    public void finish() {
        super.finish();
        overrideExitTransition();
    }
}
