// Stand-in for androidx.media2 (not served on Maven Central): plays one Uri item through android.media.MediaPlayer.
package androidx.media2.player;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class MediaPlayer {
    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private UriMediaItem item;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public void setMediaItem(UriMediaItem item) {
        this.item = item;
    }

    /**
     * Unlike media2, which gives PlayerResult futures, this resolves true when prepared and false
     * on a player error.
     */
    public ListenableFuture<Boolean> prepare() {
        SettableFuture<Boolean> result = SettableFuture.create();
        try {
            player.setDataSource(context, item.getUri());
            player.setOnPreparedListener(mp -> result.set(true));
            player.setOnErrorListener((mp, what, extra) -> result.set(false));
            player.prepareAsync();
        } catch (Exception e) {
            result.setException(e);
        }
        return result;
    }

    public void play() {
        player.start();
    }

    public void pause() {
        if (player.isPlaying()) player.pause();
    }

    public void setPlayerVolume(float volume) {
        player.setVolume(volume, volume);
    }

    public void close() {
        player.release();
    }

    void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }
}
