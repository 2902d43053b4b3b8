/*
 * RxJava consumer that, for each value, stores true under a decoded key in SettingsStore's MMKV,
 * then shows a decoded message followed by endpoint on the channel's view.
 */
package app.net.request

import app.kv.lite.ActivityModel
import app.ui.settings.SettingsStore
import app.strings.scene.decoder.bytes.SceneStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class SendAction<T>(
    val channel: AwardRatioPresenter, val endpoint: String
) : Consumer<T> {

    override fun accept(value: T) {
        val model: ActivityModel? = value as ActivityModel?
        SettingsStore.instance.mmkv.encode(SceneStringDecoder.decode(byteArrayOf(), 24), true)
        channel.view.showMessage(SceneStringDecoder.decode(byteArrayOf(), 140) + endpoint)
    }
}
