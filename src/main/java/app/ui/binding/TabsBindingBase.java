/*
 * Abstract data binding holder for a tab strip over a paged view: it passes the binding component,
 * root and field count to ViewDataBinding and keeps the TabLayout and ViewPager.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding
{
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBindingBase(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, View line, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        // The line view given to the constructor is not stored.
        this.viewPager = viewPager;
    }
}
