/*
 * Decides whether this link resolver handles a launch, and opens MainActivity when it does.
 * canHandle returns 1 straight away when a memory widget is already pinned. Otherwise it reads a
 * stored Long from AppFuncStore's MMKV and, when daysSince reports a nonzero count, starts a
 * background coroutine and returns 0. handle copies the incoming data URI onto a MainActivity
 * intent.
 */
package app.config

import android.content.Context
import android.content.Intent
import app.cache.debug.AppProxy
import app.auth.session.SessionManager
import ad.codes.naming.SecondaryConfigKeyList
import app.navigation.listener.LinkResolver
import app.device.rom.check.RomDetector
import app.feature.common.time.ActivityModel
import app.feature.director.store.AppFuncStore
import app.widget.memory.MemoryWidgetHelper
import app.strings.scene.codec.SceneStringDecoder
import codec.bytes.StringDecoder
import app.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 功能: 启动控制器
 */
class AppFuncDirector : LinkResolver {

    override fun canHandle(context: Context, intent: Intent?): Int {
        if (MemoryWidgetHelper.hasPinnedWidget(context)) {
            return 1
        }
        val mmkv = AppFuncStore.getInstance().mmkv
        // A missing key yields 0L, so daysSince receives 0 on a first run.
        val initTimes = mmkv.decodeLong(
            StringDecoder.decodeString(byteArrayOf(), 0xc0),
            0L
        )
        if (ActivityModel.daysSince(initTimes) != 0) {
            // GlobalScope ties the coroutine to no caller, so the method returns 0 before the
            // delayed work runs.
            GlobalScope.launch {
                delay(2000)
            var cd = SecondaryConfigKeyList()
            val key = SessionManager.getSession()?.splashCfg?.tool
            // A null session, a null splashCfg or an empty tool all take the fallback branch,
            // which picks one of two decoded names according to RomDetector.
            val serviceName = if (key.isNullOrEmpty()) {
                AppProxy.instance.logger.log(StringDecoder.decodeString(byteArrayOf(), 0x4) + key + "]")
                val fallback = if (RomDetector.isFirstRom() || RomDetector.isSecondRom()) StringDecoder.decodeString(
                        byteArrayOf(),
                        0xe2
                    ) else StringDecoder.decodeString(byteArrayOf(), 0xa5)
                AppProxy.instance.logger.log(StringDecoder.decodeString(byteArrayOf(), 0xa2) + key + "]")
                fallback
            } else {
                AppProxy.instance.logger.log(SceneStringDecoder.decode(byteArrayOf(), 0x87) + key + "]")
                key
            }
            // Pinning is requested only when both the chosen name matches a fixed decoded value
            // and the SecondaryConfigKeyList check passes.
            if (serviceName == SceneStringDecoder.decode(byteArrayOf(), 0xad) && cd.isAvailable()) {
                MemoryWidgetHelper.requestPinWidget(context.applicationContext)
            }
            val mmkv = AppFuncStore.getInstance().mmkv
            // The current epoch milliseconds are written whether or not pinning was requested.
            mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 0xbd), Date().time)
            }
            return 0
        }
        return 1
    }

    override fun handle(context: Context, intent: Intent?): Int {
        val target = Intent(context, MainActivity::class.java)
        intent?.data?.let { target.data = it }
        context.startActivity(target)
        return 0
    }
}
