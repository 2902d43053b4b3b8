/*
 * Abstract binding for the tools screen, holding the included toolbar's binding and the tools
 * RecyclerView. CleanupxFragmentToolsBindingImpl maps the views and supplies both. inflate loads
 * cleanupx_fragment_tools through ViewDataBinding.inflateInternal with no DataBindingComponent.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuandroidaar.xrnctspark.R;

public abstract class CleanupxFragmentToolsBinding extends ViewDataBinding {
    @NonNull
    public final CleanupxIncludeToolbarBinding toolbarInclude;

    @NonNull
    public final RecyclerView toolsRecycler;

    protected CleanupxFragmentToolsBinding(Object bindingComponent, View root, int localFieldCount,
            CleanupxIncludeToolbarBinding toolbarInclude, RecyclerView toolsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.toolsRecycler = toolsRecycler;
    }

    @NonNull
    public static CleanupxFragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed through, so with a non-null root and true the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanupx_fragment_tools, root, attachToRoot, null);
    }
}
