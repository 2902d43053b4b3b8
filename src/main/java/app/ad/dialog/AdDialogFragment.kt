/*
 * Shows an ad inside a full-screen dialog with no dimming and reports the outcome through a
 * ResultCallback. Callers build it with show, newInstance or create, which store a serializable
 * Config in the fragment arguments and attach a callback. In onViewCreated it sets immersive
 * window flags and logs the request. It then either dismisses early with result code -2 or passes
 * the ad container to AdLoaderImpl.loadAd. Loader results go to the callback until a status with
 * ordinal 6 or higher clears it, and a callback still set at dismissal receives one AdStatus.ERROR
 * result.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.model3.ResultCallback
import ad.loader.request.AdLoaderImpl
import app.ui.host.ViewGroupHost
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import com.xuandroidaar.xrnctspark.R
import app.ad.open.databinding.OpenDialogAdBinding
import app.core.util.ReportLogger
import app.core.builder.codec.BuilderStringDecoder
import app.core.text.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.text.ByteStringDecoder
import app.common.base.ui.dialog.BaseDialogFragment
import java.io.Serializable

class AdDialogFragment : BaseDialogFragment() {
    /**
     * Each read takes the Config from the arguments, so it survives fragment recreation. The
     * setter replaces the whole arguments Bundle with one that holds only the Config.
     */
    private var args: Config
        @JvmName("config") get() = requireArguments().getSerializable(ARGS) as Config
        set(value) { arguments = Bundle().apply { putSerializable(ARGS, value) } }
    private lateinit var binding: OpenDialogAdBinding
    /**
     * Kept only in memory, so a recreated fragment has no callback and reports nothing.
     */
    private var callback: ResultCallback<AdResult>? = null

    companion object {
        private const val ARGS = "config"

        init {
            StringDecoder.decode(byteArrayOf(), 132)
        }

        /**
         * The rewarded flag also sets isFullscreen, and isPreload is always false. For example,
         * show("x", callback = c) builds Config("x", true, false, true).
         */
        fun show(
            adId: String,
            isRewarded: Boolean = true,
            callback: ResultCallback<in AdStatus>
        ): AdDialogFragment {
            return create(
                Config(
                    adId = adId,
                    isRewarded = isRewarded,
                    isPreload = false,
                    isFullscreen = isRewarded
                ),
                AdStatusConsumer(callback)
            )
        }

        fun newInstance(config: Config, callback: ResultCallback<in AdResult>?): AdDialogFragment {
            return AdDialogFragment().apply {
                args = config
                // Adapts a callback declared for `in AdResult` to a plain
                // ResultCallback<AdResult>. A null callback leaves the field null.
                this.callback = callback?.let { ResultCallback<AdResult> { result -> it.accept(result) } }
            }
        }

        fun create(
            config: Config,
            callback: ResultCallback<AdResult>
        ): AdDialogFragment {
            return AdDialogFragment().apply {
                args = config
                this.callback = callback
            }
        }
    }

    /**
     * Passes only result.status on to the delegate.
     */
    class AdStatusConsumer(
        private val delegate: ResultCallback<in AdStatus>
    ) : ResultCallback<AdResult> {
        override fun accept(result: AdResult) {
            delegate.accept(result.status)
        }
    }

    /**
     * Only the four constructor values count in equals, hashCode and destructuring, but Java
     * serialization still carries the var fields.
     */
    data class Config(
        val adId: String,
        val isRewarded: Boolean,
        val isPreload: Boolean,
        val isFullscreen: Boolean
    ) : Serializable {
        var title: String? = null
        var subtitle: String? = null
        var fromCache = false
        var cancelable = true
        var adShown = false
        var extraKey: String? = null
        var extraValue: String? = null
        var primaryOption: String? = null
        var secondaryOption: String? = null

        val id: String
            get() = adId
    }

    override fun getTheme() = R.style.OpenThemeDialog_Full
    override fun getDialogBackground(): Drawable =
        resources.getDrawable(android.R.color.transparent, null)!!

    /**
     * 实现这个进行操作
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = OpenDialogAdBinding.inflate(inflater, container, false)
        // The fullscreenView overlay is shown only when isFullscreen is set.
        if (args.isFullscreen) binding.fullscreenView.visibility = View.VISIBLE
        else binding.fullscreenView.visibility = View.GONE
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            window?.setDimAmount(0F)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only if no final status cleared the callback first. It sends one ERROR result whose
        // placementId text depends on fromCache.
        callback?.run {
            val msg = if (args.fromCache) ByteStringDecoder.decode(byteArrayOf(), 86)
            else StringDecoder.decode(byteArrayOf(), 158)
            val result = AdResult(
                data = AdRequest(args.adId),
                status = AdStatus.ERROR,
                placementId = msg
            )
            accept(result)
        }
        // Clearing the callback stops any later delivery to it after the dialog is gone.
        callback = null
    }

    /**
     * 实现这个在view创建完成后进行操作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (Build.VERSION.SDK_INT >= 28) {
                window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // Changes to the attributes object take effect only after it is assigned back
                    // to the window.
                    window.attributes = this
                }
            }
        }
        // Takes component1 and component2 of the Config, which are adId and isRewarded.
        val (adId, rewarded) = args
        val tag = ByteStringDecoder.decode(byteArrayOf(), 81)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 163, builder, adId)
        ReportLogger.logInfo(
            tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 39)).append(rewarded).toString()
        )
        // Rewarded ads skip the readiness check. For example, with rewarded false and isReady
        // false, loadDefaultAd runs for a later attempt, but this dialog still closes with -2.
        var shouldStart = true
        if (adId.isEmpty()) {
            ReportLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 78),
                StringDecoder.decode(byteArrayOf(), 159)
            )
            shouldStart = false
        } else if (!rewarded && !AdLoaderImpl.instance.isReady(adId)) {
            ReportLogger.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 216),
                StringDecoder.decode(byteArrayOf(), 22)
            )
            // 预加载一下
            AdLoaderImpl.instance.loadDefaultAd(adId)
            shouldStart = false
        }
        if (!shouldStart) {
            setResultCode(-2)
            // Also triggers onDismiss, so a caller's callback gets the ERROR result.
            dismissAllowingStateLoss()
        } else {
            AdLoaderImpl.instance.loadAd(
                adId,
                ViewGroupHost(binding.adContainer),
                this,
                { result ->
                    callback?.accept(result)
                    // Depends on the declaration order of AdStatus, so reordering that enum
                    // changes which statuses clear the callback.
                    if (result.status.ordinal >= 6) callback = null
                },
                { dismissAllowingStateLoss() }
            )
        }
    }

    fun getRequestCode() = 0x31
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    fun getArgs(): Config = args

    /**
     * Forwards the code to the base class setResultCode, the same path the early exit uses with
     * -2.
     */
    fun deliverResult(code: Int) = setResultCode(code)
}
