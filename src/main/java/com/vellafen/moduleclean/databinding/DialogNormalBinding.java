/*
 * Binding for cleanup_dialog_normal, the confirm dialog that NormalDialogFragment inflates through
 * DataBindingUtil and fills by hand: the title, the message and the cancel and confirm buttons,
 * all TextViews. mapBindings fills a five-slot array with the root at slot 0 and the four ids at
 * the slots in sViewsWithIds. The layout has no variables, so executeBindings only clears
 * mDirtyFlags and never touches the views.
 */
package com.vellafen.moduleclean.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class DialogNormalBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView cancelButton;
    public final TextView confirmButton;
    private long mDirtyFlags = -1;

    public DialogNormalBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four ids; no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.cancelButton = (TextView) bindings[3];
        this.confirmButton = (TextView) bindings[4];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so one rebind, which writes nothing, runs on the first frame.
        invalidateAll();
    }

    public static DialogNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_dialog_normal, parent, attachToParent);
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
