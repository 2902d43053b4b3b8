/*
 * Re-exports the attribute arrays and attribute indexes of three custom views from R.styleable.
 */
package app.module.common.lib;

import com.xuandroidaar.xrnctspark.R;

// The module's styleable attribute sets, as its code names them.
public final class Styleables {
    /**
     * The int[] is the attribute set passed to obtainStyledAttributes, and the int beside it is
     * that attribute's index into the returned TypedArray.
     */
    public static final int[] CashProgressLayout = R.styleable.CashProgressLayout;
    public static final int CashProgressLayout_mode = R.styleable.CashProgressLayout_mode;
    public static final int[] CountDownCloseView = R.styleable.CountDownCloseView;
    public static final int CountDownCloseView_count_down_time = R.styleable.CountDownCloseView_count_down_time;
    public static final int[] MySelfGoldView = R.styleable.MySelfGoldView;
    public static final int MySelfGoldView_tv_color = R.styleable.MySelfGoldView_tv_color;

    private Styleables() {
    }
}
