/*
 * Holds typed references to the lottery layout's views: a hint view, an animated image, a result
 * view, the start image, a ResidueDegreeView and a RecyclerView of stages. A subclass passes the
 * views it finds to the protected constructor. Callers get an instance through inflate, which
 * inflates R.layout.game_lottery_layout_lottery and returns the binding for it.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import com.xuandroidaar.xrnctspark.R;

public abstract class GameLotteryLayoutLotteryBinding extends ViewDataBinding {
    public final View hintView;
    public final ImageView lotteryAnimView;
    public final View lotteryResultView;
    public final ImageView lotteryStartIv;
    public final ResidueDegreeView residueDegreeView;
    public final RecyclerView stageRv;

    protected GameLotteryLayoutLotteryBinding(Object bindingComponent, View root, int localFieldCount
            , View hintView
            , ImageView lotteryAnimView
            , View lotteryResultView
            , ImageView lotteryStartIv
            , ResidueDegreeView residueDegreeView
            , RecyclerView stageRv) {
        // localFieldCount tells the base class how many observable fields this binding watches.
        super(bindingComponent, root, localFieldCount);
        this.hintView = hintView;
        this.lotteryAnimView = lotteryAnimView;
        this.lotteryResultView = lotteryResultView;
        this.lotteryStartIv = lotteryStartIv;
        this.residueDegreeView = residueDegreeView;
        this.stageRv = stageRv;
    }

    /**
     * With attachToRoot false the caller adds the view itself; root then only supplies layout
     * params.
     */
    public static GameLotteryLayoutLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameLotteryLayoutLotteryBinding>inflateInternal(inflater, R.layout.game_lottery_layout_lottery, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the view comes back detached and without parent layout params.
     */
    public static GameLotteryLayoutLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
