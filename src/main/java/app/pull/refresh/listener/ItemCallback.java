package app.pull.refresh.listener;

/**
 * desc: item点击
 */
public interface ItemCallback<T> {

}
