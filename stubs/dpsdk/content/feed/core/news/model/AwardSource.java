// Stands in for ByteDance's content SDK (DPSdk): the news channels of a scene.
package dpsdk.content.feed.core.news.model;

public final class AwardSource {
    private AwardSource() {
    }

    public static final class Channel {
        public final String type;
        public final String title;
        public final String key;

        public Channel(String type, String title, String key) {
            this.type = type;
            this.title = title;
            this.key = key;
        }
    }
}
