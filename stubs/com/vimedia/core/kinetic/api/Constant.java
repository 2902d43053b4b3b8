// Stand-in for the vimedia SDK's constants (com.vimedia.core.kinetic.api.Constant): the config kinds and their result codes.
package com.vimedia.core.kinetic.api;

public final class Constant {
    private Constant() {
    }

    public enum CFGTYPE {
        CTYPE_MM,
        CTYPE_AD,
        CTYPE_XYX,
        CTYPE_GAME
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL_EXPIRES,
        FAIL_TASKING,
        FAIL_NET,
        FAIL_PARSE,
        FAIL_SIGN,
        FAIL_EMPTY,
        FAIL_CANCEL,
        FAIL_UNKNOWN
    }
}
