package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextScaleTextView itemAuthorTv;

    @NonNull
    public final ImageView itemImg1Iv;

    @NonNull
    public final ImageView itemImg2Iv;

    @NonNull
    public final ImageView itemImg3Iv;

    @NonNull
    public final LinearLayout itemImgLayout;

    @NonNull
    public final TextScaleTextView itemTitleTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemBindingBase2(@Nullable Object obj, @NonNull View view, int i, @NonNull TextScaleTextView itemAuthorTv, @NonNull ImageView itemImg1Iv, @NonNull ImageView itemImg2Iv, @NonNull ImageView itemImg3Iv, @NonNull LinearLayout itemImgLayout, @NonNull TextScaleTextView itemTitleTv, @NonNull ConstraintLayout rootLayout) {
        super(obj, view, i);
        this.itemAuthorTv = itemAuthorTv;
        this.itemImg1Iv = itemImg1Iv;
        this.itemImg2Iv = itemImg2Iv;
        this.itemImg3Iv = itemImg3Iv;
        this.itemImgLayout = itemImgLayout;
        this.itemTitleTv = itemTitleTv;
        this.rootLayout = rootLayout;
    }
}
