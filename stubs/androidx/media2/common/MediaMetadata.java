// Stand-in for androidx.media2 (not served on Maven Central): a media item's metadata.
package androidx.media2.common;

import android.os.Bundle;

public class MediaMetadata {
    final Bundle values;

    MediaMetadata(Bundle values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public static class Builder {
        private final Bundle values = new Bundle();

        /**
         * Unlike media2, there is no check that a known key holds text.
         */
        public Builder putString(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(new Bundle(values));
        }
    }
}
