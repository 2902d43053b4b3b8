package app.core.feature.recycle

import app.util.async.Condition

object FileTask {
    // The recycle-bin entry a restore or delete job works on.
    @Suppress("FunctionName")
    fun RecycledJobData(entity: Any): Condition.ValueHolder = Condition.ValueHolder(entity)
}
