package app.auth.session

import app.cache.debug.AppProxy
import app.cache.debug.DebugCache
import app.update.bootstrap.UpdateFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal object OnlineConfigFetcher {

    suspend fun fetch() {
        val isDebugging = DebugCache.isEnabled()
        val v = if (isDebugging) ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 88) else oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 197)

        val args = ApiSigner.collectDeviceInfo().toMutableList()
        val keyBytes = byteArrayOf()
        var index = 6
        while (index >= 1 && index < keyBytes.size) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
            index--
        }
        if (keyBytes.isNotEmpty()) keyBytes[0] = (202 xor keyBytes[0].toInt()).toByte()
        args.add(Pair(String(keyBytes, Charsets.UTF_8), v))
        args.add(Pair(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 52), AppProxy.appDelegate.appKey))
        args.add(Pair(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 125), AppProxy.appDelegate.deviceId))
        args.add(Pair(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 1), if (UpdateFlags.isForceUpdate()) ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 179) else oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 171)))


        // sign the params
        var res = ApiSigner.sign(args)

        withContext(Dispatchers.IO) {
            FetchConfigLambda(Ref.ObjectRef<String>().apply { element = res }).invoke()
        }
    }

}
