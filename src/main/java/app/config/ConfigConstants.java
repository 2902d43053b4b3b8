/*
 * Holds one zero offset constant; when the class is first loaded, its static block makes five
 * decoder calls on empty byte arrays and keeps none of the results.
 */
package app.config;

import app.kv.strings.StringDecoder;

public final class ConfigConstants
{
    public static final int ZERO_OFFSET = 0;

    static {
        StringDecoder.decodeString(new byte[]{}, 222);
        StringDecoder.decodeString(new byte[]{}, 165);
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 143);
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 255);
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[]{}, 254);
    }
}
