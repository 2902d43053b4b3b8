/*
 * A header view that shows the junk-scan state for each bound Slot, driven by the slot's index.
 * createView inflates the layout, keeps the data binding and attaches a Lottie listener. Each bind
 * then either loops the scanning animation (100/101), styles the result by junk level (105), or
 * builds a randomly chosen summary line (102). lastState and lastSize carry the previous bind's
 * index and snapshot value into the next one, so the order of binds changes what is shown.
 * hideAndNotify and the onSmallSize callback report a result below about 1,000 KiB to the owner.
 */
package app.cleanup.junk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import kotlin.random.Random
import app.cylelor.ui.model.AddressRecord
import app.model3.Slot
import app.model3.Snapshot
import app.share.ui.colorText
import app.share.ui.getFreeStoragePercent
import app.storage.files.ScopeHelper
import com.xuandroidaar.xrnctspark.R
import app.cleanup.databinding.HeaderBinding
import app.common.utils.FileSizeFormatter
import app.common.utils.ThemeUtils
import app.scene.strings.SceneStringDecoder
import app.support.strings.StringDecoder
import androidx.databinding.DataBindingUtil

/**
 * headerType selects the toolbar title in bind, and onSmallSize is invoked only from
 * hideAndNotify.
 */
internal class JunkHeaderView(
    context: Context,
    var headerType: Int,
    var onSmallSize: () -> Unit
) : BaseViewContainer<Slot>(context) {

    /**
     * Assigned in createView, so bind and updateSummary must run only after createView.
     */
    lateinit var binding: HeaderBinding

    /**
     * firstName is used as the Lottie image-assets folder and lastName as the animation file; when
     * this is null both are passed as null.
     */
    var animInfo: AddressRecord? = null

    /**
     * Index of the previous Slot, written at the end of every bind, whatever the index was.
     */
    var lastState = 0

    /**
     * Snapshot timestamp value from the previous bind, or 0 when that slot had no snapshot.
     */
    var lastSize = 0L

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        setupView(view)
        val viewBinding: ViewDataBinding? = DataBindingUtil.bind(rootView)
        // The listener removes every animator listener on the view, itself included, once the
        // animation ends or is cancelled.
        binding = viewBinding!! as HeaderBinding
        binding.headerLayout.root.setBackgroundResource(android.R.color.transparent)
        binding.lottieView.addAnimatorListener(LottieEndListener(binding.lottieView))
        return rootView
    }

    @SuppressLint("SetTextI18n")
    override fun bind(context: Context, item: Slot) {
        val toolbar = binding.headerLayout.toolbar
        // Only types 4 and 2 set a title; any other value keeps the title the toolbar already has.
        when (headerType) {
            4 -> toolbar.title = SceneStringDecoder.decodeString(byteArrayOf(),61)
            2 -> toolbar.title = SceneStringDecoder.decodeString(byteArrayOf(),79)
        }
        toolbar.setNavigationOnClickListener(BaseController(this,context))
        when (item.index) {
            100, 101 -> {
                // The loop is left as it is while the previous slot was 101; after any other
                // index, including 100, the animation is configured again and restarted.
                if (lastState == 101) {
                    // do nothing
                } else {
                    binding.lottieView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        imageAssetsFolder = animInfo?.firstName
                        setAnimation(animInfo?.lastName)
                        playAnimation()
                    }
                    binding.titleText.text = StringDecoder.decodeString(byteArrayOf(),76)
                    binding.summaryView.visibility = View.GONE
                }
            }
            105 -> {
                val snapshot = item.snapshot
                val lastStorageSize = snapshot?.timestamp ?: 0L
                // Previous value minus current; for example, 500 then 200 gives 300, and a first
                // bind with lastSize 0 gives a negative value.
                val deltaSize = lastSize - lastStorageSize
                var lastSysSize = 0L
                // the last entry of type 1 wins
                snapshot?.items?.forEach { item ->
                    if (1 == item.type) {
                        lastSysSize = item.timestamp
                    }
                }
                // Ordinal 0 hides the summary, while 1 and 2 pick a background and summary text;
                // any other ordinal changes nothing.
                when (TxUiHelper.getJunkLevel(lastSysSize).ordinal) {
                    0 -> {
                        hideAndNotify(lastStorageSize)
                    }
                    1 -> {
                        binding.container.setBackgroundResource(ThemeUtils.headerBackground(this.context))
                        binding.titleText.text = TxUiHelper.getTitleText(deltaSize, lastStorageSize)
                        binding.summaryView.text = StringDecoder.decodeString(byteArrayOf(),39)
                    }
                    2 -> {
                        binding.container.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.titleText.text = TxUiHelper.getTitleText(deltaSize, lastStorageSize)
                        binding.summaryView.text = StringDecoder.decodeString(byteArrayOf(),237)
                    }
                }
            }
            102 -> {
                // A null snapshot skips the update; otherwise the summary is built inside the
                // block passed to ScopeHelper.launch.
                ScopeHelper.launch { item.snapshot?.let { updateSummary(it) } }
            }
        }
        lastState = item.index
        lastSize = item.snapshot?.timestamp ?: 0L
    }

    @SuppressLint("SetTextI18n")
    fun hideAndNotify(lastSize: Long) {
        binding.titleText.text = SceneStringDecoder.decodeString(byteArrayOf(),22)
        binding.summaryView.visibility = View.GONE
        // 1000 * 1024 = 1,024,000, so a value of 1,023,999 fires onSmallSize and 1,024,000 does
        // not.
        if (lastSize < 1000 * 1024) {
            onSmallSize()
        }
    }

    fun updateSummary(snapshot: Snapshot) {
        // Counts children across all items, with null items or null children counting as zero, so
        // it is a number of entries, not a size.
        val allItemCost = snapshot.items?.sumOf { (it.children?.size ?: 0).toLong() } ?: 0L
        val allCost = snapshot.timestamp
        val builder = SpannableStringBuilder()
        // The upper bound is exclusive, so one of three formats is picked with equal chance on
        // each call.
        when(Random.nextInt(1, 4)) {
            1 -> TxUiHelper.appendSizeText(builder, allCost)
            2 -> {
                // Whole multiples of 20 MiB (20,971,520); for example, 50 MiB gives 2, and
                // anything below 20 MiB falls back to the plain size text.
                val size = allCost / (1024 * 1024 * 20)
                if (size < 1) {
                    TxUiHelper.appendSizeText(builder, allCost)
                } else {
                    builder.append(StringDecoder.decodeString(byteArrayOf(),144))
                        .append(colorText(
                            "${FileSizeFormatter.formatNumber(allCost)}${FileSizeFormatter.formatUnit(allCost)}",
                            Color.parseColor(StringDecoder.decodeString(byteArrayOf(),2))
                        ))
                        .append(colorText(SceneStringDecoder.decodeString(byteArrayOf(),13), Color.parseColor(StringDecoder.decodeString(byteArrayOf(),164))))
                        .append(StringDecoder.decodeString(byteArrayOf(),240))
                        .append(colorText(
                            StringDecoder.decodeString(byteArrayOf(),214),
                            Color.parseColor(SceneStringDecoder.decodeString(byteArrayOf(),105))
                        ))
                        .append(colorText(size.toString(), Color.parseColor(StringDecoder.decodeString(byteArrayOf(),245))))
                        .append(colorText(StringDecoder.decodeString(byteArrayOf(),51), Color.parseColor(StringDecoder.decodeString(byteArrayOf(),88))))
                }
            }
            // This format shows the child count from allItemCost and the free-storage percentage,
            // not the byte total.
            3 -> builder.append(SceneStringDecoder.decodeString(byteArrayOf(),221))
                    .append(colorText("$allItemCost", Color.parseColor(StringDecoder.decodeString(byteArrayOf(),19))))
                    .append(colorText(StringDecoder.decodeString(byteArrayOf(),179), Color.parseColor(StringDecoder.decodeString(byteArrayOf(),116))))
                    .append(StringDecoder.decodeString(byteArrayOf(),209))
                    .append(colorText(
                        StringDecoder.decodeString(byteArrayOf(),221),
                        Color.parseColor(StringDecoder.decodeString(byteArrayOf(),237))
                    ))
                    .append(colorText(
                        "${getFreeStoragePercent()}",
                        Color.parseColor(SceneStringDecoder.decodeString(byteArrayOf(),44))
                    ))
        }
        binding.titleText.text = builder
    }

    /**
     * Detaches all listeners on the end or cancel of a single run, so later runs of the same view
     * get no callbacks unless a listener is added again.
     */
    class LottieEndListener(private val lottieView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.removeAllAnimatorListeners()
        }
    }
}
