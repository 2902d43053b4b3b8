/*
 * Shows a SearchKey's keyword in keyword_text. setSearchKey stores the key and marks the binding
 * dirty. The next rebind reads the key under the lock and writes its keyword to the view, so the
 * text changes on the rebind, not inside the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.results.SearchKey;
import com.xuandroidaar.xrnctspark.R;

public class SearchKeysBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyword_text, 1);
    }
    public final TextView keywordText;
    private SearchKey mSearchKey;
    /**
     * Starts at -1, so a binding with no key set still counts as pending.
     */
    private long dirtyFlags = -1;

    public SearchKeysBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SearchKeysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.keywordText = (TextView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setSearchKey(SearchKey searchKey) {
        this.mSearchKey = searchKey;
        synchronized (this) {
            // OR keeps any bit already set. Two calls to setSearchKey before a frame leave the
            // flag at 1, and one rebind shows the second key.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public SearchKey getSearchKey() {
        return mSearchKey;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        SearchKey key;
        synchronized (this) {
            dirtyFlags = 0;
            key = mSearchKey;
        }
        // A null key sets null text, which a TextView shows as empty.
        keywordText.setText(key == null ? null : key.getKeyword());
    }
}
