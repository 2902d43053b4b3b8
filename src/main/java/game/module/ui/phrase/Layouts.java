package game.module.ui.phrase;

import com.xuandroidaar.xrnctspark.R;

// The phrase module's layout ids, as its code names them.
public final class Layouts {
    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;

    private Layouts() {
    }
}
