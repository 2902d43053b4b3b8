// Part of the androidx.media2 stand-in: lets the VideoView stand-in attach its surface.
package androidx.media2.player;

import android.view.SurfaceHolder;

public final class PlayerAccess {
    private PlayerAccess() {
    }

    public static void setDisplay(MediaPlayer player, SurfaceHolder holder) {
        player.setDisplay(holder);
    }
}
