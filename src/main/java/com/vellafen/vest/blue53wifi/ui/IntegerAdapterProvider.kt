/*
 * Supplies the footer adapter as a callable object. Each invoke builds a new MultiTypeAdapter with
 * HomeFooterAdapter registered.
 */
package com.vellafen.vest.blue53wifi.ui

import app.home.adapter.HomeFooterAdapter
import com.drakeet.multitype.MultiTypeAdapter

object IntegerAdapterProvider : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            register(
                HomeFooterAdapter(),
            )
        }
    }
}
