/*
 * Abstract binding for the lottery dial screen. It passes the wallet bar, the indicator image and
 * the footer binding up to LotteryViewBinding, and keeps its own references to the root layout,
 * the panel image, the wallet bar and the footer. getViewModel returns mViewModel, which only
 * subclasses assign, so it stays null until a subclass sets it.
 */
package com.app.core.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.lottery.module.game.databinding.LotteryLayoutLotteryFootBinding;
import app.lottery.ui.module.databinding.LotteryViewBinding;
import app.tier.viewmodel.TierViewModel;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

public abstract class GameLotteryFragmentDialBinding extends LotteryViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView panelImage;
    public final CommonUserWalletView topBar;
    public final LotteryLayoutLotteryFootBinding content;

    protected TierViewModel mViewModel;

    protected GameLotteryFragmentDialBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout rootLayout
            , ImageView panelImage
            , CommonUserWalletView topBar
            , ImageView indicatorImage
            , LotteryLayoutLotteryFootBinding content
            ) {
        // indicatorImage goes only to the superclass, with no field kept here; topBar and content
        // are passed up and are also stored below.
        super(bindingComponent, root, localFieldCount, topBar, indicatorImage, content);
        this.rootLayout = rootLayout;
        this.panelImage = panelImage;
        this.topBar = topBar;
        this.content = content;
    }

    public abstract void setViewModel(TierViewModel viewModel);

    public TierViewModel getViewModel() {
        return mViewModel;
    }
}
