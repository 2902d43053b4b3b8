/*
 * Abstract base binding for a lottery view. It exposes the wallet header, the indicator image and
 * the included spin foot as final fields. Subclasses pass in views they have already mapped, and
 * the constructor only hands the component, root and field count to ViewDataBinding before storing
 * them.
 */
package app.lottery.ui.module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.lottery.module.game.databinding.LotteryLayoutLotteryFootBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

public abstract class LotteryViewBinding extends ViewDataBinding {
    public final CommonUserWalletView walletView;
    public final ImageView indicatorImage;
    /**
     * A nested binding for the included foot, reached through this field rather than through flat
     * view fields.
     */
    public final LotteryLayoutLotteryFootBinding spinContainer;

    protected LotteryViewBinding(Object bindingComponent, View root, int localFieldCount
            , CommonUserWalletView walletView
            , ImageView indicatorImage
            , LotteryLayoutLotteryFootBinding spinContainer
            ) {
        super(bindingComponent, root, localFieldCount);
        this.walletView = walletView;
        this.indicatorImage = indicatorImage;
        this.spinContainer = spinContainer;
    }
}
