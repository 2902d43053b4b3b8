/*
 * Orders tasks by descending priority, putting the highest at the queue head.
 */
package app.task.queue

internal object TaskComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task) =
        o2.priority - o1.priority
}
