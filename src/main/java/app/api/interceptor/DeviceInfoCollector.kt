package app.api.interceptor

import android.os.Build
import android.util.Base64
import app.auth.session.SessionKeys
import app.cache.debug.AppProxy
import app.kv.strings.StringDecoder
import app.security.crypto.cipher.names.CipherNames
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import strings.decoding.StringDecoderFixed

class DeviceInfoCollector : DownloadCallback {
    override fun intercept(request: DownloadRequest) {
        val requestOptions = request.options
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val proxy = AppProxy
        val params = arrayListOf(
            StringDecoderFixed.decodeString(byteArrayOf(), 246) to proxy.appId,
            StringDecoderFixed.decodeString(byteArrayOf(), 157) to proxy.deviceModel,
            StringDecoder.decodeString(byteArrayOf(), 121) to StringDecoder.decodeString(byteArrayOf(), 204),
            StringDecoderFixed.decodeString(byteArrayOf(), 96) to System.currentTimeMillis().toString(),
            StringDecoder.decodeString(byteArrayOf(), 15) to proxy.channel,
            StringDecoderFixed.decodeString(byteArrayOf(), 117) to proxy.sessionId,
            StringDecoder.decodeString(byteArrayOf(), 221) to proxy.deviceInfo,
            StringDecoder.decodeString(byteArrayOf(), 23) to proxy.appKey
        )
        params.add(StringDecoderFixed.decodeString(byteArrayOf(), 207) to proxy.packageName)
        params.add(StringDecoder.decodeString(byteArrayOf(), 46) to androidVersion)
        params.add(StringDecoderFixed.decodeString(byteArrayOf(), 11) to deviceModel)
        params.sortWith(PairKeyComparator())
        // Parameters with empty values are left out of the joined string
        val encodedParams = params
            .filter { it.second.isNotEmpty() }
            .joinToString(StringDecoderFixed.decodeString(byteArrayOf(), 26)) { "${it.first}=${it.second}" }
        val secret = SessionKeys.key1
        val key = secret.toByteArray(StandardCharsets.UTF_8)
        val source = encodedParams.toByteArray()
        val input = Base64.encode(source, Base64.DEFAULT)
        val keySpec = SecretKeySpec(key, CipherNames.algorithmName())
        val algorithmBytes = byteArrayOf()
        CipherNames.decodeInPlace(algorithmBytes, 190)
        val cipher = Cipher.getInstance(String(algorithmBytes))
        val iv = IvParameterSpec(key)
        val algoParams = AlgorithmParameters.getInstance(CipherNames.algorithmName())
        algoParams.init(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, algoParams)
        val encrypted = cipher.doFinal(input)
        requestOptions.text = String(encrypted, StandardCharsets.UTF_8)
        request.deliver(requestOptions)
    }

}
