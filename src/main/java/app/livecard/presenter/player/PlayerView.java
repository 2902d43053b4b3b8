/*
 * Exposes a player's View and lets callers resize or reset it.
 */
package app.livecard.presenter.player;

import android.view.View;

/**
 * 视频播放视图
 */
public interface PlayerView {

    View getPlayerView();

    void setSize(int width, int height);

    void reset();
}
