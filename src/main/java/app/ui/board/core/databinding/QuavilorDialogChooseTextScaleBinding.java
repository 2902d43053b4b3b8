/*
 * Holds direct references to the text-scale dialog's three size options, seek bar and confirm
 * button. It binds no variables, so a rebind does nothing. Callers read the public view fields and
 * wire them up themselves.
 */
package app.ui.board.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class QuavilorDialogChooseTextScaleBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot among the six in the array that mapBindings fills; slot 0 is
     * not read here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_option, 1);
        sViewsWithIds.put(R.id.medium_option, 2);
        sViewsWithIds.put(R.id.large_option, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    public final TextView smallOption;
    public final TextView mediumOption;
    public final TextView largeOption;
    public final SeekBar seekBar;
    public final TextView confirmButton;

    public QuavilorDialogChooseTextScaleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings searches the inflated tree for the five ids and returns the views in their
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private QuavilorDialogChooseTextScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.smallOption = (TextView) bindings[1];
        this.mediumOption = (TextView) bindings[2];
        this.largeOption = (TextView) bindings[3];
        this.seekBar = (SeekBar) bindings[4];
        this.confirmButton = (TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
    }

    public static QuavilorDialogChooseTextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
        // With attachToRoot true the inflater returns root, so the new layout is taken as root's
        // last child; that case needs a non-null root.
        return new QuavilorDialogChooseTextScaleBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, but executeBindings is empty, so nothing changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is nothing to bind.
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
