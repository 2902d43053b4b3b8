/*
 * Copies the three route arguments of an EmbedWebFragment into its fields. The fragment reaches
 * this class when it calls ARouter's inject on itself.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired"
class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws if the target is not an EmbedWebFragment or has no arguments bundle. Any key missing
     * from the bundle leaves null in its field.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmbedWebFragment
        substitute.pageTitle = substitute.arguments!!.getString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 203))
        substitute.webUrl = substitute.arguments!!.getString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 248))
        substitute.extraJs = substitute.arguments!!.getString(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 156))
    }
}
