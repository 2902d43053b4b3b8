package app.model2

// One app row of the red-envelope speed test: its icon, name and description, the delay measured for it
// (ms; -1 before a measure or when it failed) and its state (1 loading, 2 measured). Rows sort by delay.
class SceneOrder(val index: Int, val tag: String, val desc: String, var priority: Int) : Comparable<SceneOrder> {

    var revision = 0

    override fun compareTo(other: SceneOrder): Int = priority.compareTo(other.priority)
}
