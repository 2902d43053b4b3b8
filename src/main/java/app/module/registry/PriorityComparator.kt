/*
 * Comparing second to first reverses order: priority 5 before 2.
 */
package app.module.registry

// Higher priority first.
class PriorityComparator : Comparator<BaseModule> {
    override fun compare(first: BaseModule, second: BaseModule): Int = second.priority.compareTo(first.priority)
}
