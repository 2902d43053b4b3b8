/*
 * Holds the container page's FrameLayout and the included title bar's own binding. A subclass
 * finds these views and passes them to the protected constructor.
 */
package com.open.container.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OpenActivityContainerTitleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final OpenIncludeTitleBarBinding titleBar;

    protected OpenActivityContainerTitleBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, OpenIncludeTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
    }
}
