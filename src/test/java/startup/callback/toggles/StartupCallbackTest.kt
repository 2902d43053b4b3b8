package startup.callback.toggles

import app.cache.debug.AppProxy
import app.testsupport.AppTestEnv
import app.cache.debug.EventBroadcaster
import app.lock.watcher.ScreenLockManager
import app.navigation.impl.ServiceLocator
import app.task.queue.Task
import app.task.queue.TaskDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupCallbackTest {

    private val locator = ServiceLocator.getInstance()
    private val wasStarted = AppProxy.started

    @After
    fun tearDown() {
        AppProxy.started = false
        locator.toggle(true)
        locator.setConfig(true)
        TaskDispatcher.queue.clear()
        AppProxy.started = wasStarted
    }

    @Test
    fun e13_appStartInstallsTheHandlersAndStartsTheLockScreenWatcher() {
        assertTrue(locator.listener is StartupCallback.ToggleCallback)
        assertTrue(locator.delegate is StartupCallback.ConfigCallback)
        assertTrue(ScreenLockManager.appLazy.isInitialized())
    }

    @Test
    fun switchingOffClearsTheTaskQueueUnlessTheAppHasStarted() {
        val task = Task("popup", 2)
        TaskDispatcher.queue.clear()
        AppProxy.started = true
        TaskDispatcher.queue.add(task)
        locator.toggle(false)
        assertEquals(1, TaskDispatcher.queue.size)

        locator.toggle(true)
        AppProxy.started = false
        locator.toggle(false)
        assertTrue(TaskDispatcher.queue.isEmpty())
        assertEquals(3, task.state)
    }

    @Test
    fun configOffIsReportedOnlyBeforeTheAppHasStarted() {
        AppProxy.started = true
        val before = AppTestEnv.eventMark()
        locator.setConfig(false)
        assertEquals(0, AppTestEnv.eventsSince(before).size)

        locator.setConfig(true)
        AppProxy.started = false
        locator.setConfig(false)
        assertEquals(1, AppTestEnv.eventsSince(before).size)
    }
}
