// Stands in for ByteDance's content SDK (DPSdk): what a video player's control asks it to do.
package app.core.player;

public interface PlayerAction {
    void play();

    void pause();
}
