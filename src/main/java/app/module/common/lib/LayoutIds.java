package app.module.common.lib;

import com.xuandroidaar.xrnctspark.R;

// The module's layout ids, as its code names them.
public final class LayoutIds {
    public static final int libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close;
    public static final int libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress;
    public static final int libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold;
    public static final int libcommon_view_toolbar = R.layout.libcommon_view_toolbar;
    public static final int libcommon_view_user_wallet = R.layout.libcommon_view_user_wallet;
    public static final int libcommon_fragment_header = R.layout.libcommon_fragment_header;

    private LayoutIds() {
    }
}
