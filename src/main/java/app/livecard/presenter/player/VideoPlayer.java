/*
 * A player listener that can also bind a PlayerAction and expose its View.
 */
package app.livecard.presenter.player;

import android.view.View;

import app.core.player.PlayerAction;

public interface VideoPlayer extends PlayerListener {
    void bindAction(PlayerAction playerAction);
    View getView();

}
