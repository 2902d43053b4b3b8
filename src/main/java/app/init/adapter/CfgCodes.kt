package app.init.adapter

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.ConcurrentHashMap

// The last result code of each config kind, as the number the config contract reports.
internal object CfgCodes {
    private val codes = ConcurrentHashMap<CFGTYPE, CFGCODE>()

    fun record(type: CFGTYPE, code: CFGCODE) {
        codes[type] = code
    }

    fun statusOf(type: CFGTYPE): Int = (codes[type] ?: CFGCODE.FAIL_UNKNOWN).ordinal

    fun codeOf(status: Int): CFGCODE = CFGCODE.values().getOrElse(status) { CFGCODE.FAIL_UNKNOWN }
}
