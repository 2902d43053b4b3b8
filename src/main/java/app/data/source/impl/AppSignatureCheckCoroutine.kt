/*
 * Computes a hex digest of the app's first content-signing certificate, logs it, and returns
 * whether it equals a decoded expected string. Devices below SDK 28 pass without any check. The
 * certificate type and digest algorithm names come from decoder calls. If any step throws, the
 * stack trace is printed and the signature stays null, but it is still logged and compared.
 */
package app.data.source.impl

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import app.context2.ContextUtils
import app.net.probe.HexStringFormatter
import app.net.probe.ProbeLog
import app.strings.SceneStringDecoder
import app.kv.strings.StringDecoder
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import kotlinx.coroutines.delay

/**
 * 应用签名校验：将签名证书摘要与预期值比较，SDK 28 以下直接通过。
 */
object AppSignatureCheckCoroutine {
    @JvmStatic
    suspend operator fun invoke(): Boolean {
        delay(1000L)
        // GET_SIGNING_CERTIFICATES and signingInfo exist only from API 28, so older releases
        // return true before touching them.
        if (Build.VERSION.SDK_INT < 28) return true
        var signature: String? = null
        try {
            val application: Application = ContextUtils.getApplication()
            val packageManager = application.getPackageManager()
            val packageInfo = packageManager.getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = packageInfo.signingInfo
            // Only the first current signer is checked; an empty signer array throws and is caught
            // below.
            val signer = signingInfo.apkContentsSigners[0]
            val signerBytes = signer.toByteArray()
            val stream = ByteArrayInputStream(signerBytes)
            val factory = CertificateFactory.getInstance(StringDecoder.decode(byteArrayOf(), 83))
            val certificate: Certificate = factory.generateCertificate(stream)
            val messageDigest = MessageDigest.getInstance(SceneStringDecoder.decode(byteArrayOf(), 78))
            // The digest covers the certificate's encoded form, not the raw signer bytes read
            // above.
            val hash = messageDigest.digest(certificate.encoded)
            signature = HexStringFormatter.formatHex(hash)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        ProbeLog.debug(StringDecoder.decode(byteArrayOf(), 149), SceneStringDecoder.decode(byteArrayOf(), 160) + signature)
        ProbeLog.debug(SceneStringDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 152))
        val matches = StringDecoder.decode(byteArrayOf(), 112) == signature
        return matches
    }
}
