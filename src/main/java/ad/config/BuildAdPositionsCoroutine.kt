/*
 * Turns the SDK's ad position list into the app's slot list, dropping positions that lack a
 * required field, and logs how many slots were kept.
 */
package ad.config

import ad.loader.request.AdTag
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import app.log.hub.Logger
import app.util.text.crypt.core.TextCipher
import com.vimedia.core.kinetic.config.ADConfig
import text.cipher.StringCipher

suspend fun ConfigHelper.buildAdPositions(positionList: ADConfig.ADPositionList): AdSlotList {
    val list = mutableListOf<AdSlotInfo>()
    positionList.forEach { position ->
        val name = position.o0OoOoOO ?: return@forEach
        val type = position.type ?: return@forEach
        val codes = position.ooOoO000 ?: return@forEach
        list.add(AdSlotInfo(name, type, codes))
    }
    Logger.info(
        AdTag.AD_TAG, StringCipher.decrypt(byteArrayOf(), 72),
        TextCipher.decrypt(byteArrayOf(), 153) + list.size + "]"
    )
    return AdSlotList(list)
}
