/*
 * Receives a long-pressed item and its position; returning true consumes the press.
 */
package app.pull.refresh.listener;

/**
 * desc: item长点击
 */
public interface ItemLongClickCallback<T> {
    boolean onItemLongClick(T data, int position);
}
