/*
 * Integer resource identifiers for icon images, held as compile-time constants.
 */
package app.image;

public final class IconIds {

    public static final int api_icon_image_empty = 2131623936;

    public static final int ic_launcher = 2131623943;

    public static final int api_icon_progress = 2131623937;
}
