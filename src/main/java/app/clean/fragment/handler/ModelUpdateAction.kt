/*
 * Replaces the current entry's groups with the received media groups, sets both size totals to
 * their summed sizes and hands the entry to taskEntries.updateEntry.
 */
package app.clean.fragment.handler

import app.cylelor.ui.model.MediaGroup
import app.download.viewmodel.TaskViewModel

/**
 * 用新的分组列表刷新模型中的当前条目，并通知更新。
 */
class ModelUpdateAction(private val owner: TxCleanLoadAction) : (Any?) -> Unit {
    override fun invoke(groups: Any?) {
        val newGroups = groups as ArrayList<MediaGroup>
        with(owner.fragment) {
            (mModel as TaskViewModel).apply {
                currentEntry.groups = arrayListOf()
                currentEntry.selectedSize = 0
                currentEntry.totalSize = 0
                for(group in newGroups) {
                    // Each group adds to both totals, so group sizes 3 and 5 leave selectedSize
                    // and totalSize both at 8.
                    currentEntry.selectedSize += group.size
                    currentEntry.totalSize += group.size
                }
                currentEntry.groups?.clear()
                currentEntry.groups?.addAll(newGroups)
                taskEntries.updateEntry(currentEntry)
            }
        }
    }
}
