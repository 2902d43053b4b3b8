// Stand-in for the vimedia SDK's parameter helper (com.vimedia.core.kinetic.common.param.Utils): app identity from the package, no attribution.
package com.vimedia.core.kinetic.common.param;

public final class Utils {
    private static int db;

    private Utils() {
    }

    public static void setDB(int state) {
        db = state;
    }

    public static int getDB() {
        return db;
    }
}
