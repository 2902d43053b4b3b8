/*
 * Re-exports fifteen R.layout values as constants of one holder class, each under the resource's
 * own name.
 */
package app.module.common.lib;

import com.xuandroidaar.xrnctspark.R;

// The module's layout ids, as its code names them.
public final class LayoutIds {
    /**
     * Each value is copied from the R.layout field of the same name, so code using these constants
     * and code using R directly get the same id.
     */
    public static final int libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close;
    public static final int libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress;
    public static final int libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold;
    public static final int libcommon_view_toolbar = R.layout.libcommon_view_toolbar;
    public static final int libcommon_view_user_wallet = R.layout.libcommon_view_user_wallet;
    public static final int libcommon_fragment_header = R.layout.libcommon_fragment_header;
    public static final int libcommon_dialog_award = R.layout.libcommon_dialog_award;
    public static final int libcommon_dialog_money_task = R.layout.libcommon_dialog_money_task;
    public static final int libcommon_dialog_red_packet = R.layout.libcommon_dialog_red_packet;
    public static final int libcommon_dialog_withdraw_cash = R.layout.libcommon_dialog_withdraw_cash;
    public static final int libcommon_fragment_dial_suc_dialog = R.layout.libcommon_fragment_dial_suc_dialog;
    public static final int libcommon_fragment_gift_big_dialog = R.layout.libcommon_fragment_gift_big_dialog;
    public static final int libcommon_fragment_lottery_red_packet = R.layout.libcommon_fragment_lottery_red_packet;
    public static final int libcommon_fragment_lottery_red_packet_suc = R.layout.libcommon_fragment_lottery_red_packet_suc;
    public static final int libcommon_fragment_phrase_wrong_tips_dialog = R.layout.libcommon_fragment_phrase_wrong_tips_dialog;

    /**
     * Private, so the class serves only as a holder for the constants and cannot be instantiated
     * from outside.
     */
    private LayoutIds() {
    }
}
