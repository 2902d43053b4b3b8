/*
 * Builds a three-step check as an ItemGroup of named suspend actions, and reports each step's
 * outcome through LiveData. Building the group resets progress to 0, and the actions set it to 30,
 * 60 and 100, so they are meant to run in list order. Each check that returns false adds one to
 * attempts, and countdown exposes that same LiveData. The actions assign LiveData.value directly,
 * so they have to be run from the main thread.
 */
package app.securitycheck.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AppScope
import app.data.SecurityCheckRepository
import app.data.source.impl.DnsStateCheckCoroutine
import app.data.source.impl.WifiCheckCoroutine
import app.model2.ItemGroup
import app.model2.NamedAction
import app.network.receiver.NetworkStateManager
import app.ui.base.binding.BaseViewModel
import app.util.ByteStringDecoder
import app.util.SceneStringDecoder
import kotlinx.coroutines.withContext

typealias ActivityModel = SecurityCheckViewModel

typealias ActivityModelFactory = SecurityCheckViewModelFactory

typealias AdLoadEndObserver = VisibilityObserver<Boolean>

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : BaseViewModel() {
    val progress = MutableLiveData<Float>()
    var attempts = MutableLiveData<Int>()
    // This is a getter, so it returns whatever object attempts holds at the time, even after
    // attempts is reassigned.
    val countdown: MutableLiveData<Int> get() = attempts

    fun startCheck(): ItemGroup = getTaskData()

    fun getTaskData(): ItemGroup {
        progress.value = 0f
        val list = ArrayList<NamedAction>().apply {
            add(NamedAction(ByteStringDecoder.decodeString("UMOBCytFqEuj4Tja4OXi4n7fj99lceh9peeDcNVEQM5OGHtbd8NaGYwHbhf17bQa/O/2GGASpwwb5iyC8D7EGGO5k+EU6fIcBBA="), {
                val currentNetwork = NetworkStateManager.instance.currentNetwork()
                repository.prepare()
                // This switches to AppScope.io for the Wi-Fi check, then resumes on the caller's
                // context before updating LiveData.
                val checkResult = withContext(AppScope.io, WifiCheckCoroutine(currentNetwork))
                if (!checkResult) {
                    // A null count counts as 0, so the first failure sets it to 1.
                    attempts.value = (attempts.value ?: 0) + 1
                }
                progress.value = 30f
                true
            }))
            add(NamedAction(SceneStringDecoder.decodeString("YHX8NadENowp2BU65xFeNL5Q0PiZsgB0GNWMtSEDhQOHYHVAEKhHpGQeYUAbd6TRs8xx8Xm3TA=="), {
                NetworkStateManager.instance.currentNetwork()
                repository.prepare()
                // Any result other than true, including null, counts as a failed check.
                val checkResult = withContext(AppScope.io) { DnsStateCheckCoroutine() } == true
                if (!checkResult) {
                    attempts.value = (attempts.value ?: 0) + 1
                }
                progress.value = 60f
                // Each action returns true whatever the check gave, so failures show only in
                // attempts.
                true
            }))
            add(NamedAction(SceneStringDecoder.decodeString("bKG4ExjCSEiVbkfTeSrZWN/Y+CTJVSDhtMv/amgzw31jGYx/z/j7J3x9N7RHuobTLtqp"), {
                val currentNetwork = NetworkStateManager.instance.currentNetwork()
                // Unlike the first two steps, this check runs on the caller's context without
                // switching to AppScope.io.
                val checkResult = repository.checkNetwork(currentNetwork)
                if (!checkResult) {
                    attempts.value = (attempts.value ?: 0) + 1
                }
                progress.value = 100f
                true
            }))
        }
        return ItemGroup(SceneStringDecoder.decodeString("dYOtEwnOeTbQ7uvojfXFwU3gsILLJ5fGnIFqxLqegNB/qOyDEhqd"), "", list)
    }
}
