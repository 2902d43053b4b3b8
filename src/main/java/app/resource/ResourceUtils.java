/*
 * Looks up a drawable or colour through the context's Resources; an unknown id raises
 * Resources.NotFoundException.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Util
 */

public class ResourceUtils {


    public static Drawable getDrawable2(Context context,int value) {
        return context.getResources().getDrawable(value);
    }
    public static int getColor2(Context context,int colorId) {
        return context.getResources().getColor(colorId);
    }
}
