/*
 * ARouter provider exposing an optional observable Boolean state and a mutable muted flag.
 */
package com.tz.gg.pipe.kl

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    val state: LiveData<Boolean>?

    var isMuted: Boolean

}
