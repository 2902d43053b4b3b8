package app.livecard.presenter;

import android.view.View;

// The live card view a presenter fills.
public class LiveCardView {
    public final View view;

    public LiveCardView(View view) {
        this.view = view;
    }
}
