/*
 * Abstract binding for the cleanupx_tools_item_menu row, holding its background, icon and title
 * views. A subclass maps the views and passes them to the constructor, and inflate goes through
 * ViewDataBinding.inflateInternal for that layout.
 */
package app.cleaner.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final View background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * localFieldCount is how many observable fields the subclass watches; ItemBindingImpl passes
     * 0, so none are watched.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, View background,
            ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanupx_tools_item_menu, root, attachToRoot, null);
    }
}
