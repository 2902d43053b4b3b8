/*
 * Runs as a suspend block that finds a flow for a popup route, builds its fragment and shows it.
 * It takes the scene name from SceneConfig, the element string from elementRef and a link check on
 * the PopupConfig in resultRef, and passes them to FlowRouter.create. If there is no flow, or no
 * fragment, it logs an alert and throws an AdsException with its own code. Otherwise it wraps the
 * fragment in a FragmentPresenter, binds it to the flow and shows it. It then launches a
 * non-forced refresh of RemoteConfig.adSource.
 */
package ads.config.fetch

import android.app.Application
import androidx.fragment.app.Fragment
import app.ads.policy.EventBus
import app.ads.sdk.core.display.FragmentPresenter
import app.ads.sdk.core.display.SceneConfig
import app.flow.handler.FlowRouter
import ad.codes.naming.PopupConfig
import app.base.common.core.di.holder.AppComponents
import app.util.text.decode.scene.SceneStringDecoder
import com.tz.gg.pipe.AdsException
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lib.strings.StringDecoder

internal class FragmentLoader(
    @JvmField val host: AdLoader,
    @JvmField val request: PopupConfig.PopupRoute,
    @JvmField val elementRef: Ref.ObjectRef<*>,
    @JvmField val resultRef: Ref.ObjectRef<*>,
    @JvmField val helper: RemoteConfig.Refresher
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Both refs are untyped, so these casts expect elementRef to hold a String and resultRef a
        // PopupConfig; any other value, or null, makes the cast throw.
        val elementValue = elementRef.element as String
        val elementKey = SceneConfig.sceneName
        val linkMatches = (resultRef.element as PopupConfig).getLink() == SceneStringDecoder.decode(byteArrayOf(), 172)
        val flow = FlowRouter.create(FlowRouter.FlowRequest(request, elementKey, elementValue, linkMatches))
        if (flow == null) {
            host.logger.showAlert(StringDecoder.decodeString(byteArrayOf(), 147) + request.getPageKey() + SceneStringDecoder.decode(byteArrayOf(), 119))
            val s = StringDecoder.decodeString(byteArrayOf(), 36) + request.getPageKey()
            throw AdsException(51, s)
        }
        // The fragment is created with a SecondaryProvider built from the same request; a null
        // result ends the call with code 61, where a missing flow gives 51.
        val fragment: Fragment = flow.createFragment(request, SecondaryProvider(request)) ?: run {
            host.logger.showAlert(StringDecoder.decodeString(byteArrayOf(), 247) + request.getPageKey() + SceneStringDecoder.decode(byteArrayOf(), 239))
            val s = SceneStringDecoder.decode(byteArrayOf(), 175) + request.getPageKey()
            throw AdsException(61, s)
        }

        val builder = java.lang.StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 201)).append(request.getPageKey()).append(' ')
        // chained XOR decoding of an embedded byte string
        val bs = byteArrayOf()
        var i: Int
        var i1 = 17
        while (i1 >= 1) {
            i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 224).toByte()
        val charset: Charset = Charsets.UTF_8
        host.logger.log(builder.append(String(bs, charset)).toString())
        val application: Application = AppComponents.baseAppComponent.application()
        val presenter = FragmentPresenter(application, fragment)
        presenter.setScene(SceneConfig.sceneName)
        flow.bind(presenter)
        presenter.show()
        // The refresh runs on the EventBus scope, not the caller's scope, so it is not a child of
        // this block and does not hold up its return.
        EventBus.getInstance().scope.launch {
            RemoteConfig.adSource.refresh(false)
        }
        return Unit
    }
}
