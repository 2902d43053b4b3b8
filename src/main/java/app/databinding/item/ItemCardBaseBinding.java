/*
 * Abstract data-binding base for a card item that holds four required views: a cover image, an
 * action button, a content frame and a title text, all set once in the constructor.
 */
package app.databinding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final TextScaleButton actionButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final TextScaleTextView titleText;

    /**
     * Forwards the component, root view and int flag to ViewDataBinding and stores the children;
     * the parameter order is image, button, frame, text, unlike the field order, so callers must
     * match it.
     */
    public ItemCardBaseBinding(@Nullable Object obj, @NonNull View view, int i, @NonNull ImageView imageView, @NonNull TextScaleButton fontScaleButton, @NonNull FrameLayout frameLayout, @NonNull TextScaleTextView fontScaleTextView) {
        super(obj, view, i);
        this.imageCover = imageView;
        this.actionButton = fontScaleButton;
        this.contentFrame = frameLayout;
        this.titleText = fontScaleTextView;
    }
}
