package com.vellafen.sceneslib.ui.zenroRex

import app.ui.base.binding.BindingAdapter
import app.ui.base.listener.ItemClickListener

// The listener a junk-detail row reports its taps to.
internal var <T : Any> BindingAdapter<T>.owner: ItemClickListener?
    get() = itemClickListener as? ItemClickListener
    set(value) {
        itemClickListener = value
    }
