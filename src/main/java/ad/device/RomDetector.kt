package ad.device

import android.os.Build

object RomDetector {
    class RomInfo(val name: String)

    private fun manufacturer(): String = Build.MANUFACTURER.orEmpty().lowercase()

    fun isFirstRom(): Boolean = manufacturer() == "xiaomi"

    fun isSecondRom(): Boolean = manufacturer() == "huawei"

    fun isThirdRom(): Boolean = manufacturer() == "oppo"

    fun isFourthRom(): Boolean = manufacturer() == "vivo"

    fun getRomInfo(): RomInfo = RomInfo(manufacturer())
}
