/*
 * Stores a RouteRequest in the shared ParamStore singleton under a decoded key, then builds a
 * decoded route path with ARouter and navigates to it. navigate starts navigation either from a
 * Context wrapped in ARouterContext or, when the Context is null, from the global router.
 * resolveService returns the navigation result cast to FragmentGamePushBinding. Both methods
 * create ParamStore.instance on first use and put the request into it before building the route.
 */
package app.route.nav.impl

import android.content.Context
import app.base.common.core.util.binding.FragmentGamePushBinding
import app.base.common.core.util.store.ParamStore
import com.alibaba.android.arouter.launcher.ARouter
import app.text.builder.internal.BuilderDecoder
import app.text.decode.internal.impl.TextDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext
import strings.codec.ByteStringDecoder

object RouteNavigator {

    /**
     * Runs two decoder calls when the object is first loaded and discards their results.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 201)
        ByteStringDecoder.decode(byteArrayOf(), 4)
    }

    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        // the request is handed to the shared store before routing
        if (ParamStore.instance == null) {
            // Creating the store here on first use lets the non-null assertion below succeed.
            ParamStore.instance = ParamStore()
        }
        val store = ParamStore.instance!!
        store.put(ByteStringDecoder.decode(byteArrayOf(), 221), request)

        // With a Context, the route starts from the wrapper's baseContext. With null, the global
        // ARouter starts it with no Context.
        if (context != null) {
            val routerContext = ARouterContext(context)
            val path = ByteStringDecoder.decode(byteArrayOf(), 47)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            val router: ARouter = ARouter.getInstance()
            router.build(TextDecoder.decode(byteArrayOf(), 251)).navigation()
        }
    }

    @JvmStatic
    fun resolveService(request: RouteRequest): FragmentGamePushBinding {
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        val store = ParamStore.instance!!
        store.put(TextDecoder.decode(byteArrayOf(), 91), request)
        val router: ARouter = ARouter.getInstance()
        // The cast throws if the route yields null or an object of another type.
        return router.build(ByteStringDecoder.decode(byteArrayOf(), 169))
            .navigation() as FragmentGamePushBinding
    }

    @Suppress("unused")
    data class RouteRequest(
        @JvmField var path: String,
        @JvmField var group: String = "",
        @JvmField var name: String = "",
        @JvmField var query: String = "",
        @JvmField var silent: Boolean = false,
    ) {
        /**
         * Appends a decoded label before each of the five fields in declaration order. It then
         * returns whatever BuilderDecoder.appendDecoded produces from that builder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 79)).append(path)
                .append(ByteStringDecoder.decode(byteArrayOf(), 31)).append(group)
                .append(ByteStringDecoder.decode(byteArrayOf(), 106)).append(name)
                .append(ByteStringDecoder.decode(byteArrayOf(), 254)).append(query)
                .append(ByteStringDecoder.decode(byteArrayOf(), 235)).append(silent)
            return BuilderDecoder.appendDecoded(byteArrayOf(), 196, builder)
        }
    }
}
