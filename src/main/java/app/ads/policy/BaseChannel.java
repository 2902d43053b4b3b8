package app.ads.policy;

import android.content.Context;
import app.ads.sdk.channel.source.AdScene;
import kotlin.coroutines.Continuation;

// A popup policy channel: it takes the triggers of its type, prepares (preload) and shows its popup.
public abstract class BaseChannel {
    public abstract String getName();

    public abstract String getType();

    public boolean isInstalled(Context context) {
        return true;
    }

    public boolean canSync(AdScene scene) {
        return getType().equals(scene.getType());
    }

    public boolean canShow(AdScene scene) {
        return canSync(scene);
    }

    public abstract Object preload(AdScene scene, Continuation<? super Boolean> continuation);

    public abstract Object show(AdScene scene, Continuation<? super Boolean> continuation);
}
