/*
 * Copies a list into a new ArrayList the caller may change, and a null list gives an empty one.
 */
package util.collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toMutableList(List<? extends T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
