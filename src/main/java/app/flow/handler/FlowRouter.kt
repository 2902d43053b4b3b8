/*
 * Chooses an ad-flow factory for a routing request by matching the route's name against a fixed
 * set of decoded keys. FlowRequest wraps a route config with a flow name, detail text and an
 * enabled flag, and create passes that same request object to whichever factory it builds. One
 * branch changes the route itself before building its factory. FlowRequest can also be turned into
 * a FlowPath.
 */
package app.flow.handler

import app.ads.core.config.remote.model.RouteConfig
import app.ads.core.flow.route.AwardSource
import app.ads.fragment.factory.DisabledAdFactory
import app.ads.core.flow.route.handler.flowfragment.FlowFragmentFactory
import app.ad.flow.fragment.ArouterFragmentFactory
import app.ad.flow.fragment.PathFragmentFactory
import app.ads.core.flow.route.handler.page.PageFlowFactory
import app.flow.ui.popup.AdFlowFragmentFactory
import app.ads.core.flow.route.handler.unlock.BaseController
import app.ads.core.flow.route.handler.unlock.VideoUnlockFactory
import app.util.strings.builder.AppendDecoder.decodeWith
import app.kv.strings.StringDecoder.decode
import com.tz.gg.appproxy.config.bean.FlowPath
import text.decode.StringDecoder

object FlowRouter {
    // Picks the flow factory matching the route's name; null when no type matches.
    fun create(request: FlowRequest): AdFlowFactory? {
        // Branches are tested top to bottom and the first match wins, so if two keys decode to the
        // same text, the later branch can never be reached; every key is decoded again on each
        // call.
        return when (request.source.name) {
            AwardSource.TYPE_1 -> PathFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 174) -> AdFlowFragmentFactory(request)
            decode(byteArrayOf(), 31) -> AdFlowFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 137) -> FlowFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 53) -> PageFlowFactory(request)
            // Any of these four keys leads to the same BaseController.
            decode(byteArrayOf(), 155), decode(byteArrayOf(), 153), StringDecoder.decodeString(byteArrayOf(), 200), decode(byteArrayOf(), 138) -> BaseController(request)
            AwardSource.TYPE_2 -> DisabledAdFactory(request)
            decode(byteArrayOf(), 82) -> ArouterFragmentFactory(request)
            decode(byteArrayOf(), 135) -> {
                // This writes to the shared Route object inside the request, so the new closeText
                // stays on that route after the call and is seen by every other holder of it.
                request.source.closeText = StringDecoder.decodeString(byteArrayOf(), 3)
                ArouterFragmentFactory(request)
            }
            decode(byteArrayOf(), 34) -> AdFlowFragmentFactory(request)
            decode(byteArrayOf(), 207) -> AdFlowFragmentFactory(request)
            decode(byteArrayOf(), 169) -> AdFlowFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 65) -> AdFlowFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 201) -> AdFlowFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 10) -> VideoUnlockFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 236) -> AdFlowFragmentFactory(request)
            StringDecoder.decodeString(byteArrayOf(), 217) -> AdFlowFragmentFactory(request)
            decode(byteArrayOf(), 181) -> AdFlowFragmentFactory(request)
            else -> null
        }
    }

    /**
     * Being a data class, equality, hashCode and copy cover all four properties; detail and
     * enabled have defaults, so callers may give only route and flow name.
     */
    data class FlowRequest(
        val source: RouteConfig.Route,
        val flowName: String,
        val detail: String = "",
        val enabled: Boolean = false
    ) {
        fun toFlowPath(): FlowPath {
            // orEmpty swaps a null paths value for an empty one, so FlowPath is never built with
            // null paths.
            return FlowPath(flowName, source.name, source.paths.orEmpty(), detail)
        }

        /**
         * This replaces the data class's generated toString: labelled fields are appended in
         * order, then the builder goes through decodeWith and its result is returned.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 170)).append(source)
                .append(decode(byteArrayOf(), 85)).append(flowName)
                .append(StringDecoder.decodeString(byteArrayOf(), 83)).append(detail)
                .append(StringDecoder.decodeString(byteArrayOf(), 206)).append(enabled)
            return decodeWith(byteArrayOf(100), 77, builder)
        }
    }
}
