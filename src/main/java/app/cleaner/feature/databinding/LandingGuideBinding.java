/*
 * Holds the views of the landing-guide layout: image, title, description and button, each cast
 * from the array that mapBindings fills by id. No data is bound, so the dirty flag only tracks
 * whether a pass is due: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * reports any non-zero value, and executeBindings clears it to 0. Every read and write of the flag
 * holds this object's lock. inflate goes through DataBindingUtil with the
 * scenes_item_landing_guide layout.
 */
package app.cleaner.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class LandingGuideBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_image, 1);
        sViewsWithIds.put(R.id.guide_title, 2);
        sViewsWithIds.put(R.id.guide_desc, 3);
        sViewsWithIds.put(R.id.guide_button, 4);
    }

    public final android.widget.ImageView guideImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descText;
    public final android.widget.Button guideButton;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1; any non-zero value counts
     * as a pending pass.
     */
    private long mDirtyFlags = -1;

    public LandingGuideBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers slot 0 plus the four slots, 1 to 4, that the id table
        // assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LandingGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.guideImage = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.descText = (android.widget.TextView) bindings[3];
        this.guideButton = (android.widget.Button) bindings[4];
        // Tagging the root lets DataBindingUtil.getBinding return this object from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static LandingGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_item_landing_guide, root, attachToRoot);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
