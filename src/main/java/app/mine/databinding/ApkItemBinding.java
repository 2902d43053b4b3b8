/*
 * Binds one APK list row: an icon slot, an icon image and a title. bind stores an item, sets the
 * single dirty bit and requests a rebind. executeBindings clears the bit and then writes the
 * item's name into the title. The constructor maps the views itself after calling the parent
 * constructor.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class ApkItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconSlot, 1);
        sViewsWithIds.put(R.id.godIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    /**
     * Three views are read from a four-slot array. Slot 0 is not used by any field.
     */
    public final View iconSlot;
    public final ImageView godIcon;
    public final TextView tvTitle;

    /**
     * Protected, so subclasses can read or replace the item that executeBindings shows.
     */
    protected app.model.EmptyTyped mItem;
    private long mDirtyFlags = -1;

    public ApkItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The views are mapped after super, in one constructor, rather than in a second private
        // constructor.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.iconSlot = (View) bindings[1];
        this.godIcon = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the item before setting the bit, so the rebind that follows reads the new value.
     */
    public void bind(app.model.EmptyTyped item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
        // With no item, the title keeps its previous text.
        if (mItem != null) {
            tvTitle.setText(mItem.getName());
        }
    }
}
