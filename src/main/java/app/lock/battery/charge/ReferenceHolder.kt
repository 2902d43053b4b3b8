package app.lock.battery.charge

import ad.codes.naming.Route2
import java.util.concurrent.atomic.AtomicReference

object ReferenceHolder {

    var sharedReference = AtomicReference<Route2>()
}
