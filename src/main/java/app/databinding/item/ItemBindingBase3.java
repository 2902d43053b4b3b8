package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase3 extends ViewDataBinding {
    @NonNull
    public final TextScaleTextView itemBrandNameTv;

    @NonNull
    public final TextScaleButton itemBtn;

    @NonNull
    public final ImageView itemLogoIv;

    @NonNull
    public final TextScaleTextView itemMarkTv;

    @NonNull
    public final ImageView itemPreIv;

    @NonNull
    public final TextScaleTextView itemTitleTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemBindingBase3(@Nullable Object obj, @NonNull View view, int i, @NonNull TextScaleTextView itemBrandNameTv, @NonNull TextScaleButton itemBtn, @NonNull ImageView itemLogoIv, @NonNull TextScaleTextView itemMarkTv, @NonNull ImageView itemPreIv, @NonNull TextScaleTextView itemTitleTv, @NonNull ConstraintLayout rootLayout) {
        super(obj, view, i);
        this.itemBrandNameTv = itemBrandNameTv;
        this.itemBtn = itemBtn;
        this.itemLogoIv = itemLogoIv;
        this.itemMarkTv = itemMarkTv;
        this.itemPreIv = itemPreIv;
        this.itemTitleTv = itemTitleTv;
        this.rootLayout = rootLayout;
    }
}
