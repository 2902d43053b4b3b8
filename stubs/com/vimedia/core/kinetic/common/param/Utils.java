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

    // The SDK's app identity and device values come from its config and native part, which this build lacks.
    public static String get_appid() { return ""; }
    public static String get_appname() { return ""; }
    public static String get_prjid() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String get_package_name() { return ""; }
    public static String get_oaid() { return ""; }
    public static String get_app_ver() { return ""; }
    public static String getChannel() { return ""; }
    public static int get_net_state() { return 0; }

    // No purchase-channel attribution.
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }
}
