/*
 * A two-value callback whose invoke and accept both forward to onResult, so an implementer writes
 * only onResult.
 */
package app.model3;

public interface ResultCallback2<A, B> {
    void onResult(A a, B b);

    default void invoke(A a, B b) {
        onResult(a, b);
    }

    default void accept(A a, B b) {
        onResult(a, b);
    }
}
