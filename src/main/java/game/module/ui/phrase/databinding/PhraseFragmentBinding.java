/*
 * A data binding for the phrase fragment's layout that only looks up views and binds no variables.
 * The public constructor has mapBindings walk the root into a ten-slot array, placing the nine
 * views listed in sViewsWithIds at slots 1 to 9. The private constructor passes them to the parent
 * binding in that order, tags the root and marks everything dirty. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package game.module.ui.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.phrase.databinding.PhraseFragmentBinding2;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.xuandroidaar.xrnctspark.R;

public class PhraseFragmentBinding extends PhraseFragmentBinding2 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.flyContainer, 2);
        sViewsWithIds.put(R.id.flyTarget, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.phraseList, 5);
        sViewsWithIds.put(R.id.answerList, 6);
        sViewsWithIds.put(R.id.questionCountText, 7);
        sViewsWithIds.put(R.id.timesText, 8);
        sViewsWithIds.put(R.id.countdownText, 9);
    }
    /**
     * -1 reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public PhraseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PhraseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonHeaderToolbar) bindings[1]
            , (FrameLayout) bindings[2]
            , (View) bindings[3]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The data binding library reads this tag to find the binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
