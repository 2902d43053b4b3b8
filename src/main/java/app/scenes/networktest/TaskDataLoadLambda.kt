package app.scenes.networktest

import app.auth.session.SessionManager
import app.net.util.ScopeLauncher
import app.model2.NetworkUrls
import app.net.probe.ProbeLog
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.LifecycleOwner

/**
 * Suspend lambda: restarts the view model's job, starts the test download and waits
 * until its callback resumes, then sets the progress to 60 and returns true.
 */
internal suspend fun TaskDataLoadLambda(viewModel: NetworkTestViewModel, scope: LifecycleOwner): Boolean {
    val tag = oOO0o0O.o0OOooO0(byteArrayOf(), 212)
    val loadMsg = ByteStringDecoder.decode(byteArrayOf(), 57)
    ProbeLog.debug(tag, loadMsg)

    // Cancel any existing job, then launch a new one
    viewModel.scope?.cancel()
    viewModel.scope = ScopeLauncher.launchInScope(viewModel) { NetworkDownloadTimeoutCoroutine(viewModel)() }

    // Wait for download to complete/return via callback
    suspendCoroutine<Boolean> { continuation ->
        // Read the stored URL configuration
        val rawUrls = SessionManager.getSessionValue(oOO0o0O.o0OOooO0(byteArrayOf(), 128))
        ProbeLog.debug(oOO0o0O.o0OOooO0(byteArrayOf(), 68), oOO0o0O.o0OOooO0(byteArrayOf(), 155) + rawUrls)

        val urls = try {
            Gson().fromJson(rawUrls, NetworkUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val wifiUrl = urls?.wifiUrl

        ProbeLog.debug(oOO0o0O.o0OOooO0(byteArrayOf(), 47), ByteStringDecoder.decode(byteArrayOf(), 139) + wifiUrl)

        val downloadUrl = if (wifiUrl.isNullOrEmpty()) {
            oOO0o0O.o0OOooO0(byteArrayOf(), 10)
        } else wifiUrl

        ProbeLog.debug(oOO0o0O.o0OOooO0(byteArrayOf(), 9), ByteStringDecoder.decode(byteArrayOf(), 83) + downloadUrl)

        viewModel.downloadManager?.cancel()

        val startTime = System.currentTimeMillis()

        val ref = Ref.LongRef().apply { element = 0L }
        val callback = DownloadProgressCallback(
            downloadUrl!!, ref, startTime, continuation, viewModel, scope
        )

        val manager = NetworkDownloadManager(scope).apply {
            this.listener = callback
            running.set(true)
        }

        val doneTime = Ref.LongRef().apply { element = 0L }
        val totalBytes = Ref.LongRef().apply { element = 0L }
        manager.startDownload(downloadUrl, DownloadCompleteListener(manager, doneTime, totalBytes))
        viewModel.downloadManager = manager
    }

    // After download completes, update progress
    viewModel.progress.setValue(60f)
    return true
}
