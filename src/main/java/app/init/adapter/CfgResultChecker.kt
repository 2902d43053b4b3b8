/*
 * Answers each Toggles query by turning the integer code into a CFGCODE with CfgCodes.codeOf and
 * testing it for particular results.
 */
package app.init.adapter

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import app.config.api.Toggles

internal class CfgResultChecker : Toggles {

    override fun isSamplingEnabled(code: Int): Boolean {
        return CfgCodes.codeOf(code) == CFGCODE.SUCCESS
    }

    override fun isReportEnabled(code: Int): Boolean {
        return CfgCodes.codeOf(code) == CFGCODE.FAIL_EXPIRES
    }

    override fun isLogEnabled(code: Int): Boolean {
        // matched by the position of the code in CFGCODE
        val ordinal = CfgCodes.codeOf(code).ordinal
        // Ordinals 0 to 2 and 7 give false.
        return ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 8
    }

    override fun isCacheEnabled(code: Int): Boolean {
        return CfgCodes.codeOf(code) == CFGCODE.FAIL_TASKING
    }
}
