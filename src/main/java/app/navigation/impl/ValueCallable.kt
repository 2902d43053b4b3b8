/*
 * Supplies CacheSettings' default logger, returning whatever AdLogger.create produces on each
 * call.
 */
package app.navigation.impl

import app.ads.AdLogger
import java.util.concurrent.Callable

public object ValueCallable : Callable<AdLogger.DispatchLogger> {
  public override fun call(): AdLogger.DispatchLogger = AdLogger.create()
}
