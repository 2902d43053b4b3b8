/*
 * Static slots for a drawable and a colour resource id, zero until assigned.
 */
package app.resource;

/**
 * id
 */

public class ResourceIds {


    public static int drawableResId;
    public static int colorResId;

}
