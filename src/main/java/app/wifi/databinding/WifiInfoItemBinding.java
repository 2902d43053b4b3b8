/*
 * Binds a Wi-Fi info row to an AppInfoList. The SSID goes into moreText, and the saved flag
 * decides whether iconView shows and which title string and color are used. The hidden flag
 * decides whether the title shows. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings takes and clears the flags under the lock and, if either
 * bit was set, recomputes and writes every value. No observable is registered, so changes inside
 * the same AppInfoList need another setViewModel or invalidateAll.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.network.receiver.AppInfoList;
import app.main.ui.wifi.ViewIds;
import app.main.ui.wifi.Colors;
import app.kv.strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class WifiInfoItemBinding extends WifiInfoItemBaseBinding {

    /**
     * Only the row image at slot 4 and the more icon at slot 5 are found by ID. Slots 1 to 3 are
     * the views bound by expressions, and the constructor clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_wifi_info_iv, 4);
        sViewsWithIds.put(ViewIds.item_wifi_info_more_iv, 5);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public WifiInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout before passing them to the base binding.
    private WifiInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: icon 3, title 2, the two
        // ID-mapped images 4 and 5, then text 1. Swapping them would fail the casts or bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.xuandroidaar.xrnctspark.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Setting a view model only flags the change. The views update on the scheduled
        // executeBindings pass, not inside this call.
        notifyPropertyChanged(26);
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
        int titleTextVisibility = 0;
        int iconViewVisibility = 0;
        boolean viewModelSaved = false;

        String viewModelSsid = null;
        String titleTextValue = null;
        int titleTextColor = 0;
        boolean viewModelHidden = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a view model the SSID is null and both flags are false. The row then
                // hides the title and icon, picks the not-saved title and color, and sets a null
                // SSID text.
                if (viewModel != null) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                    // read viewModel.hidden
                    viewModelHidden = viewModel.getHidden();
                    // read viewModel.saved
                    viewModelSaved = viewModel.getSaved();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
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
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }


                    // read viewModel.hidden ? View.VISIBLE : View.GONE
                    titleTextVisibility = ((viewModelHidden) ? 0 : 8);
                    // read viewModel.saved ? connected text color : direct connect text color
                    titleTextColor = (ViewDataBinding.getColorFromResource(this.titleText, (viewModelSaved) ? (Colors.WifiColorInfoConnectedText) : (Colors.WifiColorInfoDirectConnectText)));
                    // The title is one of two strings chosen by the saved flag, each produced by a
                    // decoder call with its own number.
                    titleTextValue = ((viewModelSaved) ? (StringDecoder.decode(new byte[]{}, 42)) : (oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 103)));
                    // read viewModel.saved ? View.VISIBLE : View.GONE
                    iconViewVisibility = ((viewModelSaved) ? 0 : 8);
        }
        // Visibility, text and color are applied together. For example, a saved network that is
        // not hidden gives iconView visibility 0 (visible), title visibility 8 (gone), and
        // moreText showing its SSID.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.moreText, viewModelSsid);
        }
    }
}
