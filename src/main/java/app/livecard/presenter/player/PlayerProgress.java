package app.livecard.presenter.player;

/**
 * Queries only: implementations report position, duration and buffering without changing playback.
 */
public interface PlayerProgress {

    /**
     * 返回当前的播放进度
     *
     * @return 播放进度时间
     */
    long getCurrentPosition();

    /**
     * 返回视频的总时长
     *
     * @return 视频总时长
     */
    long getDuration();

    int getBufferedPercentage();
}
