// Stand-in for the Toasty library (es.dmoral:toasty, not served): a toast with an icon and a tinted frame.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setCompoundDrawablePadding(pad / 2);
        // When withIcon is set but the icon is null, this stub shows no icon, whereas Toasty
        // throws IllegalArgumentException.
        if (withIcon && icon != null) {
            Drawable tinted = icon.mutate();
            if (shouldTint) tinted.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            text.setCompoundDrawablesWithIntrinsicBounds(tinted, null, null, null);
        }
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(pad * 2);
        frame.setColor(shouldTint ? tintColor : 0xFF353A3E);
        text.setBackground(frame);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }
}
