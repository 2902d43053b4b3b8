/*
 * Picks and installs the child fragment for a container screen whenever its observed load state
 * changes. A successful, non-null result chooses among a single news list, an award screen and a
 * multi-tab news list, based on the resolved type and the host's tab type. The chosen fragment
 * replaces the host's previous child in container_layout. When no fragment results, the host's
 * container view is shown instead.
 */
package app.dp.ui.content;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.storage.files.FragmentNavigator;
import app.session.model.TypeResolver;
import app.ui.navigation.DefaultNavigator;
import app.log.hub.Logger;
import app.model3.TaggedValue;
import com.xuandroidaar.xrnctspark.R;
import news.fragment.NewsFragment;
import app.dp.ui.home.content.tabs.award.EmptyScreenBinding;
import app.news.multi.fragment.NewsMultiFragment;
import app.dp.ui.home.databinding.ItemBindingBase;
import app.kv.strings.StringDecoder;
import app.kv.strings.StringDecoder;
import androidx.fragment.app.FragmentManager;
import vendor.lifecycle.LiveDataObserver;

/**
 * Shows the child fragment that matches the loaded page type.
 */
public final class FragmentSwitcher implements LiveDataObserver {

    /**
     * Owning screen; it supplies tabType and pageId and receives the new child fragment.
     */
    public final NewsContainerFragment host;

    public FragmentSwitcher(NewsContainerFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object state) {
        NewsContainerFragment host = this.host;
        TaggedValue sw = (TaggedValue) state;
        NewsContainerFragment.Companion companion = NewsContainerFragment.companion;
        Fragment fragment = null;
        // Only a successful state can yield a fragment; a failed state or a null value leaves
        // fragment null, so the container is shown below.
        if (sw.isSuccess()) {
            TypeResolver value = (TypeResolver) sw.value;
            if (value == null) {
                DefaultNavigator.INSTANCE.info(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 243), null);
            } else if (value.resolveType() == 2) {
                NewsFragment.Companion companion2 = NewsFragment.Companion;
                int i = host.tabType;
                String str = host.pageId;
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, 21), i);
                bundle.putString(StringDecoder.decode(new byte[]{}, 168), str);
                NewsFragment fragment2 = new NewsFragment();
                fragment2.setArguments(bundle);
                fragment = fragment2;
            } else {
                int i2 = host.tabType;
                // Tab type 1 gets the award screen with no arguments; any other tab type gets the
                // multi-tab news list.
                if (i2 == 1) {
                    fragment = EmptyScreenBinding.AwardSource.newInstance(null);
                } else {
                    NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                    String str2 = host.pageId;
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(StringDecoder.decode(new byte[]{}, 49), i2);
                    bundle2.putString(StringDecoder.decode(new byte[]{}, 79), str2);
                    NewsMultiFragment fragment3 = new NewsMultiFragment();
                    fragment3.setArguments(bundle2);
                    fragment = fragment3;
                }
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the container is hidden only while a child
        // fragment fills container_layout.
        if (fragment != null) {
            // Removing the old child first means host.childFragment refers only to the fragment
            // installed below.
            host.removeChildFragment();
            host.childFragment = fragment;
            ((ItemBindingBase) host.getBinding()).container.setVisibility(8);
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            FragmentManager fragmentManager = host.getChildFragmentManager();
            fragmentNavigator.replaceFragment(fragmentManager, fragment, R.id.container_layout, "");
        } else {
            ((ItemBindingBase) host.getBinding()).container.setVisibility(0);
        }
    }
}
