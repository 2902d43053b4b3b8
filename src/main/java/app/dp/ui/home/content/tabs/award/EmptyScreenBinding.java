package app.dp.ui.home.content.tabs.award;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class EmptyScreenBinding {
    private EmptyScreenBinding() {
    }

    // The news container's reward tab: no reward page of its own is in the app, so the tab shows an empty page.
    public static final class AwardSource {
        private AwardSource() {
        }

        public static Fragment newInstance(Bundle args) {
            Fragment fragment = new Fragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
