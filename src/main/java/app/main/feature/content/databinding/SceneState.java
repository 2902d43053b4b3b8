/*
 * Binds a news screen layout with a news container, an empty-screen view and a frame container,
 * each found by id through the view table. It keeps no dirty state: hasPendingBindings reports
 * false, executeBindings does nothing, and invalidateAll only requests a rebind.
 */
package app.main.feature.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class SceneState extends ViewDataBinding {

    /**
     * The table is public and filled in a static block, so other classes can read the id-to-slot
     * mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_container, 1);
        sViewsWithIds.put(R.id.empty_screen, 2);
        sViewsWithIds.put(R.id.container_layout, 3);
    }
    public final View newsContainer;
    public final View emptyScreen;
    public final FrameLayout containerLayout;

    public SceneState(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SceneState(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.newsContainer = (View) bindings[1];
        this.emptyScreen = (View) bindings[2];
        this.containerLayout = (FrameLayout) bindings[3];
        // Tags the root so the binding can be found from its view. Unlike the other bindings here,
        // the constructor does not call invalidateAll.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
