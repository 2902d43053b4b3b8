/*
 * Static helpers build report text a piece at a time, log it through Logger.debug with a tag and a
 * throwable, and fill per-item maps from news card models. A report usually starts with
 * builderWith or joinToBuilder, grows with appendParts, and ends in appendToString or one of the
 * logging calls. Every logging call funnels into appendAndLog. The map helpers write only into
 * maps and lists the caller passes in, so nothing is kept between calls.
 */
package app.common.text.helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.content.core.impl.model.NewsCardModel;
import app.ui.util.Logger;

// Outlined helpers of the grid presenter's reports: build the messages, log them, fill the item maps.
public final class StringHelper {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private StringHelper() {
    }

    public static StringBuilder builderWith(String text) {
        return new StringBuilder(text);
    }

    /**
     * For example, ("code=", 3, ";") gives a builder that holds "code=3;".
     */
    public static StringBuilder joinToBuilder(String first, Object value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }

    /**
     * This changes the caller's builder and returns all of its text, so anything appended before
     * the call stays in front.
     */
    public static String appendToString(StringBuilder builder, Object code, String middle, Object message) {
        return builder.append(code).append(middle).append(message).toString();
    }

    /**
     * Works like appendToString but returns the builder itself, so more parts can be appended
     * afterwards.
     */
    public static StringBuilder appendParts(StringBuilder builder, Object code, String middle, Object message, String end) {
        return builder.append(code).append(middle).append(message).append(end);
    }

    public static void appendAndLog(Object value, StringBuilder builder, String tag, Throwable th) {
        // The value is appended to the caller's builder before logging, so a builder reused
        // afterwards still ends with that value.
        Logger.debug(tag, builder.append(value).toString(), th);
    }

    public static void appendErrorAndLog(int code, StringBuilder builder, String tag, Throwable th) {
        // The int is boxed and appended. For example, a builder holding "failed: " with code 404
        // logs "failed: 404".
        appendAndLog(code, builder, tag, th);
    }

    public static void appendMapAndLog(Map<String, Object> map, StringBuilder builder, String tag, Throwable th) {
        appendAndLog(map, builder, tag, th);
    }

    public static int appendLogAndAdd(Map<String, Object> map, StringBuilder builder, String tag, Throwable th, int index, int step) {
        // Logs in the same way as appendMapAndLog.
        appendAndLog(map, builder, tag, th);
        // Returns index plus step, so a loop can advance its counter in the same call. For
        // example, index 4 and step 2 give 6.
        return index + step;
    }

    // Puts the title and the video length; answers the video's size.
    public static Object putAndGetVideoSize(Map<String, Object> map, String titleKey, String title, NewsCardModel item, String durationKey) {
        // Both keys come from the caller, and put replaces any value already stored under either
        // key. item must be non-null because its fields are read directly.
        map.put(titleKey, title);
        map.put(durationKey, item.videoDuration);
        // The size is returned instead of stored, so the caller decides which key receives it.
        return item.videoSize;
    }

    // Puts the cover list, keeps the finished map and answers a fresh one for the next item.
    public static HashMap<String, Object> putAndCollect(Map<String, Object> map, String key, List<String> covers, List<Map<String, Object>> out, Map<String, Object> finished) {
        map.put(key, covers);
        // The list receives finished, not map, so covers land in map even when the two arguments
        // differ.
        out.add(finished);
        // The returned map is new and empty, ready for the next item.
        return new HashMap<>();
    }
}
