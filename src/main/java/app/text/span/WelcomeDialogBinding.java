/*
 * Declares the binding for the open__dialog_welcome layout. It exposes the title, hint, permission
 * list and agree and disagree buttons, plus a SpannableLinker variable called checker.
 * WelcomeDialogBindingImpl implements setChecker and the binding, which fills only the title and
 * hint.
 */
package app.text.span;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuandroidaar.xrnctspark.R;

public abstract class WelcomeDialogBinding extends ViewDataBinding {
    public final TextView btnAgree;
    public final TextView btnDisagree;
    public final RecyclerView rvPermissions;
    public final TextView tvHint;
    public final TextView tvTitle;

    /**
     * Set by the Impl's setChecker; getChecker returns it without causing any rebind.
     */
    protected SpannableLinker mChecker;

    protected WelcomeDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAgree,
            TextView btnDisagree, RecyclerView rvPermissions, TextView tvHint, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.rvPermissions = rvPermissions;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    public abstract void setChecker(SpannableLinker checker);

    public SpannableLinker getChecker() {
        return mChecker;
    }

    /**
     * Inflates open__dialog_welcome through the data binding library and adds it to root when
     * attachToRoot is true.
     */
    public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WelcomeDialogBinding>inflateInternal(inflater, R.layout.open__dialog_welcome, root, attachToRoot, null);
    }
}
