/*
 * Data binding type for the libcommon_fragment_dial_suc_dialog layout, built on
 * AwardDialogBinding. goldView goes to that parent's constructor, and the six other views of the
 * layout are kept here as final fields. Instances come from inflate, which hands the work to
 * ViewDataBinding.inflateInternal with no binding component.
 */
package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.award.databinding.AwardDialogBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public abstract class LibcommonFragmentDialSucDialogBinding extends AwardDialogBinding {
    public final ImageView ivClose;
    public final TextView tvMultiple;
    public final TextView tvGold;
    public final TextView btnAward;
    public final FrameLayout clContent;
    public final FrameLayout flAd;

    protected LibcommonFragmentDialSucDialogBinding(Object bindingComponent, View root, int localFieldCount
            , MySelfGoldView goldView
            , ImageView ivClose
            , TextView tvMultiple
            , TextView tvGold
            , TextView btnAward
            , FrameLayout clContent
            , FrameLayout flAd) {
        // Only goldView goes up to AwardDialogBinding; every other view is stored in this class's
        // own fields.
        super(bindingComponent, root, localFieldCount, goldView);
        this.ivClose = ivClose;
        this.tvMultiple = tvMultiple;
        this.tvGold = tvGold;
        this.btnAward = btnAward;
        this.clContent = clContent;
        this.flAd = flAd;
    }

    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // LayoutInflater rules apply: the view is added to root only when root is non-null and
        // attachToRoot is true.
        return ViewDataBinding.<LibcommonFragmentDialSucDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot, null);
    }

    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout params have no parent to resolve against, and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }
}
