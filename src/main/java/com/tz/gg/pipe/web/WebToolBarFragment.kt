/*
 * Shows a toolbar for a web page screen. Once the activity is created, the fragment takes a
 * WebPage from the shared ActionContainer and shows its group as the toolbar title. It also makes
 * the navigation button finish the host activity. If the lookup gives null, the title stays empty
 * and no listener is set.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.core.kit.page.config.ActionContainer
import app.common.core.kit.page.fragment.BaseFragment
import app.extensions.action.container.query.impl.getFromController
import com.xuandroidaar.xrnctspark.R
import app.module.feature.pipe.databinding.WebToolbarBinding
import app.module.feature.pipe.web.WebPage
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.ByteStringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment<WebToolbarBinding>() {

    /**
     * Holds the shown title and stays empty until a WebPage is found.
     */
    var title : String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // the shared container is created on first use
        if (ActionContainer.instance == null) {
            ActionContainer.instance = ActionContainer()
        }
        val actionContainer = ActionContainer.instance!!
        (actionContainer.getFromController(ByteStringDecoder.decodeString(byteArrayOf(), 205)) as WebPage?)?.let {
            title = it.group

            binding.toolbar.title = title
            binding.toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebToolbarBinding {
        // attachToRoot is false, so the fragment framework attaches the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_toolbar, container, false, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
