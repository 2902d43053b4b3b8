/*
 * Keeps one process-wide AtomicReference slot for a PopupRoute, initially null.
 */
package app.lock.battery.charge

import ad.codes.naming.PopupRoute
import java.util.concurrent.atomic.AtomicReference

object ReferenceHolder {

    var sharedReference = AtomicReference<PopupRoute>()
}
