/*
 * Binds the nf_fragment_scenes_pre layout: the root becomes scenesContent, and four views found by
 * id fill image, title, desc and button. The public constructor lets mapBindings place the listed
 * views at their slots. The private constructor casts them, tags the root with this binding and
 * calls invalidateAll. inflate hands the layout to DataBindingUtil and returns its binding as this
 * type. One flag word, cleared by executeBindings, answers hasPendingBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ScenesPreBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public final android.widget.FrameLayout scenesContent;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView desc;
    public final android.widget.TextView button;
    private long mDirtyFlags = -1;

    public ScenesPreBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots fit indexes 0 to 4, and button at 4 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ScenesPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        this.scenesContent = (android.widget.FrameLayout) root;
        this.image = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.desc = (android.widget.TextView) bindings[3];
        this.button = (android.widget.TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesPreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
