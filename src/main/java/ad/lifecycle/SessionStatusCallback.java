/*
 * Adapts a two-argument result callback to an ad session: the first argument is cast to AdStatus
 * and the second to String, and both are handed to the session's updateStatus.
 */
package ad.lifecycle;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.model3.ResultCallback2;

public final class SessionStatusCallback implements ResultCallback2 {
    public final AdSession session;

    public SessionStatusCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        AdSession adSession = this.session;
        AdStatus adStatus = (AdStatus) obj;
        String str = (String) obj2;
        adSession.updateStatus(adStatus, str);
    }
}
