// Stand-in for the ad SDK's remote-config starter (obfuscated in the app as app.sdk.core.config.remote.RemoteConfig): nothing is fetched.
package app.sdk.core.config.remote;

import android.app.Application;

public final class RemoteConfig {
    private static Application application;

    private RemoteConfig() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInitialized() {
        return application != null;
    }
}
