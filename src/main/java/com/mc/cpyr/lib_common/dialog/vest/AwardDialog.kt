/*
 * Shows a reward dialog that runs in one of two modes, taken from its arguments: an ad mode, where
 * the close button first plays an interstitial ad, and a get mode, where it just closes.
 * onActivityCreated does all the setup: it reads the arguments, records analytics events, starts
 * an overlay animation once the content has laid out, fills the title, amount and balance texts,
 * and wires both close controls. The fields awardMode, awardAmount and multiplier are shared
 * between the click handlers and the text helpers. A successful ad moves the dialog from ad mode
 * into get mode and credits the coins.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.app.di.provider.ComponentProvider
import com.xuandroidaar.xrnctspark.R
import app.ad.display.AdLoader
import app.award.dialog.BaseBindingDialog
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardBinding
import app.anim.fly.AdSourceConfig
import app.anim.fly.AnimationOverlay
import com.mc.cpyr.lib_common.manager.coin.CoinConfigManager
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.protect.codec.string.bytes.SceneStringDecoder
import com.protect.text.span.ByteStringDecoderB
import com.stats.sdk.event.WinMsgCountCommand
import com.stats.sdk.event.config.FeatureSwitch
import common.utils.ktx.ext.createLazy
import common.utils.ktx.ext.dp2px
import es.dmoral.toasty.Toasty
import security.strings.StringDecoder

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<LibcommonDialogAwardBinding>() {
    companion object {
        private const val AWARD_MODE_AD = 1
        private const val AWARD_MODE_GET = 2

        init {
            // Decoded once when the class loads; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 57)
            SceneStringDecoder.decode(byteArrayOf(), 72)
            SceneStringDecoder.decode(byteArrayOf(), 190)
        }
    }

    /**
     * Built lazily, so the overlay exists only once the layout listener first asks for it.
     */
    private val viewModel by createLazy {
        AnimationOverlay()
    }

    /**
     * The starting mode is ad mode, and it changes only after a successful interstitial. Every
     * branch in the click handlers and text helpers checks this field.
     */
    private var awardMode = AWARD_MODE_AD
    /**
     * Stays at 0 when there are no arguments or the amount key is missing, because the current
     * value is passed as the default.
     */
    private var awardAmount = 0f
    /**
     * Read from CoinConfigManager in onActivityCreated. Until then it stays 1, so a reward is
     * never multiplied before setup.
     */
    private var multiplier = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogAwardBinding {
        return LibcommonDialogAwardBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            awardAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 243), awardAmount)
            // The default of 1 equals AWARD_MODE_AD, so missing arguments leave the dialog in ad
            // mode.
            awardMode = it.getInt(StringDecoder.decode(byteArrayOf(), 188), 1)
        }

        if (AWARD_MODE_AD == awardMode) {
            WinMsgCountCommand.track(SceneStringDecoder.decode(byteArrayOf(), 66))
        } else {
            // In get mode the event depends on the Source ordinal. Ordinals other than 3, 4, 5 and
            // 9 record nothing.
            AdSourceConfig.loadSource { source: Source ->
                // Tracks the source by its ordinal.
                when (source.ordinal) {
                    3 -> WinMsgCountCommand.track(SceneStringDecoder.decode(byteArrayOf(), 82))
                    4 -> WinMsgCountCommand.track(SceneStringDecoder.decode(byteArrayOf(), 159))
                    5 -> WinMsgCountCommand.track(StringDecoder.decode(byteArrayOf(), 20))
                    9 -> {
                        // XOR-decodes the bytes in place.
                        val bytes = byteArrayOf()
                        var index = 24
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (123 xor bytes[0].toInt()).toByte()
                        WinMsgCountCommand.track(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }

        val mCoinConfigManager = CoinConfigManager
        multiplier = mCoinConfigManager.getInstance().getMultiple()

        getBinding().contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the overlay starts on the first layout
                // pass only and not on later relayouts.
                v.removeOnLayoutChangeListener(this)

                // The overlay starts relative to the close button's centre. For example, with a
                // 300 px wide button and dp2px(40) returning 120, startX is 150 − 120 = 30.
                val startX = getBinding().closeButton.width / 2 - requireActivity().dp2px(40)
                val startY = requireActivity().dp2px(10)

                viewModel.showOverlay(getBinding().contentLayout, getBinding().closeButton, startX, startY)
            }
        })

        // The countdown close control always ends the dialog with result code -3, whatever the
        // mode. The tracking runs inside the loadSource callback.
        getBinding().countDownCloseView.setOnClickListener {
            AdSourceConfig.loadSource { source: Source ->
                if (AWARD_MODE_AD == awardMode) {
                    WinMsgCountCommand.track(StringDecoder.decode(byteArrayOf(), 85))
                } else {
                    // Tracks the source by its ordinal.
                    when (source.ordinal) {
                        3 -> WinMsgCountCommand.track(StringDecoder.decode(byteArrayOf(), 146))
                        4 -> WinMsgCountCommand.track(StringDecoder.decode(byteArrayOf(), 129))
                        5 -> WinMsgCountCommand.track(SceneStringDecoder.decode(byteArrayOf(), 101))
                        9 -> {
                            // XOR-decodes the bytes in place.
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (213 xor bytes[0].toInt()).toByte()
                            WinMsgCountCommand.track(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
            // The result is set before dismissing so that it is in place when the dialog is
            // dismissed.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        val showGetCoinState = AWARD_MODE_GET == awardMode

        val mCoinViewModel = CoinConfigManager
        mCoinViewModel.getInstance().formatAmount(awardAmount * 2)

        // At startup the title depends on the mode. The amount text never uses the forced
        // multiplier yet, so in get mode it shows the plain amount.
        updateActionText(showGetCoinState)
        updateAmountText(false)

        val coinViewModel = CoinConfigManager.getInstance()
        coinViewModel.refreshBalance()
        setBalanceText(coinViewModel.formatAmount(coinViewModel.getBalance()))
        // In get mode one tap closes the dialog. In ad mode the tap shows an interstitial instead,
        // and the dialog stays open.
        getBinding().closeButton.setOnClickListener {
            if (AWARD_MODE_GET == awardMode) {
                AdSourceConfig.loadSource { source: Source ->
                    // Tracks the source by its ordinal.
                    when (source.ordinal) {
                        3 -> WinMsgCountCommand.track(StringDecoder.decode(byteArrayOf(), 18))
                        4 -> WinMsgCountCommand.track(SceneStringDecoder.decode(byteArrayOf(), 12))
                        5 -> WinMsgCountCommand.track(SceneStringDecoder.decode(byteArrayOf(), 103))
                        9 -> {
                            // XOR-decodes the bytes in place.
                            val bytes = byteArrayOf()
                            var index = 35
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (84 xor bytes[0].toInt()).toByte()
                            WinMsgCountCommand.track(String(bytes, Charsets.UTF_8))
                        }
                    }
                }

                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            WinMsgCountCommand.track(StringDecoder.decode(byteArrayOf(), 120))
            AdLoader.loadInterstitial(
                SceneStringDecoder.decode(byteArrayOf(), 206),
                childFragmentManager,
            ) { status: AdStatus ->
                when (status.ordinal) {
                    // On status ordinal 5 the dialog switches to get mode before updating the
                    // texts, so updateAmountText hides amountText and shows the multiplied total.
                    // With awardAmount 10 and multiplier 3, 30 coins are shown and credited. A
                    // second tap then takes the get-mode branch and dismisses.
                    5 -> {
                        awardMode = AWARD_MODE_GET
                        updateActionText(true)
                        val coins = awardAmount * multiplier
                        updateAmountText(true)

                        val coinViewModel = CoinConfigManager.getInstance()
                        coinViewModel.refreshBalance()
                        // The balance text is set before addCoins runs below.
                        setBalanceText(coinViewModel.formatAmount(coinViewModel.getBalance()))

                        val viewModel = CoinConfigManager
                        viewModel.getInstance().addCoins(coins)
                    }

                    // On status ordinal 7 an error toast is shown through the application context,
                    // and the dialog stays in ad mode. Other statuses do nothing.
                    7 -> {
                        val message = getString(R.string.get_award_err)
                        val application = ComponentProvider.baseAppComponent.application()
                        Toasty.custom(
                            application,
                            message,
                            AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, R.color.infoColor),
                            ContextCompat.getColor(application, R.color.defaultTextColor),
                            0,
                            true,
                            true
                        ).show()
                    }
                }
            }
        }

        // A banner ad is placed in adContainer with this dialog passed as the host. Its result
        // callback is empty.
        AdLoader.showBanner(
            SceneStringDecoder.decode(byteArrayOf(), 203),
            getBinding().adContainer,
            this
        ) {

        }
    }

    /**
     * The countdown timer is cancelled and cleared before the view goes away, so it stops ticking
     * into a destroyed view.
     */
    override fun onDestroyView() {
        val closeView = getBinding().countDownCloseView
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    /**
     * When the argument is true, the title gets one text and its compound drawables are removed.
     * Otherwise it gets another text, with extra decoded text appended only while FeatureSwitch is
     * disabled.
     */
    private fun updateActionText(showContinueText: Boolean) {
        if (showContinueText) {
            getBinding().titleText.text = StringDecoder.decode(byteArrayOf(), 177)
            getBinding().titleText.setCompoundDrawables(null, null, null, null)
        } else {
            var text = StringDecoder.decode(byteArrayOf(), 121)
            if (!FeatureSwitch.isEnabled()) {
                text = ByteStringDecoderB.appendDecoded(byteArrayOf(), 185, StringBuilder(), text)
            }
            getBinding().titleText.text = text
        }
    }

    /**
     * The base amount is multiplied in ad mode and left plain in get mode. Passing true forces the
     * multiplied value in either mode. With awardAmount 10 and multiplier 3, ad mode gives 30, get
     * mode gives 10, and get mode with force gives 30.
     */
    private fun updateAmountText(forceMultiplier: Boolean) {
        val rawAmount = if (AWARD_MODE_AD == awardMode) {
            CoinConfigManager.getInstance().formatAmount(awardAmount * multiplier)
        } else {
            CoinConfigManager.getInstance().formatAmount(awardAmount)
        }
        var totalAmount = rawAmount
        if (forceMultiplier) {
            totalAmount = CoinConfigManager.getInstance().formatAmount(awardAmount * multiplier)
        }

        // amountText is visible only in ad mode and always shows the unmultiplied awardAmount,
        // while awardText carries the total.
        getBinding().amountText.visibility = if (AWARD_MODE_AD == awardMode) View.VISIBLE else View.GONE
        getBinding().amountText.text = StringDecoder.decode(byteArrayOf(), 35) + awardAmount
        val prefix = if (AWARD_MODE_AD == awardMode) {
            StringDecoder.decode(byteArrayOf(), 255)
        } else {
            StringDecoder.decode(byteArrayOf(), 130)
        }
        val awardText = StringBuilder().append(prefix).append(totalAmount).append('\u5143').toString()
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 38))
        val spannable = SpannableString(awardText)
        // Styling is skipped when the parsed colour is 0. Otherwise the size and colour spans
        // cover the first place where totalAmount appears in awardText, and that place could be
        // inside the prefix if the prefix holds the same digits.
        if (highlightColor != 0) {
            val start = awardText.indexOf(totalAmount)
            if (start >= 0) {
                val end = totalAmount.length + start
                // The span sets the amount to 39, with the second argument true meaning the size
                // is read in density-independent pixels.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, end, 33)
                ByteStringDecoderB.setColorSpan(highlightColor, spannable, start, totalAmount.length + start, 33)
            }
        }
        getBinding().awardText.text = spannable
    }

    /**
     * The balance text is a fixed decoded prefix followed by the formatted amount the caller
     * passes in.
     */
    private fun setBalanceText(amount: String) {
        getBinding().balanceText.text = SceneStringDecoder.decode(byteArrayOf(), 54) + amount
    }
}
