package wxpay.callback

import app.common.base.core.kv.lite.ActivityModel
import app.text.codec.util.base.StringDecoder
import com.mc.cpyr.wxsdk.WXManager

/**
 * Success handler for saving the user info; it only writes a log line.
 */
internal class LogAction private constructor() : (ActivityModel) -> Unit {
    companion object { val instance: LogAction = LogAction() }

    override fun invoke(p1: ActivityModel): Unit {
        val logger = WXManager.Logger.get(WXManager.TAG)
        logger.info(StringDecoder.decode(byteArrayOf(), 124))
    }
}
