/*
 * Reacts to a Boolean readiness result for the news screen. When the matches check on that value
 * fails, it initializes the SDK with the fragment's context and stops. Otherwise it hides the
 * empty screen and builds a news widget from the DPSdk factory with the activity model's
 * parameters. It then places the widget's fragment into the container layout through the
 * fragment's child fragment manager.
 */
package news.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.storage.files.FragmentNavigator;
import app.main.feature.content.ViewIds;
import app.main.feature.content.databinding.SceneState;
import app.dp.ui.setup.SdkInitializer;
import app.util.format.ErrorMessageDecoder;
import app.kv.strings.StringDecoder;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import lang.jvm.internal.Checks;

import app.kv.strings.StringDecoder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;

public final class NewsFeedObserver implements LiveDataObserver {
    /**
     * Holds the NewsFragment being served, despite its name; set once by the constructor.
     */
    public final NewsFragment newsTabsObserver;
    
    public NewsFeedObserver(NewsFragment newsFragment) {
        this.newsTabsObserver = newsFragment;
    }
    
    @Override
    public final void onChanged(Object obj) {
        // Cast and store the result
        Boolean loadResult = (Boolean) obj;
        final NewsFragment fragment = newsTabsObserver;
        final NewsFragment.Companion companion = NewsFragment.companion;
        
        // Null safety check with decoded string
        Checks.checkParameterNotNull(
            fragment, 
            StringDecoder.ByteStringDecoder.decode(new byte[]{}, 166)
        );
        
        // Check if loading was successful
        if (!ErrorMessageDecoder.ByteStringDecoderB.matches(new byte[]{}, 204, loadResult)) {
            Context context;
            // Not ready: run the initializer
            SdkInitializer sdk = SdkInitializer.instance;
            context = fragment.requireContext();
            
            Checks.checkValueNotNull(
                context, 
                StringDecoder.ByteStringDecoder.decode(new byte[]{}, 243)
            );
            // Returns without changing the UI, so the empty screen stays until a later result
            // passes the check.
            SdkInitializer.init(context);
            return;
        }

        SceneState binding = fragment.getBinding();
        // Hidden before the widget is built so the widget's container is not covered.
        binding.emptyScreen.setVisibility(View.GONE);
        ActivityModel activityModel = fragment.getActivityModel();
        
        // Create widget based on position
        IDPWidget widget;
        // Position 1 selects the single-tab widget; any other value, including 0, selects the
        // multi-tab widget.
        if (fragment.position != 1) {
            widget = DPSdk.factory().createNewsTabs(activityModel.getParams());
            Checks.checkValueNotNull(
                widget, 
                StringDecoder.Decoder.decodeString(new byte[]{}, 128)
            );
        } else {
            widget = DPSdk.factory().createNewsOneTab(activityModel.getParams());
            Checks.checkValueNotNull(
                widget, 
                StringDecoder.ByteStringDecoder.decode(new byte[]{}, 169)
            );
        }
        
        // Get the fragment from the widget
        Fragment widgetFragment = widget.getFragment();
        Checks.checkValueNotNull(
            widgetFragment, 
            StringDecoder.Decoder.decodeString(new byte[]{}, 73)
        );
        FragmentNavigator navigator = FragmentNavigator.instance;
        // The child manager ties the widget fragment to this fragment's lifecycle instead of the
        // activity's.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Checks.checkValueNotNull(
            childFragmentManager, 
            StringDecoder.ByteStringDecoder.decode(new byte[]{}, 176)
        );
        int containerId = ViewIds.container_layout;
        String tag = "";
        // Widget fragment is handed to the navigator for the container_layout view, with an empty
        // tag.
        navigator.replaceFragment(childFragmentManager, widgetFragment, containerId, tag);
    }
}
