/*
 * Forwards an ad status and an ad unit string to a controller's onStatusChanged, using atomic
 * flags on the controller to drop repeats. The status, controller and unit are fixed at
 * construction. Each accept call picks a flag by the status ordinal and forwards only if
 * compareAndSet flips that flag from false to true. Because the flags belong to the controller,
 * all dispatchers built for one controller share the same once-only state.
 */
package ad.adapter;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.model3.ResultCallback;

public final class StatusDispatcher implements ResultCallback {

    public final BaseAdController callback;

    public final String adUnit;

    public final AdStatus status;

    public StatusDispatcher(AdStatus status, BaseAdController baseAdController, String str) {
        this.status = status;
        this.callback = baseAdController;
        this.adUnit = str;
    }

    @Override
    public void accept(Object obj) {
        BaseAdController controller;
        String unit;
        AdStatus adStatus = this.status;
        controller = this.callback;
        unit = this.adUnit;
        // The argument must be a Boolean, otherwise this cast throws ClassCastException.
        Boolean accepted = (Boolean) obj;
        // Each status is forwarded at most once, except clicks which are forwarded every time.
        switch (adStatus.ordinal()) {
            case 1 :
                // compareAndSet makes the check and the set one atomic step, so two threads
                // delivering the same status still forward it only once.
                if (controller.initFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 2 :
                if (controller.loadingFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 3 :
                // Ordinals 3 and 9 share loadedFlag, so whichever arrives first is forwarded and
                // the other is then dropped.
                if (controller.loadedFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 4 :
                if (controller.error.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 5 :
            case 10 :
                // Ordinals 5 and 10 share readyFlag, so only the first of them reaches the
                // controller.
                if (controller.readyFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 6 :
                // The flag only records that a click happened and does not gate forwarding.
                controller.clickedFlag.set(true);
                controller.onStatusChanged(adStatus, unit);
                break;
            case 7 :
                if (controller.shownFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 8 :
                if (controller.rewardedFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 9 :
                if (controller.loadedFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            case 11 :
                if (controller.destroyedFlag.compareAndSet(false, true)) {
                    controller.onStatusChanged(adStatus, unit);
                    break;
                }
                break;
            // Ordinal 0 and any ordinal above 11 are ignored.
            default :
                break;
        }
    }
}
