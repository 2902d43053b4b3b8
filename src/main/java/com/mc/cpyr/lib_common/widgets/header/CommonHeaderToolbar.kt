/*
 * A header bar that inflates its layout through data binding, reads a background drawable and an
 * integer theme from XML attributes, and uses the theme to decide whether the wallet and theme
 * views are shown. Clicks on both child views go to listener objects built with this toolbar, and
 * the callbacks are supplied afterwards through setToolbarListener. The embedded wallet view is
 * exposed for balance updates and as an anchor view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding

class CommonHeaderToolbar : ConstraintLayout {
    interface ToolbarListener {
        fun onWalletClick()
        fun onBackClick()
    }

    private var toolbarBackground: Drawable
    private var theme: Int = 0
    lateinit var toolbarListener: ToolbarListener

    private val binding: ToolbarBinding
    val walletView: CommonUserWalletView
        get() = binding.walletView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val from = LayoutInflater.from(getContext())

        binding = DataBindingUtil.inflate(from, R.layout.libcommon_view_toolbar, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // A missing background attribute falls back to plain white.
        toolbarBackground = typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        theme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)

        // Theme 0 hides the wallet, theme 2 hides the theme view
        binding.walletView.visibility = if (theme != 0) View.VISIBLE else View.GONE
        binding.themeView.visibility = if (theme == 2) View.GONE else View.VISIBLE
        binding.backgroundView.background = toolbarBackground

        typedArray.recycle()

        binding.themeView.setOnClickListener(ToolbarClickListener(this))
        binding.walletView.setOnClickListener(ToolbarBackClickListener(this))

    }

    /**
     * The public lateinit property already generates a setter named setToolbarListener with the
     * same JVM signature, so this method is renamed for the JVM. Java callers use
     * applyToolbarListener.
     */
    @JvmName("applyToolbarListener")
    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    // The wallet, where won coins fly to.
    fun getAnchorView(): View = binding.walletView

    fun setWalletBalance(gold: Float) {
        binding.walletView.setUserGold(gold)
    }
}
