/*
 * A routed page that shows a titled toolbar and embeds a second routed fragment, which receives
 * the same web address and extra script. ARouter first fills the three fields from the fragment's
 * arguments through the injector. onActivityCreated then sets the toolbar title, sends back
 * navigation to the host activity's dismiss, and adds the child fragment into the container on the
 * first creation only.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.appkit.core.ui.base.fragment.BaseFragment
import com.appkit.core.ui.base.fragment.DismissListener
import androidx.fragment.app.Fragment
import com.feature.pipe.web.databinding.AppInfoList

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment() {
    /**
     * This field is optional. Injection always overwrites the empty default with the argument's
     * value, which is null when the key is absent.
     */
    @Autowired(name = "title", required = false)
    @JvmField
    var pageTitle: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extraJs: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the toolbar and the child route read the fields. If it ran
        // later, they would see only the empty defaults.
        ARouter.getInstance().inject(this)

        (binding as AppInfoList).toolbar.title = pageTitle
        (binding as AppInfoList).toolbar.setNavigationOnClickListener {
            (activity as? DismissListener)?.dismiss()
        }

        // Hosts the routed content fragment inside the layout's container; a recreated page gets it back from the saved state
        if (savedInstanceState != null) return
        val webFragment = ARouter.getInstance().build(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 79))
            .withString(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 134), webUrl)
            .withString(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 95), extraJs)
            .navigation() as Fragment
        // commitNowAllowingStateLoss adds the child synchronously, so it is attached before this
        // method returns, even after state has been saved.
        childFragmentManager.beginTransaction()
            .add((binding as AppInfoList).webContainer.id, webFragment, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 51))
            .commitNowAllowingStateLoss()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return AppInfoList.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
