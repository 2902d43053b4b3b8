/*
 * Binds the landing page's report header layout: nine text views and two frame layouts. The public
 * constructor has mapBindings place each view in a twelve-slot array by the id table. The private
 * constructor then casts slots 1 to 11, in table order, into final fields. There are no variables
 * to bind, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings, which resets it to 0.
 */
package app.scenes.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentLandingHeaderReportBinding extends ViewDataBinding {

    /**
     * Slot numbers here must match the indexes read in the private constructor. Swapping two ids
     * puts a view in the wrong field, and swapping a TextView id with a FrameLayout id throws
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.expiry_text, 2);
        sViewsWithIds.put(R.id.unclear_text, 3);
        sViewsWithIds.put(R.id.unsure_text, 4);
        sViewsWithIds.put(R.id.not_clean_title, 5);
        sViewsWithIds.put(R.id.room_infect_text, 6);
        sViewsWithIds.put(R.id.not_clean_title2, 7);
        sViewsWithIds.put(R.id.infect_text, 8);
        sViewsWithIds.put(R.id.recommend_content, 9);
        sViewsWithIds.put(R.id.image_container, 10);
        sViewsWithIds.put(R.id.device_name, 11);
    }

    public final android.widget.TextView titleText;
    public final android.widget.TextView expiryText;
    public final android.widget.TextView unclearText;
    public final android.widget.TextView unsureText;
    public final android.widget.TextView notCleanTitle;
    public final android.widget.TextView roomInfectText;
    public final android.widget.TextView notCleanTitle2;
    public final android.widget.TextView infectText;
    public final android.widget.FrameLayout recommendContent;
    public final android.widget.FrameLayout imageContainer;
    public final android.widget.TextView deviceName;
    private long mDirtyFlags = -1;

    public ScenesFragmentLandingHeaderReportBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot, 11, so every index the private constructor reads
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScenesFragmentLandingHeaderReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.expiryText = (android.widget.TextView) bindings[2];
        this.unclearText = (android.widget.TextView) bindings[3];
        this.unsureText = (android.widget.TextView) bindings[4];
        this.notCleanTitle = (android.widget.TextView) bindings[5];
        this.roomInfectText = (android.widget.TextView) bindings[6];
        this.notCleanTitle2 = (android.widget.TextView) bindings[7];
        this.infectText = (android.widget.TextView) bindings[8];
        this.recommendContent = (android.widget.FrameLayout) bindings[9];
        this.imageContainer = (android.widget.FrameLayout) bindings[10];
        this.deviceName = (android.widget.TextView) bindings[11];
        // Storing the binding as the root's tag lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * DataBindingUtil builds the binding for scenes_fragment_landing_header_report. With
     * attachToRoot true, the inflated view is also added to root.
     */
    public static ScenesFragmentLandingHeaderReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_report, root, attachToRoot);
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
            // The lock pairs with the writes in invalidateAll and executeBindings, so a check from
            // another thread sees the latest flag.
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
