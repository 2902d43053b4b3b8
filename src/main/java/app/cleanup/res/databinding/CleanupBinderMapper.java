/*
 * Maps six layout ids to their binding classes: getDataBinder builds the binding that matches the
 * layout id and returns null for any other id, and getLayoutId turns a root view's layout tag into
 * its id. The tag table and the id checks must cover the same layouts, or a tag would resolve to
 * an id that no branch handles. The View[] form returns null for every id.
 */
package app.cleanup.res.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import com.xuandroidaar.xrnctspark.R;

// The layouts of the check-up list, junk details and app manager pages, while the cleanup module mapper
// (com.vellafen.module.cleanup) waits for the modules it depends on.
public class CleanupBinderMapper extends DataBinderMapper {
    /**
     * Keys are the tags that the root view of each layout carries, in the form layout/<name>_0.
     */
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>();
    static {
        TAG_LOOKUP.put("layout/cleanup_fragment_point_0", R.layout.cleanup_fragment_point);
        TAG_LOOKUP.put("layout/cleanup_item_point_0", R.layout.cleanup_item_point);
        TAG_LOOKUP.put("layout/scenes_fragment_junk_0", R.layout.scenes_fragment_junk);
        TAG_LOOKUP.put("layout/cleanup_fragment_junk_detail_0", R.layout.cleanup_fragment_junk_detail);
        TAG_LOOKUP.put("layout/cleanup_item_junk_detail_parent_0", R.layout.cleanup_item_junk_detail_parent);
        TAG_LOOKUP.put("layout/cleanup_item_junk_detail_child_0", R.layout.cleanup_item_junk_detail_child);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch builds the binding for one layout from the given component and view; an id
        // outside the six falls through to null.
        if (layoutId == R.layout.cleanup_fragment_point) {
            return new com.app.module.cleanup.databinding.CleanupFragmentPointBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_item_point) {
            return new com.app.feature.cleanup.databinding.CleanupItemBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_junk) {
            return new app.scenes.lib.databinding.ItemBindingBase(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_junk_detail) {
            return new lib.cleanup.junk.databinding.JunkDetailBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_item_junk_detail_parent) {
            return new app.main.home.databinding.CleanupItemJunkDetailParentBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_item_junk_detail_child) {
            return new app.cleaner.feature.databinding.CleanupZenroRexBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = TAG_LOOKUP.get(tag);
        // An unknown tag yields 0, which matches none of the layout ids in getDataBinder.
        return layoutId == null ? 0 : layoutId;
    }
}
