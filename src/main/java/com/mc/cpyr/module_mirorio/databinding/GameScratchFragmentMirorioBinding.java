/*
 * Binds the scratch page: a FrameLayout root, a CommonHeaderToolbar, and two included layouts,
 * each wrapped in its own binding. The public constructor finds the views by id through
 * mapBindings. The private constructor then casts them and builds the child bindings. This binding
 * has no variables, so a pass only forwards to layoutMirorioView; the content child is not rebound
 * from here.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.xuandroidaar.xrnctspark.R;

public class GameScratchFragmentMirorioBinding extends ViewDataBinding {

    /**
     * Maps each id to its slot in the bindings array. Slot 0, read below as rootLayout, needs no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cHeader, 1);
        sViewsWithIds.put(R.id.layoutMirorioView, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public final FrameLayout rootLayout;
    public final CommonHeaderToolbar cHeader;
    public final GameScratchLayoutMirorioBinding layoutMirorioView;
    public final GameScratchLayoutContentBinding content;

    public GameScratchFragmentMirorioBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GameScratchFragmentMirorioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.cHeader = (CommonHeaderToolbar) bindings[1];
        this.layoutMirorioView = new GameScratchLayoutMirorioBinding(bindingComponent, (View) bindings[2]);
        this.content = new GameScratchLayoutContentBinding(bindingComponent, (View) bindings[3]);
        // Tags the root with this binding, so lookups from the view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    public static GameScratchFragmentMirorioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameScratchFragmentMirorioBinding>inflateInternal(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Having no variables of its own, this binding never reports pending work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Forwards the pass so the child can copy its view model's text into the view.
        layoutMirorioView.executePendingBindings();
    }
}
