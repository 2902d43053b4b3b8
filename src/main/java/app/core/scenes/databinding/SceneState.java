/*
 * Binding for scenes_fragment_cool_down. The layout's three included layouts each get their own
 * binding, next to a countdown TextView, a LottieAnimationView and a FrameLayout. The public
 * constructor maps seven slots. The private constructor builds a child binding on each included
 * root view, casts the remaining three slots and tags the root. Like the included bindings, it
 * keeps one dirty flag that invalidateAll sets and executeBindings clears, and it binds no
 * variables.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class SceneState extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the root views of the included toolbar, tips and envelope layouts.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.tips_layout, 2);
        sViewsWithIds.put(R.id.inner_binding, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
        sViewsWithIds.put(R.id.task_layout, 6);
    }

    public final app.core.scenes.databinding.CoolDownToolbarBinding toolbarLayout;
    public final app.core.scenes.databinding.CoolDownTipsBinding tipsLayout;
    public final app.core.scenes.databinding.CoolDownEnvelopeBinding innerBinding;
    public final android.widget.TextView countdownText;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.FrameLayout taskLayout;
    /**
     * The flag starts with every bit set and becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SceneState(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SceneState(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each child constructor maps the views inside its included root, tags that root with
        // itself and calls its own invalidateAll. A null slot here would make the child
        // constructor throw, so all three included layouts must be present.
        this.toolbarLayout = new app.core.scenes.databinding.CoolDownToolbarBinding(bindingComponent, (View) bindings[1]);
        this.tipsLayout = new app.core.scenes.databinding.CoolDownTipsBinding(bindingComponent, (View) bindings[2]);
        this.innerBinding = new app.core.scenes.databinding.CoolDownEnvelopeBinding(bindingComponent, (View) bindings[3]);
        this.countdownText = (android.widget.TextView) bindings[4];
        // lottie_view must be a LottieAnimationView or a subclass, otherwise the cast throws.
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.taskLayout = (android.widget.FrameLayout) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SceneState inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding through the app's mapper and casts it to
        // SceneState, so the layout must map to this class.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_cool_down, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on the binding so 64-bit reads and writes stay whole.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears only this binding's flag. The three child bindings keep their own flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
