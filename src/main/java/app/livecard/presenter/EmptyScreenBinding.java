package app.livecard.presenter;

import android.view.View;

// The live card view a presenter fills.
public class EmptyScreenBinding {
    public final View view;

    public EmptyScreenBinding(View view) {
        this.view = view;
    }
}
