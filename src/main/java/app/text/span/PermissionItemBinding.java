/*
 * Declares the binding for the open__item_permission layout: its icon, name and description views
 * plus a LinkSpec variable called checker. PermissionItemBindingImpl supplies setChecker and the
 * code that copies the checker into the views.
 */
package app.text.span;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public abstract class PermissionItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvDesc;
    public final TextView tvName;

    /**
     * Protected so the Impl can store the value passed to setChecker; getChecker only reads it
     * back and triggers nothing.
     */
    protected LinkSpec mChecker;

    protected PermissionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon,
            TextView tvDesc, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    public abstract void setChecker(LinkSpec checker);

    public LinkSpec getChecker() {
        return mChecker;
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.open__item_permission, root, attachToRoot, null);
    }
}
