package app.databinding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final FontScaleButton actionButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final FontScaleTextView titleText;

    public ItemCardBaseBinding(@Nullable Object obj, @NonNull View view, int i, @NonNull ImageView imageView, @NonNull FontScaleButton fontScaleButton, @NonNull FrameLayout frameLayout, @NonNull FontScaleTextView fontScaleTextView) {
        super(obj, view, i);
        this.imageCover = imageView;
        this.actionButton = fontScaleButton;
        this.contentFrame = frameLayout;
        this.titleText = fontScaleTextView;
    }
}
