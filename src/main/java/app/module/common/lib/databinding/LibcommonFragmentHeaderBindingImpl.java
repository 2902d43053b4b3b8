/*
 * Binds the views of a header layout to the fields of FragmentHeaderBinding; the layout has no
 * data expressions. The public constructor maps views by id into an 8-slot array. The private
 * constructor casts slots 1 to 7 into the base fields. invalidateAll sets a single dirty bit and
 * schedules a rebind; executeBindings clears that bit and changes no view, so the only effect of a
 * pass is that hasPendingBindings turns false.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.databinding.FragmentHeaderBinding;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonFragmentHeaderBindingImpl extends FragmentHeaderBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's slot number must match the cast order in the private constructor;
        // imageBackground, slot 3, is cast to a plain View.
        sViewsWithIds.put(R.id.go2Cornucopia, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.imageBackground, 3);
        sViewsWithIds.put(R.id.moneyText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.withdraw, 7);
    }
    /**
     * All bits set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;

    public LibcommonFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LibcommonFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; the layout has nothing bound to data.
            mDirtyFlags = 0;
        }
    }
}
