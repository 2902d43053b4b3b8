/*
 * Builds a report header from the activity-scoped scene data: the scene id is treated as a size,
 * compared with a stored maximum, and shown in several text views as formatted sizes, durations
 * and a score. initData gives the fragment-scoped ExpiryFormatter its unitSize and observes its
 * values, and initView reads that same unitSize to fill the other views. When recommendations are
 * enabled, a guide overlay is attached after layout. Its view is kept in guideView so it can be
 * detached before it is attached again and when the view is destroyed.
 */
package app.landing

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.cache.debug.EventBroadcaster
import app.base.di.baseAppComponent
import app.kv.lite.KvPrefs
import app.common.core.lib.util.format.SizeFormatter
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.guide.ui.GuideOverlay
import com.xuandroidaar.xrnctspark.R
import app.scenes.landing.databinding.ScenesFragmentLandingHeaderReportBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.text.calls.support.CipherCalls
import app.text.cipher.impl.core.TextCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import support.codec.StringCipher

class LandingHeaderReportFragment : BaseBindingFragment<ScenesFragmentLandingHeaderReportBinding, BaseViewModel>() {
    /**
     * Holds the overlay view returned by attachAnimation so the next attach or onDestroyView can
     * detach it; it stays null until the first layout pass.
     */
    private var guideView: View? = null

    private val guideOverlay: GuideOverlay by lazy { GuideOverlay() }

    /**
     * Uses ViewModelProvider(this), so this instance belongs to the fragment and is not shared
     * with the activity, unlike getViewModel.
     */
    val sceneState: ExpiryFormatter by lazy { ViewModelProvider(this).get(ExpiryFormatter::class.java) }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_report

    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets the same
     * ScenesViewModel instance.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        // Long.valueOf parses the id's string form and throws NumberFormatException if it is not a
        // plain integer.
        val sceneSize = java.lang.Long.valueOf((mModel as ScenesViewModel).getSceneData().sceneId.toString())
        sceneState.unitSize = sceneSize

        // Keep the largest size seen so far and store a new maximum
        val shownExpiry = KvPrefs.instance[StringCipher.decode(byteArrayOf(), 136), 0L].let { savedExpiry ->
            val newExpiry = sceneState.unitSize
            // On a tie the takeIf fails, so the equal new value is written again; for example,
            // saved 100 and new 50 shows 100 and writes nothing.
            savedExpiry.takeIf { it > newExpiry } ?: newExpiry.also {
                KvPrefs.instance.putLong(TextCipher.decode(byteArrayOf(), 248), it)
            }
        }
        sceneState.values.setValue(shownExpiry)

