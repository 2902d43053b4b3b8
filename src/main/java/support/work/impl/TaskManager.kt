/*
 * Wraps WorkManager and forwards unique one-time work to enqueueUniqueWork, where the policy
 * decides what happens when work of the same name already exists. getInstance builds a new wrapper
 * on each call around WorkManager.getInstance(context).
 */
package support.work.impl

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

// WorkManager under the name its callers use.
class TaskManager private constructor(private val workManager: WorkManager) {
    fun enqueueUnique(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation =
        workManager.enqueueUniqueWork(name, policy, request)

    companion object {
        fun getInstance(context: Context): TaskManager = TaskManager(WorkManager.getInstance(context))
    }
}
