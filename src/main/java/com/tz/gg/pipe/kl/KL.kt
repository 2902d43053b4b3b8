package com.tz.gg.pipe.kl

import app.core.kit.common.ItemBindingBase
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    val state: ItemBindingBase?

    var isMuted: Boolean

}
