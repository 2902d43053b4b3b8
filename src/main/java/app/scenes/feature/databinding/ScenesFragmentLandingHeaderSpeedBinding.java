/*
 * Binds the speed landing header layout: a header frame, a Lottie animation view, and title and
 * description text. The public constructor has mapBindings fill a five-slot array from the id
 * table, and the private constructor casts slots 1 to 4 into the final fields. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under the instance lock. Nothing in
 * the layout is bound to data, so a rebind only resets that flag to 0.
 */
package app.scenes.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentLandingHeaderSpeedBinding extends ViewDataBinding {

    /**
     * This is the id-to-slot table. The highest slot is 4, which is why mapBindings is asked for 5
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    public final android.widget.FrameLayout layoutHeader;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDesc;
    private long mDirtyFlags = -1;

    public ScenesFragmentLandingHeaderSpeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ScenesFragmentLandingHeaderSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutHeader = (android.widget.FrameLayout) bindings[1];
        // The cast assumes the layout declares lottie_view as a LottieAnimationView. Any other
        // view type fails here with ClassCastException.
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvDesc = (android.widget.TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesFragmentLandingHeaderSpeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_speed, root, attachToRoot);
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
            // Returns true from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves the flag at 1.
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
