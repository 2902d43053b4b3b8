package app.databinding.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontScaleTextView subtitleText;

    @NonNull
    public final FontScaleTextView titleText;

    public ItemHeaderBaseBinding(@Nullable Object obj, @NonNull View view, int i, @NonNull FontScaleTextView fontScaleTextView, @NonNull ImageView imageView, @NonNull FontScaleTextView fontScaleTextView2, @NonNull ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleText = fontScaleTextView;
        this.imageView = imageView;
        this.subtitleText = fontScaleTextView2;
        this.rootLayout = constraintLayout;
    }
}
