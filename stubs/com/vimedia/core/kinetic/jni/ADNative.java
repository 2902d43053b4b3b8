// Stand-in for the vimedia SDK's native ad bridge (com.vimedia.core.kinetic.jni.ADNative): every named position has a strategy of its own name.
package com.vimedia.core.kinetic.jni;

public final class ADNative {
    private static int debug;

    private ADNative() {
    }

    public static String getStrategyName(String positionName) {
        return positionName == null ? "" : positionName;
    }

    public static void setDebug(int state) {
        debug = state;
    }

    public static int getDebug() {
        return debug;
    }
}