        // The observer is registered after the value is set, and it rebuilds expiryText on each
        // later change of values.
        sceneState.values.observe(this) { value ->
            val sizeNumber = SizeFormatter.sizeNumber(value)
            val sizeUnit = SizeFormatter.sizeUnit(value)

            val expiryText = mBinding.expiryText
            expiryText.text = CipherCalls.openBuilder(byteArrayOf(), 19, expiryText)
                .append(TextCipher.decode(byteArrayOf(), 216))
                .append(sizeNumber)
                .append(sizeUnit)
                .append(StringCipher.decode(byteArrayOf(), 54))
                .toString()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        EventBroadcaster.shared.report(TextCipher.decode(byteArrayOf(), 108))
        val title = (mModel as ScenesViewModel).getSceneData().title
        // Default title text, replaced only when the scene title differs from the compared string.
        var titleText = TextCipher.decode(byteArrayOf(), 136)
        if (TextCipher.decode(byteArrayOf(), 150) != title) {
            val builder = StringBuilder().append(title.toString())
            titleText = CipherCalls.finishBuilder(byteArrayOf(), 162, builder)
        }
        mBinding.titleText.text = titleText

        // This is the unitSize assigned in initData, not the possibly larger stored maximum shown
        // in expiryText.
        val expiry = sceneState.unitSize
        val expiryNumber = SizeFormatter.sizeNumber(expiry)
        val expiryUnit = SizeFormatter.sizeUnit(expiry)
        mBinding.unclearText.text = expiryNumber + expiryUnit + StringCipher.decode(byteArrayOf(), 227)

        // The divisor lies in [4, 5), so the result falls between one fifth and one quarter of
        // unitSize; for example, 1000 gives a value from 200 to 250 that changes on every call.
        val svExpiry = (sceneState.unitSize / (Math.random() + 4)).roundToLong()
        val svNumber = SizeFormatter.sizeNumber(svExpiry)
        val svUnit = SizeFormatter.sizeUnit(svExpiry)
        mBinding.unsureText.text = svNumber + svUnit + TextCipher.decode(byteArrayOf(), 63)

        val tierTwoText = sceneState.formatDuration(sceneState.tierTwo)
        val tierThreeText = sceneState.formatDuration(sceneState.tierThree)
        val tierOneText = sceneState.formatDuration(sceneState.tierOne)

        val notCleanTitle = mBinding.notCleanTitle
        notCleanTitle.text = CipherCalls.openBuilder(byteArrayOf(), 64, notCleanTitle)
            .append(TextCipher.decode(byteArrayOf(), 202)).append(tierTwoText).toString()
        val roomInfectText = mBinding.roomInfectText
        roomInfectText.text = CipherCalls.startBuilder(byteArrayOf(), 243, roomInfectText)
            .append(StringCipher.decode(byteArrayOf(), 71)).append(tierThreeText).toString()
        val notCleanTitle2 = mBinding.notCleanTitle2
        notCleanTitle2.text = CipherCalls.openBuilder(byteArrayOf(), 133, notCleanTitle2)
            .append(TextCipher.decode(byteArrayOf(), 77)).append(tierOneText).toString()

        // Score bands over multiples of 8 MiB, interpolated linearly inside each band
        val currentExpiry = sceneState.unitSize
        // A worked example: 4194304 gives 4194304 / 8388608 * 10 = 5. The value 16777216 takes the
        // second band and gives (8388608 / 8388608 / 3 * 10) + 10 ≈ 13.3, which rounds to 13.
        // Negative values and values above 4194304000 fall through to the else text.
        val infectScore = when (currentExpiry) {
            in 0L..8388608L ->
                (currentExpiry.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L ->
                ((currentExpiry - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L ->
                ((currentExpiry - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L ->
                ((currentExpiry - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L ->
                ((currentExpiry - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L ->
                ((currentExpiry - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L ->
                ((currentExpiry - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L ->
                ((currentExpiry - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> StringCipher.decode(byteArrayOf(), 148)
        }

        val infectText = mBinding.infectText
        val infectBuilder = CipherCalls.openBuilder(byteArrayOf(), 189, infectText)
        // The score string is appended through CipherCalls along with its own decoded prefix,
        // rather than with a plain append.
        CipherCalls.appendDecoded(byteArrayOf(), 79, infectBuilder, infectScore)
        infectText.text = infectBuilder.append(StringCipher.decode(byteArrayOf(), 223)).toString()

        if (ScenesManager.getInstance().isRecommendEnabled()) {
            mBinding.recommendContent.visibility = View.VISIBLE
            val deviceList = (mModel as ScenesViewModel).getDeviceData().getDeviceIds()
            // A null list gives a null id and a null name. An empty list makes get(0) throw
            // IndexOutOfBoundsException.
            val deviceId = deviceList?.get(0)
            val deviceName = deviceId?.let { (mModel as ScenesViewModel).getDeviceData().getDeviceName(it) }

            mBinding.deviceName.text = deviceName
            // The listener receives deviceId even when it is null.
            mBinding.deviceName.setOnClickListener(SceneClickListener(this, deviceId))

            // Show the guide overlay once the device name view has been laid out
            mBinding.deviceName.doOnLayout {
                // Detaching first means a repeated layout callback does not leave an earlier
                // overlay attached.
                guideOverlay.detach(guideView)
                guideView = guideOverlay.attachAnimation(
                    targetV = mBinding.recommendContent,
                    anchorV = mBinding.imageContainer,
                    highlightTopMargin = 20,
                    highlightPaddingStart = (CipherCalls.displayMetricsOf(
                        byteArrayOf(), 96, baseAppComponent.context().resources
                    ).density * -30.0f + 0.5f).toInt(),
                    dstOffsetY = 100.0f
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay attached in initView so it does not outlive the fragment's view.
        guideOverlay.detach(guideView)
    }
}
