/*
 * Binds the album guide dialog layout and hands out nine views: step and tip texts, a Lottie
 * animation view, two LinearLayout groups and three TextView buttons. mapBindings fills a
 * nine-slot array from the root's layout tag (slot 0) and the id table (slots 1 to 8), and the
 * private constructor casts each slot into a final field. Nothing is data-bound, so invalidateAll,
 * hasPendingBindings and executeBindings only raise and clear a single dirty bit.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class DialogAlbumGuideBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_tv, 1);
        sViewsWithIds.put(R.id.tips_tv, 2);
        sViewsWithIds.put(R.id.lottie_anim, 3);
        sViewsWithIds.put(R.id.guide_group, 4);
        sViewsWithIds.put(R.id.result_group, 5);
        sViewsWithIds.put(R.id.later_btn, 6);
        sViewsWithIds.put(R.id.allow_btn, 7);
        sViewsWithIds.put(R.id.home_btn, 8);
    }

    public final LinearLayout rootView;
    public final TextView stepTv;
    public final TextView tipsTv;
    public final LottieAnimationView lottieAnim;
    public final LinearLayout guideGroup;
    public final LinearLayout resultGroup;
    public final TextView laterBtn;
    public final TextView allowBtn;
    public final TextView homeBtn;
    private long mDirtyFlags = -1;

    /**
     * The public constructor builds the bindings array inline and delegates, because a this(...)
     * call must be the first statement. The 9 counts eight mapped ids plus the root.
     */
    public DialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.stepTv = (TextView) bindings[1];
        this.tipsTv = (TextView) bindings[2];
        this.lottieAnim = (LottieAnimationView) bindings[3];
        this.guideGroup = (LinearLayout) bindings[4];
        this.resultGroup = (LinearLayout) bindings[5];
        this.laterBtn = (TextView) bindings[6];
        this.allowBtn = (TextView) bindings[7];
        this.homeBtn = (TextView) bindings[8];
        // Tagging the root view with this binding lets DataBindingUtil find this object again from
        // the view instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album_guide, parent, attachToParent);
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
