/*
 * Null checks that throw NullPointerException with the given name as message; both methods behave
 * the same and differ only in what the caller says it is checking.
 */
package lang.jvm.internal;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkValueNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
