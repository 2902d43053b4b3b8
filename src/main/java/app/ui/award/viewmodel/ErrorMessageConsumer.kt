package app.ui.award.viewmodel

import app.util.text.codec.scene.SceneStringDecoder
import io.reactivex.rxjava3.functions.Consumer as ooOO000o_2

class ErrorMessageConsumer(viewModel: GameAwardViewModel) : ooOO000o_2<Throwable> {
    private val viewModel: GameAwardViewModel =viewModel
    override fun accept(t: Throwable) { GameAwardViewModel.Companion.getLogger(viewModel).error(SceneStringDecoder.decodeString(byteArrayOf(), 16) + t.message) }
}
