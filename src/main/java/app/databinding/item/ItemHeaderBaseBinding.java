/*
 * Abstract data-binding base for a header item that holds four required views: a title text, an
 * image, a subtitle text and the ConstraintLayout root, each fixed at construction.
 */
package app.databinding.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextScaleTextView subtitleText;

    @NonNull
    public final TextScaleTextView titleText;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores the views; the two text
     * views share a type, so swapping title and subtitle arguments would compile yet bind the
     * wrong views.
     */
    public ItemHeaderBaseBinding(@Nullable Object obj, @NonNull View view, int i, @NonNull TextScaleTextView fontScaleTextView, @NonNull ImageView imageView, @NonNull TextScaleTextView fontScaleTextView2, @NonNull ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleText = fontScaleTextView;
        this.imageView = imageView;
        this.subtitleText = fontScaleTextView2;
        this.rootLayout = constraintLayout;
    }
}
