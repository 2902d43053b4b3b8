/*
 * Logs ad events as the callback implementation of ADManager.oOO0o0O, sending each line through
 * AdTag.AdPlacement.info. Each callback builds its text from decoded fragments plus
 * describeParam's summary of the ADParam. o0OoOoOO turns a status code into a label, appends the
 * raw code in brackets and, for a failed load, adds the load error's fields. The class holds no
 * fields, so calls share no state and each one builds its own StringBuilder. One lazily created
 * instance is exposed through the companion object.
 */
package app.ad.log

import app.log.hub.info
import ad.loader.request.AdTag
import app.codec.bytes.decode.ByteStringDecoderB
import app.codec.text.decode.TextDecoder
import app.core.error.model.ErrorMessageDecoder
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import common.util.concurrent.lazy.LazyProvider
import secure.strings.StringCipher

/**
 * 广告事件记录器。
 *
 * 打印广告的加载结果、状态变化与点击事件。
 */
class AdResultLogger : ADManager.oOO0o0O {
    /**
     * SUCCESS is matched by identity, so any other result, including null, takes the failure
     * branch.
     */
    override fun o0OOOOoO(param: ADParam?, result: ADResult?, message: ErrorMessageDecoder?) {
        if (result === ADResult.SUCCESS) {
            AdTag.AdPlacement.info(
                StringCipher.decode(byteArrayOf(), 148),
                StringCipher.decode(byteArrayOf(), 244) + describeParam(param)
            )
        } else {
            // A null message makes message?.getMessage() null, which StringBuilder appends as the
            // text "null".
            AdTag.AdPlacement.info(
                StringCipher.decode(byteArrayOf(), 209),
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 81)).append(describeParam(param))
                    .append(StringCipher.decode(byteArrayOf(), 91)).append(message?.getMessage())
                    .toString()
            )
        }
    }

    /**
     * The line is built in three parts: the tag and the prefix with describeParam, then the status
     * label with its code, then the error text only for a failed load.
     */
    override fun o0OoOoOO(param: ADParam?, newstaus: Int) {
        val tag = TextDecoder.decode(byteArrayOf(), 128)
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 72))
            .append(describeParam(param)).append(' ')

        // A status that matches none of the branches leaves msg empty, so the line shows only the
        // bracketed code, for example status 99 gives "[99]".
        var msg = ""
        if (newstaus == ADParam.ADItemStaus_Loading) {
            msg = StringCipher.decode(byteArrayOf(), 156)
        } else if (newstaus == ADParam.ADItemStaus_LoadFail) {
            msg = TextDecoder.decode(byteArrayOf(), 126)
        } else if (newstaus == ADParam.ADItemStaus_LoadSuccess) {
            msg = TextDecoder.decode(byteArrayOf(), 61)
        } else if (newstaus == ADParam.ADItemStaus_LoadUnknow) {
            msg = StringCipher.decode(byteArrayOf(), 251)
        } else if (newstaus == ADParam.ADItemStaus_Opening) {
            msg = TextDecoder.decode(byteArrayOf(), 95)
        } else if (newstaus == ADParam.ADItemStaus_Opened) {
            msg = TextDecoder.decode(byteArrayOf(), 28)
        } else if (newstaus == ADParam.ADItemStaus_Closing) {
            msg = StringCipher.decode(byteArrayOf(), 76)
        } else if (newstaus == ADParam.ADItemStaus_Closed) {
            msg = TextDecoder.decode(byteArrayOf(), 222)
        }

        // The numeric code is always appended, so the raw value stays visible even when a label
        // was found.
        msg = StringBuilder().append(msg).append("[").append(newstaus).append("]")
            .toString()
        builder.append(msg).append(' ')

        var errorText = ""
        if (newstaus == ADParam.ADItemStaus_LoadFail) {
            // param must be non-null for the load-fail status, because the !! throws
            // NullPointerException otherwise.
            val error = param!!.getLoadError()
            // If getLoadError returns null, errorText stays empty and the line ends after the
            // status.
            if (error != null) {
                val str = StringBuilder()
                str.append(StringCipher.decode(byteArrayOf(), 2))

                // Each of origin, detail, reason and message is added only when non-null and
                // non-empty, always in that order, each wrapped in its own decoded fragments.
                if (!error.origin.isNullOrEmpty()) {
                    str.append(TextDecoder.decode(byteArrayOf(), 147))
                    str.append(error.origin)
                    str.append(TextDecoder.decode(byteArrayOf(), 62))
                }

                if (!error.detail.isNullOrEmpty()) {
                    str.append(TextDecoder.decode(byteArrayOf(), 102))
                    str.append(error.detail)
                    str.append(StringCipher.decode(byteArrayOf(), 234))
                }

                if (!error.reason.isNullOrEmpty()) {
                    str.append(TextDecoder.decode(byteArrayOf(), 29))
                    str.append(error.reason)
                    str.append(TextDecoder.decode(byteArrayOf(), 111))
                }

                if (!error.message.isNullOrEmpty()) {
                    str.append(StringCipher.decode(byteArrayOf(), 101))
                    str.append(error.message)
                }

                // The builder is passed to ByteStringDecoderB.decode, and its result becomes the
                // error text.
                errorText = ByteStringDecoderB.decode(byteArrayOf(-69), 230, str)
            }
        }

        AdTag.AdPlacement.info(tag, builder.append(errorText).toString())
    }

    override fun oOO0o0O(param: ADParam?) {
        AdTag.AdPlacement.info(
            TextDecoder.decode(byteArrayOf(), 178),
            TextDecoder.decode(byteArrayOf(), 151) + describeParam(param)
        )
    }

    override fun ooOoO000(param: ADParam?) {
    }

    /**
     * A null param returns one fixed decoded text; otherwise the getters are joined in a fixed
     * order (position name, type, strategy, platform, id, ecpm), each after its own decoded
     * separator.
     */
    fun describeParam(param: ADParam?): String? {
        if (param == null) return TextDecoder.decode(byteArrayOf(), 108)
        return StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 213))
            .append(param.getPositionName())
            .append(TextDecoder.decode(byteArrayOf(), 177))
            .append(param.getType())
            .append(StringCipher.decode(byteArrayOf(), 224))
            .append(param.getStrategyName())
            .append(StringCipher.decode(byteArrayOf(), 175))
            .append(param.getPlatformName())
            .append(StringCipher.decode(byteArrayOf(), 192))
            .append(param.getId())
            .append(TextDecoder.decode(byteArrayOf(), 76))
            .append(param.getEcpm())
            .toString()
    }

    /** 单例获取。 */
    companion object {
        /**
         * Callers read instance.value; the logger is created on first access through
         * LazyProvider.create.
         */
        @JvmField
        val instance: Lazy<AdResultLogger> = LazyProvider.create { AdResultLogger() }

        // 类初始化时解码一次，结果不使用
        init {
            StringCipher.decode(byteArrayOf(), 96)
        }
    }
}
