/*
 * Handles a click on a TypedItem. It stores the item's payload in a shared cache, then navigates
 * through ARouter with the item type and the fragment's cleanMode as int extras. Only for item
 * types 2, 3 and 4 does it then report a click event.
 */
package app.clean.fragment.handler

import app.cylelor.ui.model.TypedItem
import tx.clean.tracking.EventReporter
import module.common.base.ui.core.cache.NavCache as KeyValueCache
import com.alibaba.android.arouter.launcher.ARouter
import app.util.strings.codec.impl.StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import support.text.ByteStringDecoder

class ItemClickLambda(@JvmField val fragment: TxCleanFragment) : Function1<TypedItem, Unit> {
    override operator fun invoke(item: TypedItem) {
        // Lazily create the shared cache before storing the clicked item's payload.
        if (KeyValueCache.instance == null) {
            KeyValueCache.instance = KeyValueCache()
        }
        // payload!! throws if the item has no payload, so neither navigation nor reporting happens
        // in that case.
        KeyValueCache.instance!!
            .put(ByteStringDecoder.decode(byteArrayOf(), 185), item.payload!!)
        ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 237))
            .withInt(StringDecoder.decode(byteArrayOf(), 120), item.type)
            .withInt(StringDecoder.decode(byteArrayOf(), 145), fragment.cleanMode)
            .navigation()
        // Type 1 and any unknown type return after navigating, without reporting. Types 2, 3 and 4
        // each map to their own action string.
        val action = when (item.type) {
            1 -> {
                return
            }

            2 -> StringDecoder.decode(byteArrayOf(), 215)
            3 -> StringDecoder.decode(byteArrayOf(), 62)
            4 -> StringDecoder.decode(byteArrayOf(), 142)
            else -> return
        }
        // cleanMode 2 and 4 get their own mode strings, and every other mode shares a default.
        val mode = when (fragment.cleanMode) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 213)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 215)
            else -> ByteStringDecoder.decode(byteArrayOf(), 94)
        }
        EventReporter.reportClickEvent(action, mode)
    }
}
