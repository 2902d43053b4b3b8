/*
 * Bridges navigator reports to a string-key consumer. Once registered by onStart, a dispatcher
 * receives each report and sends it to either a logging reporter or a checker that gates on screen
 * and app state. Both end in the inherited dispatch, which passes a key to the consumer. The run
 * method, invoked at most once through the base trigger, removes the dispatcher again.
 */
package app.lockscreen2

import android.app.Application
import android.app.KeyguardManager
import android.os.PowerManager
import app.cache.debug.AppProxy
import app.core.common.navigation.ServiceRegistry
import app.navigation.impl.Bootstrap
import app.navigation.impl.DelegatingNavigator
import app.navigation.impl.Marker
import app.navigation.impl.Navigator
import app.platform.shared.base.di.components.Components
import app.platform.shared.base.logging.api.Logs
import kotlin.math.abs
import support.function.callback.ResultCollector

/**
 * Listens for reports from the current [Navigator] and forwards result
 * keys to the consumer. The listener is registered in [onStart] and
 * removed when the task runs.
 */
internal class ScreenLockTask(listener: ResultCollector<String>) : CallbackTask(listener) {
  /**
   * Outer dispatcher. Routes each report to either the [Reporter] or
   * the [Checker] depending on its key.
   */
  private val listener: Bootstrap<String, Int> = object : Bootstrap<String, Int> {
    // Reports with a null value are dropped. A key equal to the first decoded constant goes to the
    // checker, and every other key goes to the reporter.
    override fun report(key: String?, value: Int?) {
      val v: Int = value ?: return
      when (key) {
        support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 220),
          -> check.report(key, v)
        support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 41) -> report.report(key, v)
        else -> report.report(key, v)
      }
    }
  }

  /** Registers the dispatcher on start. */
  override fun onStart() {
    // If no delegate is set, nothing is registered, and the task will never receive reports.
    val delegable = DelegatingNavigator.instance
    val navigator: Navigator? = delegable.getDelegate()
    navigator?.addListener(listener)
  }

  /** Unregisters the dispatcher on trigger. */
  override fun run() {
    // Removal targets whichever delegate is current when run executes, which is not necessarily
    // the navigator that received the listener in onStart.
    val delegable = DelegatingNavigator.instance
    val navigator: Navigator? = delegable.getDelegate()
    navigator?.removeListener(listener)
  }

  /**
   * The dispatcher reads these inner-class instances only when a report arrives, so they must be
   * assigned before any report is delivered.
   */
  private val report: Bootstrap<String, Int> = Reporter()

  /** Logs the report and dispatches its result key. */
  private inner class Reporter : Bootstrap<String, Int> {
    // The reporter logs the incoming key and value, then dispatches the same decoded key whatever
    // the index is.
    override fun report(opt: String?, index: Int?) {
      val index = index ?: return
      val log = Logs.tag(app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 198))
      val builder = StringBuilder()
      app.runtime.builders.format.parts.BuilderText.appendWith(byteArrayOf(), 17, builder, opt)
      val message = builder.append(support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 8)).append(index)
        .append(')').toString()
      log.log(message)
      val key = app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 107)
      dispatch(key)
    }
  }
  private val check: Bootstrap<String, Int> = Checker()

  /** Dispatches a result key only while the screen is on, depending on the reported value. */
  private inner class Checker : Bootstrap<String, Int> {
    // The marker is looked up once, on first access. If the registry entry is missing or is not a
    // Navigator, it falls back to Marker.DEFAULT.
    private val factory: Lazy<Marker> = lazy {
      val registry = ServiceRegistry.ZERO
      val id = support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 36)
      val found: Any? = registry.find(id)
      val navigator = found as? Navigator
      navigator?.getMarker() ?: Marker.DEFAULT
    }
    override fun report(key: String?, value: Int?) {
      val v = value ?: return

      val log = Logs.tag(app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 116))
      val builder = StringBuilder()
      app.runtime.builders.format.parts.BuilderText.appendWith(byteArrayOf(), 87, builder, key)
      val message = builder.append(support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 80)).append(v)
        .append(')').toString()
      log.log(message)
      val observed = AppInfoList.instance
      val action: Boolean
      // The screen state is computed from the system services only once. After that, evaluate on
      // the shared AppInfoList decides.
      if (observed.resolved) {
        action = observed.evaluate()
      } else {
        // First check: the screen counts as on when it is unlocked and interactive.
        val application: Application = Components.baseAppComponent.application()
        // The result is true only when input is not restricted by the keyguard and the device is
        // interactive. For example, a locked but lit screen gives false.
        action = !((application.getSystemService(support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 128)) as KeyguardManager)
          .inKeyguardRestrictedInputMode() ||
          !(application.getSystemService(app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 123)) as PowerManager)
            .isInteractive)
        observed.screenOn.getAndSet(action)
        observed.resolved = true
      }

      // When the screen is not on, the checker logs the reason and returns, and nothing is
      // dispatched.
      if (!action) {
        val reason = support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 246)
        log.info(reason)
        return
      }

      val latest = AppInfoList.instance
      val timestamp = latest.timestamp
      val systemTime = System.currentTimeMillis()
      // Taking the absolute value means a stored timestamp in the future is also measured as a
      // distance from now.
      val delay = systemTime - timestamp
      val absDelay = abs(delay)

      // Only logged; processing continues.
      if (absDelay < 1_000) {
        val rationale = support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 230)
        log.info(rationale)
      }

      // A value of 1 dispatches only while the app is not in the foreground. Any value other than
      // 1 or 2 dispatches nothing.
      if (v == 1) {
        val active = AppProxy.getActivityTracker().isForeground
        if (active) {
          val reason = app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 122)
          log.info(reason)
        } else {
          dispatch(support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 253))
        }
      } else if (v == 2) {
        val lastShown = AppProxy.getActivityTracker().lastShown

        val systemTime = System.currentTimeMillis()
        val delay = systemTime - lastShown
        val absDelay = abs(delay)
        // A lastShown 400 ms ago is only logged, while one 1500 ms ago dispatches the key.
        if (absDelay < 1_000) {
          val rationale = app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 176)
          log.info(rationale)
        } else {
          val key = app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 144)
          dispatch(key)
        }
      }
    }
  }
}
