/*
 * Holds the title bar's Toolbar. A subclass finds it and passes it to the protected constructor
 * along with the base class's field count.
 */
package com.open.container.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class OpenIncludeTitleBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected OpenIncludeTitleBarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
