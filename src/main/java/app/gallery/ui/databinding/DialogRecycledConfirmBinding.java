/*
 * Binds the recycled-confirm dialog layout. It exposes an ImageView dismiss button; title, size,
 * body and action texts; two LinearLayout containers; confirm and cancel TextViews; and a
 * FrameLayout ad container. mapBindings walks the inflated tree into an eleven-slot array, with
 * the root in slot 0 and slots 1 to 10 taken from sViewsWithIds, and the private constructor
 * assigns each slot to its field with a cast. The class carries no binding expressions, so its
 * rebind cycle only clears a dirty flag.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class DialogRecycledConfirmBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.size_text, 3);
        sViewsWithIds.put(R.id.recycle_container, 4);
        sViewsWithIds.put(R.id.delete_container, 5);
        sViewsWithIds.put(R.id.body_text, 6);
        sViewsWithIds.put(R.id.action_text, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }

    public final LinearLayout rootView;
    public final ImageView dismissButton;
    public final TextView titleText;
    public final TextView sizeText;
    public final LinearLayout recycleContainer;
    public final LinearLayout deleteContainer;
    public final TextView bodyText;
    public final TextView actionText;
    public final TextView confirmButton;
    public final TextView cancelButton;
    public final FrameLayout adContainer;
    private long mDirtyFlags = -1;

    public DialogRecycledConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogRecycledConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout declares that id with a matching view type. A different
        // widget type throws ClassCastException here, and an id absent from the layout leaves its
        // field null.
        this.rootView = (LinearLayout) bindings[0];
        this.dismissButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.sizeText = (TextView) bindings[3];
        this.recycleContainer = (LinearLayout) bindings[4];
        this.deleteContainer = (LinearLayout) bindings[5];
        this.bodyText = (TextView) bindings[6];
        this.actionText = (TextView) bindings[7];
        this.confirmButton = (TextView) bindings[8];
        this.cancelButton = (TextView) bindings[9];
        this.adContainer = (FrameLayout) bindings[10];
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first requested rebind sees every field already assigned.
        invalidateAll();
    }

    public static DialogRecycledConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_recycled_confirm, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit this binding uses. hasPendingBindings then reports true until
        // executeBindings clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    }
}
