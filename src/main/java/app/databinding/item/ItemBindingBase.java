package app.databinding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemBindingBase(@Nullable Object obj, @NonNull View view, int i, @NonNull FrameLayout containerLayout, @NonNull ProgressBar loadingPb, @NonNull ConstraintLayout rootLayout) {
        super(obj, view, i);
        this.containerLayout = containerLayout;
        this.loadingPb = loadingPb;
        this.rootLayout = rootLayout;
    }
}
