package app.data.kv

import app.storage.KvStore
import io.reactivex.rxjava3.core.Single
import java.security.MessageDigest

// Small persistent records (e.g. a download's request id) under keys derived from a name and a secret.
object KvUtils {

    class Dao {
        fun findByKey(key: String): Single<String> = Single.fromCallable {
            KvStore.getInstance().mmkv.decodeString(key, "") ?: ""
        }
    }

    val dao = Dao()

    fun encrypt(text: String, secretHex: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((secretHex + text).toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun save(key: String, value: String) {
        KvStore.getInstance().mmkv.encode(key, value)
    }
}
