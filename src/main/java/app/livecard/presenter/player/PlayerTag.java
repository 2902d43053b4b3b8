package app.livecard.presenter.player;

/**
 * 视频的 tag 接口
 */
public interface PlayerTag {
}
