package app.tools.outline.support;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dp.sdk.content.core.model.NewsCardModel;
import app.ui.util.Logger;

// Outlined helpers of the video card presenter's reports.
public final class OutlineSupport {
    private OutlineSupport() {
    }

    public static void appendAndLog(int code, StringBuilder builder, String tag, Throwable th) {
        Logger.log(tag, builder.append(code).toString(), th);
    }

    // Puts the title and the video length; answers the video's size.
    public static Object putTitleAndDuration(Map<String, Object> map, String titleKey, String title, NewsCardModel item, String durationKey) {
        map.put(titleKey, title);
        map.put(durationKey, item.videoDuration);
        return item.videoSize;
    }

    // Puts the cover list, keeps the finished map and answers a fresh one for the next card.
    public static HashMap putAndCollect(Map<String, Object> map, String key, List<String> covers, List<Map<String, Object>> out, Map<String, Object> finished) {
        map.put(key, covers);
        out.add(finished);
        return new HashMap<>();
    }
}
