package support.widget.text.autosize;

import android.widget.TextView;

// The text size a news tab applies: a base size in a unit, times the user's text scale.
public final class TextSizeHelper {
    public final TextView textView;
    public float textSize;
    public int unit;
    public float scale;

    public TextSizeHelper(TextView textView, float scale) {
        this.textView = textView;
        this.scale = scale;
    }
}
