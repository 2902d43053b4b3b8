/*
 * Holds the phrase screen's state in LiveData, loading the section from the repository when
 * constructed. Reward dialog callbacks drive later updates: a positive award sets the mode and
 * waits 300 ms, and for premium users the section is reloaded and the counter increased. The
 * reward presenter is created lazily with this view model as its listener.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import app.common.di.AppComponentHolder
import app.phrase.core.data.model.Attribute
import app.phrase.core.data.model.Label
import app.phrase.core.data.model.Section
import app.phrase.core.data.model.Span
import app.phrase.repository.PhraseRepository
import app.phrase.repository.RewardDialogPresenter
import app.util.strings.ByteStringDecoder
import app.util.text.ByteStringDecoderB
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import oo00oOOo.O00ooooO.oOO0o0O

class PhraseViewModel : BaseViewModel(), RewardDialogPresenter.RewardSelectionListener {

    @Volatile
    var isPremium: Boolean = false

    val repository: PhraseRepository by lazy {
        PhraseRepository()
    }
    val phrases = MutableLiveData<Section>()
    val currentPhrase = MutableLiveData<Span>()
    val resultEvent = MutableLiveData<Attribute>()
    val modeState = MutableLiveData<Int>()
    val counter = MutableLiveData<Int>(0)


    init {

        launch { }

        launch{
            phrases.setValue(repository.loadPhraseData())

        }

    }



    var isFinished = false

    /**
     * Returns the first label whose text equals the section heading, or null when no section has
     * loaded yet or none matches.
     */
    fun findPhrase(): Label? {
        val section = phrases.value
            if (section != null) {
                return section.labels.firstOrNull { it.text == section.heading }
            } else {
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 188), ByteStringDecoder.decode(byteArrayOf(), 85))
                return null
            }
    }


    private val rewardDialogPresenter by lazy {
        RewardDialogPresenter().apply {
            listener = this@PhraseViewModel }
    }

    /**
     * Delegates to the same lazy presenter, so reading it also registers this view model as
     * listener.
     */
    val lazyFactory: Lazy<RewardDialogPresenter> = lazy { rewardDialogPresenter }

    override fun onAwardSelected(selectedAward: Float) {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 82),
            oOO0o0O.o0OOooO0(byteArrayOf(), 159) + isPremium + oOO0o0O.o0OOooO0(byteArrayOf(), 219) + selectedAward
        )
        launch {
            // Example: award 0 skips the mode change and delay; award 2.5 with isPremium false
            // sets mode 2, then does nothing more.
            if(selectedAward > 0) {
                modeState.setValue(if (isPremium) 1 else 2)
                delay(300)
            }

            if (isPremium){
                launch {
                    phrases.setValue(repository.loadPhraseData())
                }
                // A missing counter value counts as 0; the reload runs in its own coroutine, so
                // the counter can rise before new data arrives.
                counter.setValue((counter.value ?: 0) + 1)
            }
        }
    }

    fun showToast(text: String) {
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context,
            text,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onAward(selectedAward: Float, requestCode: Int, gameAwardType: GameAwardType) {
        val tag = oOO0o0O.o0OOooO0(byteArrayOf(), 0)
        val builder = StringBuilder()
        builder.append(oOO0o0O.o0OOooO0(byteArrayOf(), 193))
        builder.append(selectedAward)
        ByteStringDecoderB.appendDecoded(byteArrayOf(), 95, builder, requestCode)
        Log.i(tag, builder.append(oOO0o0O.o0OOooO0(byteArrayOf(), 16)).append(gameAwardType).toString())
    }

    companion object {
        const val DEFAULT_MODE = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
