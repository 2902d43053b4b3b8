/*
 * Binds the battery_fragment_scene layout: the root becomes container, and five views found by id
 * fill the other fields. The public constructor has mapBindings walk the root and put each listed
 * view at its slot. The private constructor casts the slots, registers this binding on the root
 * and calls invalidateAll. inflate delegates to DataBindingUtil, which creates the binding
 * registered for the layout. No observable fields are tracked, so after construction only
 * invalidateAll makes bindings pending.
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

public class BatteryBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
    }

    public final android.widget.FrameLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView actionButton;
    public final android.widget.TextView secondaryButton;
    private long mDirtyFlags = -1;

    public BatteryBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 to 5, and secondary_button, mapped to 5, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself must be a FrameLayout, or this cast throws ClassCastException.
        this.container = (android.widget.FrameLayout) root;
        this.iconView = (android.widget.ImageView) bindings[1];
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.actionButton = (android.widget.TextView) bindings[4];
        this.secondaryButton = (android.widget.TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BatteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.battery_fragment_scene, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set at construction, so hasPendingBindings stays true until
            // executeBindings stores 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
