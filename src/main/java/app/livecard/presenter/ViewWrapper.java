/*
 * Holds one Android View reference in a public field.
 */
package app.livecard.presenter;

import android.view.View;

public class ViewWrapper {

    public View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
