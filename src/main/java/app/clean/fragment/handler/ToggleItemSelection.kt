/*
 * Acts as the checkbox callback for a MediaGroup. It casts the fragment's model to TaskViewModel
 * and adjusts the current entry's total size and group list for the checked or unchecked state. In
 * both cases it then hands the entry to taskEntries.update.
 */
package app.clean.fragment.handler

import com.vellafen.module.tx.TxCleanFragment
import app.download.viewmodel.TaskViewModel
import app.cylelor.ui.model.MediaGroup

class ToggleItemSelection(val fragment: TxCleanFragment) : (Boolean, MediaGroup) -> Unit {

    override fun invoke(isChecked: Boolean, mediaGroup: MediaGroup) {
        // Throws ClassCastException when mModel is not a TaskViewModel.
        val viewModel = fragment.mModel as TaskViewModel
        viewModel.apply {
            val awardSource: Int = TxCleanFragment.AwardSource
            val currentEntry = currentEntry

            // Example: totalSize 100 with a group of size 40 becomes 140 on check and 100 again on
            // uncheck. The size changes even when groups is null or already holds the group.
            if (isChecked) {
                // ========== 选中状态：添加和累加 ==========

                // 1. ✅ 总大小累加（选中时累加）
                currentEntry.totalSize += mediaGroup.size

                // 2. ✅ 列表累加（确保存在）
                currentEntry.groups?.apply {
                    // Removing before adding keeps a repeatedly checked group in the list only
                    // once.
                    if (contains(mediaGroup)) {
                        remove(mediaGroup)
                    }
                    add(mediaGroup)
                }
            } else {
                // ========== 取消选中状态：移除和递减 ==========

                // 1. ✅ 总大小递减（取消选中时自动减少）
                currentEntry.totalSize -= mediaGroup.size

                // 2. ✅ 列表移除
                currentEntry.groups?.apply {
                    // Unchecking a group that is not in the list leaves the list unchanged, but
                    // totalSize is still reduced.
                    if (contains(mediaGroup)) {
                        remove(mediaGroup)
                    }
                }
            }
            // ========== 同步选中结果 ==========
            taskEntries.update(currentEntry)
        }
    }
}
