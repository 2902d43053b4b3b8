/*
 * Fills the header of the Wi-Fi menu dialog from an AppInfoList. The SSID becomes the title, and
 * the saved flag picks the icon, the subtitle string and the subtitle color. setViewModel and
 * invalidateAll each mark dirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock and writes all four values together. Nothing observable is registered, so
 * later changes inside the same AppInfoList reach the views only after setViewModel or
 * invalidateAll is called again.
 */
package app.wifi.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.AppInfoList;
import app.main.ui.wifi.ViewIds;
import app.main.ui.wifi.Colors;
import app.main.ui.wifi.Drawables;
import app.kv.strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class MenuBinding extends MenuBaseBinding {

    /**
     * Slots 4 to 6 of the mapped array come from these view IDs. Slots 0 to 3 (root, title,
     * subtitle and icon) are the views bound by expressions and need no ID entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.menu_title_layout, 4);
        sViewsWithIds.put(ViewIds.menu_recycler, 5);
        sViewsWithIds.put(ViewIds.menu_cancel_tv, 6);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout before passing them to the base binding.
    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable registrations, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.xuandroidaar.xrnctspark.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a new view model. executeBindings
                // checks mask 0x3, so either bit rewrites every bound view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AppInfoList ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppInfoList viewModel = this.viewModel;
        boolean viewModelSaved = false;

        String viewModelSsid = null;
        Drawable iconViewDrawable = null;
        String subtitleTextValue = null;
        int subtitleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model the SSID stays null and saved stays false. The views then
                // get a null title and the not-saved icon, subtitle and color.
                if (viewModel != null) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                    // read viewModel.saved
                    viewModelSaved = viewModel.getSaved();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelSaved) {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelSaved) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }


                    // read viewModel.saved ? connected text color : hint text color
                    subtitleTextColor = (ViewDataBinding.getColorFromResource(this.subtitleText, (viewModelSaved) ? (Colors.WifiColorInfoConnectedText) : (Colors.OpenColorTextHint)));
                    // read viewModel.saved ? R.drawable.wifi_icon_connected : R.drawable.wifi_icon_unconnect
                    iconViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), (viewModelSaved) ? (Drawables.wifi_icon_connected) : (Drawables.wifi_icon_unconnect));
                    // The subtitle uses the same saved flag as the color and icon. It is one of
                    // two byte arrays passed to StringDecoder.decode, each with its own number.
                    subtitleTextValue = ((viewModelSaved) ? (StringDecoder.decode(new byte[]{74, 53, 65, 105, 121, 110, 88, 114, 68, 89, 77, 109, 10}, 194)) : (StringDecoder.decode(new byte[]{101, 79, 82, 79, 112, 104, 109, 72, 89, 101, 57, 75, 10}, 158)));
        }
        // All four views are written in one block under one mask, so title, icon, subtitle and
        // color always change together. For example, after setViewModel the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSsid);
            this.iconView.setImageDrawable(iconViewDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
    }
}
