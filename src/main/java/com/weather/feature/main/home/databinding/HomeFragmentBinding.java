/*
 * View binding for the weather home fragment layout. It holds the root, toolbar, weather view and
 * page container, each looked up by id in bind. inflate creates the layout and then delegates to
 * bind.
 */
package com.weather.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.weather.feature.main.home.ui.widget.WeatherView;
import com.xuandroidaar.xrnctspark.R;

public final class HomeFragmentBinding implements ViewBinding {

    private final View rootView;
    public final View toolbar;
    public final WeatherView weatherView;
    public final FrameLayout homePageContainer;

    private HomeFragmentBinding(View rootView, View toolbar, WeatherView weatherView, FrameLayout homePageContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.weatherView = weatherView;
        this.homePageContainer = homePageContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then adding manually keeps the returned root equal to
        // the layout's own root view, which bind then searches.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragmentBinding bind(View rootView) {
        // No null checks are made, so each field holds whatever findViewById returns for its id.
        return new HomeFragmentBinding(rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.weather_view), rootView.findViewById(R.id.home_page_container));
    }
}
