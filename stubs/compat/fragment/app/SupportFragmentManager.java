// Stands in for ByteDance's content SDK (DPSdk): the fragment manager of a page hosted by a support fragment.
package compat.fragment.app;

import androidx.fragment.app.FragmentManager;

public final class SupportFragmentManager {
    public final FragmentManager manager;

    public SupportFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }
}
