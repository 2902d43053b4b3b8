// Stand-in for the vimedia SDK's native core (com.vimedia.core.kinetic.jni.CoreNative): there is no config to update.
package com.vimedia.core.kinetic.jni;

public final class CoreNative {
    private CoreNative() {
    }

    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }
}
