// Stand-in for androidx.media2 (not served on Maven Central): shows a MediaPlayer's video on a surface.
package androidx.media2.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;
import androidx.media2.player.PlayerAccess;

public class VideoView extends FrameLayout {
    private final SurfaceView surface;

    /**
     * There is only a code constructor, so unlike media2's VideoView this view can't be inflated
     * from layout XML.
     */
    public VideoView(Context context) {
        super(context);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(-1, -1));
    }

    public void setPlayer(MediaPlayer player) {
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                PlayerAccess.setDisplay(player, holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                PlayerAccess.setDisplay(player, null);
            }
        });
    }
}
