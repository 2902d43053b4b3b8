package app.feature.main.ui.gamepush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class NfFragmentGamePushBinding extends ViewDataBinding {

    public NfFragmentGamePushBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(R.id.dataBinding, this);
    }

    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new NfFragmentGamePushBinding(null, inflater.inflate(R.layout.nf_fragment_game_push, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
