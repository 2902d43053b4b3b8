package app.lottery.module.game;

import com.xuandroidaar.xrnctspark.R;

// The lottery module's layout ids, as its code names them.
public final class Layouts {
    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;

    private Layouts() {
    }
}
