/*
 * Shows the SSID of a Wi-Fi entity held in an observable field of an ObservableFieldHolder view
 * model. Three events can request a rebind: setting the view model, an invalidateAll call, or a
 * change reported by the observed field. Each one ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, registers the current field
 * again and writes the text. The field is watched through registration slot 0, so the base binding
 * gets a local field count of 1.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import app.network.receiver.AppInfoList;
import app.main.ui.wifi.ViewIds;
import app.timeline.model.ObservableFieldHolder;
import app.util.strings.build.StringAppender;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ConnectingBinding extends WifiConnectingBinding {

    /**
     * Gives the animation, progress bar and list their slots 2 to 4 in the array built by
     * mapBindings. Slots 0 and 1, the root layout and the SSID text, have no ID entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.connecting_lottie, 2);
        sViewsWithIds.put(ViewIds.connecting_progress, 3);
        sViewsWithIds.put(ViewIds.connecting_recycler, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public ConnectingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout before passing them to the base binding.
    private ConnectingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.ssidText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.xuandroidaar.xrnctspark.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means all bindings are stale. Assigning it instead of OR-ing is enough,
                // because executeBindings treats any of the three bits alike.
                dirtyFlags = 0x4L;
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
    public void setViewModel(ObservableFieldHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiEntity((ObservableField<AppInfoList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiEntity(ObservableField<AppInfoList> ViewModelWifiEntity, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. A new entity
        // therefore sets bit 0x1 and returns true so the base class schedules a rebind. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a change that arrives while the
            // views are being written sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableFieldHolder viewModel = this.viewModel;
        String ssidTextValue = null;
        ObservableField<AppInfoList> viewModelWifiEntity = null;
        AppInfoList viewModelWifiEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wifiEntity
                    viewModelWifiEntity = viewModel.getField();
                }
                // Registering the current field on slot 0 replaces the listener on any earlier
                // field. When the view model or its field is null, null is registered.
                updateRegistration(0, viewModelWifiEntity);

                if (viewModelWifiEntity != null) {
                    // read viewModel.wifiEntity.get()
                    viewModelWifiEntityGet = viewModelWifiEntity.get();
                }
                if (viewModelWifiEntityGet != null) {
                    ssidTextValue = viewModelWifiEntityGet.getSsid();
                }
                // The SSID is null if the view model, field or entity is null. It is passed
                // through StringAppender.appendDecoded with a new StringBuilder, and the result
                // becomes the text.
                ssidTextValue = StringAppender.appendDecoded(new byte[]{}, 13, new StringBuilder(), ssidTextValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ssidText, ssidTextValue);
        }
    }
}
