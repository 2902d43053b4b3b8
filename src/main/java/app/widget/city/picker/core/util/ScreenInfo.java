package app.widget.city.picker.core.util;

/**
 * Screen sizes measured once and kept for the picker's screens.
 */
public final class ScreenInfo {
    public static int statusBarHeight;
    public static int screenWidth;
}
