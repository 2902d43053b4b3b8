/*
 * Abstract binding for the included toolbar layout, holding the Toolbar and the include's root
 * view; CleanupxIncludeToolbarBindingImpl fills both from the mapped views.
 */
package com.app.scenes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CleanupxIncludeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarRoot;

    protected CleanupxIncludeToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, View toolbarRoot) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarRoot = toolbarRoot;
    }
}
