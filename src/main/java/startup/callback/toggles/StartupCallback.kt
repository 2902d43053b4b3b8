/*
 * Hooks application startup: onCreate registers an activity lifecycle tracker and installs two
 * handlers on the ServiceLocator singleton. Both handlers first ask AppProxy whether it has
 * started; if so they log a warning and return. Otherwise the config handler, on a disabled
 * config, broadcasts one event and refreshes StatusReceiver state. When disabled, the toggle
 * handler empties the TaskDispatcher queue under a lock, marks the removed tasks, and reloads
 * StatusReceiver state if the device check returns true.
 */
package startup.callback.toggles

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import kotlin.Pair

import cleaner.common.tools.log.output.writer.Logger
import app.lifecycle2.ActivityLifecycleTracker
import app.lock.watcher.DeviceStateChecker
import app.lock.watcher.StatusReceiver
import app.task.queue.TaskDispatcher
import app.cache.debug.AppProxy
import app.cache.debug.EventBroadcaster
import app.navigation.impl.ServiceLocator
import cleaner.core.runtime.service.locator.handler.ConfigHandler
import cleaner.core.runtime.service.locator.handler.ToggleHandler
import cleaner.util.text.codec.bytes.ByteStringDecoder
import textcodec.runtime.StringDecoder

class StartupCallback : IAppCallback {

    override fun onCreate(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        ServiceLocator.getInstance().delegate = ConfigCallback()
        ServiceLocator.getInstance().listener = ToggleCallback()
    }

    override fun onTerminate(app: Application) {

    }

    override fun onLowMemory(app: Application) {

    }

    override fun attachBaseContext(app: Application, context: Context) {

    }

    override fun onTrimMemory(app: Application, mode: Int) {

    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        // Int.MAX_VALUE - 1 is one below the largest Int value.
        return Int.MAX_VALUE - 1
    }

    class ConfigCallback : ConfigHandler {

        override fun onConfigChanged(enabled: Boolean) {
            // After the started check passes, the handler's parameter alone decides what runs
            // next.
            if (AppProxy.instance.isStarted()){
                Logger.warn(
                    ByteStringDecoder.decode(byteArrayOf(), 0xBA),
                    ByteStringDecoder.decode(byteArrayOf(), 0x63)
                )
                return
            }

            if (!enabled) {
                // undo the XOR chain over the bytes, then read them as UTF-8
                val tagBytes = byteArrayOf()
                // Runs from the last index down to 1, so each byte is combined with its
                // predecessor before that predecessor changes; on an empty array the range is
                // empty and the loop does nothing.
                for (i in tagBytes.size - 1 downTo 1) {
                    tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
                }
                // The first byte has no predecessor and is combined with 0xA2 instead; the size
                // check keeps an empty array from throwing.
                if (tagBytes.isNotEmpty()) tagBytes[0] = (0xA2 xor tagBytes[0].toInt()).toByte()
                val TAG = String(tagBytes, Charsets.UTF_8)
                val msgTpl = ByteStringDecoder.decode(byteArrayOf(), 0x38)
                val msg = StringDecoder.decodeString(byteArrayOf(0x38), 0x0A)
                // The payload is a map with a single entry keyed by msgTpl.
                EventBroadcaster.broadcast(
                    TAG,
                    mapOf(Pair(msgTpl, msg))
                )

                // The refresh comes after the broadcast and runs only on the disabled path.
                StatusReceiver.getInstance().refreshState()
            }
        }

    }

    class ToggleCallback : ToggleHandler {

        override fun onToggle(enabled: Boolean) {
            if (AppProxy.instance.isStarted()){
                Logger.warn(
                    ByteStringDecoder.decode(byteArrayOf(), 0x4E),
                    ByteStringDecoder.decode(byteArrayOf(), 0x2E)
                )
                return
            }

            if (enabled) {
                // The returned instance is not used; only the call to getInstance happens here.
                StatusReceiver.getInstance()
            } else {
                // clear the queue if disabled
                synchronized(TaskDispatcher) {
                    val handler = TaskDispatcher.getHandler()
                    // Drops pending messages with code 1 from the dispatcher's handler before the
                    // queue itself is emptied.
                    handler.removeMessages(1)
                    // Copies the queue first so the tasks can still be marked after clear();
                    // locking on TaskDispatcher keeps copy and clear together against other code
                    // that locks the same object.
                    val tasks = TaskDispatcher.getQueue().toList()
                    TaskDispatcher.getQueue().clear()
                    for (task in tasks) {
                        // ?. skips null entries in the copied list; every other removed task gets
                        // state 3.
                        task?.state = 3
                    }
                }

                // Runs outside the lock, after the queue is already empty.
                if (DeviceStateChecker.isSuspiciousDevice()) {
                    StatusReceiver.getInstance().reloadState()
                }
            }
        }

    }
}
