package app.module.common.lib;

import com.xuandroidaar.xrnctspark.R;

// The module's view ids, as its code names them.
public final class ViewIds {
    public static final int myself_gold_tv = R.id.myself_gold_tv;
    public static final int myself_tv = R.id.myself_tv;
    public static final int withdrawViewCloseIv = R.id.withdrawViewCloseIv;
    public static final int withdrawViewCloseTimeTv = R.id.withdrawViewCloseTimeTv;

    private ViewIds() {
    }
}
