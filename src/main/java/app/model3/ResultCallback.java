/*
 * A single-method callback that receives one value of type T.
 */
package app.model3;

public interface ResultCallback<T> {
    void accept(T t);
}
