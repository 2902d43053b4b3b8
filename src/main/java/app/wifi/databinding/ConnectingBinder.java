package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.timeline.model.TypedItem;
import com.xuandroidaar.xrnctspark.R;

// A step of the connecting dialog: its label, a spinner while it runs (level 2), a check once done (level 3).
public class ConnectingBinder extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.step_progress, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
    }

    public final TextView titleText;
    public final ProgressBar stepProgress;
    public final ImageView iconView;

    public ConnectingBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ConnectingBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.stepProgress = (ProgressBar) bindings[2];
        this.iconView = (ImageView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void bind(TypedItem item) {
        titleText.setText(item.getLabel());
        stepProgress.setVisibility(item.getLevel() == 2 ? View.VISIBLE : View.GONE);
        iconView.setVisibility(item.getLevel() == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
