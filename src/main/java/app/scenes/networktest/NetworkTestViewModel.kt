/*
 * Holds the network-test screen's state as LiveData and measures the delay to a host by running a
 * shell command. testNetDelay builds the command from the host string, runs it on the IO
 * dispatcher, then posts a parsed value or -1 to netDelay.
 */
package app.scenes.networktest

import app.model.base.KeyedValue
import app.ui.base.binding.BaseViewModel
import app.net.probe.HostProbe
import app.net.probe.ShellCommand
import app.text.builder.core.StringConcat
import app.text.codec.core.impl.SceneStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.withContext
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class NetworkTestViewModel : BaseViewModel() {

    var scope: Job? = null
    var running: Boolean = false

    val taskData: MutableLiveData<KeyedValue<Long>> = MutableLiveData()
    val progress: MutableLiveData<Float> = MutableLiveData()
    /**
     * This is not a separate value: reads and writes go to progress.
     */
    val speedProgress: MutableLiveData<Float> get() = progress
    val netDelay: MutableLiveData<Int> = MutableLiveData()

    var downloadManager: NetworkDownloadManager? = null

    /** Runs the shell command for the host and posts the parsed delay, or -1 when there is no output */
    suspend fun testNetDelay() {
        val host: String = oOO0o0O.o0OOooO0(byteArrayOf(), 181)
        val cmd = StringConcat.decodeAppend(byteArrayOf(), 230, StringBuilder(), host)
        var result: ShellCommand.CommandResult? = null
        // Only the command runs on IO. The setValue calls below run after withContext returns, in
        // the caller's context, which LiveData requires to be the main thread.
        withContext(Dispatchers.IO) {
            result = ShellCommand.runCommand(cmd)
        }
        // A null result, null output or empty output all lead to -1.
        result?.output?.takeUnless { it.isNullOrEmpty() }?.let {
            netDelay.setValue(HostProbe.parseRange(host, it).endIndex)
        } ?: run {
            netDelay.setValue(-1)
        }
    }

    companion object {
        private val TAG = SceneStringDecoder.decodeString(byteArrayOf(), 244)
    }
}
