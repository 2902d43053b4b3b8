/*
 * Logs a throwable's message with a decoded prefix through the view model's logger, leaving all
 * view model state unchanged.
 */
package app.ui.award.viewmodel

import app.util.text.codec.scene.SceneStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer(viewModel: GameAwardViewModel) : Consumer<Throwable> {
    private val viewModel: GameAwardViewModel =viewModel
    override fun accept(t: Throwable) { GameAwardViewModel.Companion.getLogger(viewModel).error(SceneStringDecoder.decodeString(byteArrayOf(), 16) + t.message) }
}
