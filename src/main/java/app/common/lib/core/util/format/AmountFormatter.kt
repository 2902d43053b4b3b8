/*
 * Formats an amount with two decimals and a dot separator, because the locale is fixed to US; for
 * example 3.456f gives "3.46". Every caller shares one instance.
 */
package app.common.lib.core.util.format

import java.util.Locale

class AmountFormatter private constructor() {
    fun format(amount: Float): String = String.format(Locale.US, "%.2f", amount)

    companion object {
        private val formatter = AmountFormatter()

        @JvmStatic
        fun getInstance(): AmountFormatter = formatter
    }
}
