/*
 * Abstract data binding holder: it passes the binding component, root view and observed field
 * count up to ViewDataBinding and keeps only the progress bar as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding
{
    public final ProgressBar progressBar;

    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount, TextView auf, ImageView mf2, TextView line, ProgressBar progressBar, TextView nre) {
        super(bindingComponent, root, localFieldCount);
        // Of the views given to the constructor, only the progress bar is kept; the three text
        // views and the image view are dropped here.
        this.progressBar = progressBar;
    }

}
