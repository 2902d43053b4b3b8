/*
 * Keeps waiting popups in a priority queue ordered by descending priority, so showNext polls and
 * runs the highest one, or returns false when none waits. Equal priorities come out in no set
 * order. Adding, counting and polling lock the instance, but the popup runs after the lock is
 * released.
 */
package app.ui.popup.queue

import app.ui.popup.task.PopupTask
import java.util.PriorityQueue

// Popups wait here and show one at a time, highest priority first.
class PopupQueue private constructor() {

    private val tasks = PriorityQueue<PopupTask>(8, compareByDescending { it.priority })

    @Synchronized
    fun offer(task: PopupTask) {
        tasks.offer(task)
    }

    @Synchronized
    fun size(): Int = tasks.size

    fun showNext(): Boolean {
        val task = synchronized(this) { tasks.poll() } ?: return false
        task.popup.run()
        return true
    }

    companion object {
        private val instance by lazy { PopupQueue() }

        @JvmStatic
        fun get(): PopupQueue = instance
    }
}
