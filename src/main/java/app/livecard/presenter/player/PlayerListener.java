/*
 * Callbacks for playback events: start, pause, completion, errors, progress, buffering and changes
 * in video width or height.
 */
package app.livecard.presenter.player;

public interface PlayerListener {

    void onStart();

    void onPause();

    void onComplete();

    void onError(int what, String msg, Throwable ex);

    void onProgress(long progress);

    void onBufferUpdate(int percent, int progress);

    /**
     * 视频宽高改变
     *
     * @param width  视频宽
     * @param height 视频高
     */
    void onSizeChanged(int width, int height);
}
