/*
 * Inflates the forecast-weather card and keeps its icon and temperature views. inflate creates the
 * card from weather_card_forecast without attaching it, adds it to root only when attachToRoot is
 * true, and then maps its views by id into a 3-slot array. No data or observables are bound, so
 * executeBindings is empty and hasPendingBindings is always false. The constructor does not
 * trigger any rebind.
 */
package app.module.weather.ui.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ForecastWeatherBinding extends ViewDataBinding {

    /**
     * Slots 1 and 2 must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_icon, 1);
        sViewsWithIds.put(R.id.temperature, 2);
    }
    public final ImageView weatherIcon;
    public final TextView temperature;

    public ForecastWeatherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ForecastWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered.
        super(bindingComponent, root, 0);
        this.weatherIcon = (ImageView) bindings[1];
        this.temperature = (TextView) bindings[2];
        // Stores this binding on the root view for later lookups from it.
        root.setTag(R.id.dataBinding, this);
    }

    public static ForecastWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false makes inflate return the card view, not the parent, which the constructor expects
        // as its root.
        View view = inflater.inflate(R.layout.weather_card_forecast, root, false);
        if (attachToRoot) {
            // root must be non-null here, or addView throws.
            root.addView(view);
        }
        // Built with a null component; the card uses no binding adapters.
        return new ForecastWeatherBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
