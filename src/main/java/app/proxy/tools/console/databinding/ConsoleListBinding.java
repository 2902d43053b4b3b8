package app.proxy.tools.console.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class ConsoleListBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    private CharSequence mTitle;

    public ConsoleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConsoleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ppp_layout_console_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ConsoleListBinding(null, root);
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        requestRebind();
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
        tvTitle.setText(mTitle);
    }
}
