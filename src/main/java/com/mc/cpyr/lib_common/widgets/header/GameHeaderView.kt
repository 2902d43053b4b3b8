/*
 * A header widget that inflates a data-bound layout into itself on construction, then passes text,
 * colors, backgrounds, an icon and click listeners on to the bound child views. The binding is
 * assigned in init, so every setter can be called right after construction.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.lib_common.databinding.FragmentHeaderBinding

class GameHeaderView(context: Context) : ConstraintLayout(context, null, 0) {
    lateinit var binding: FragmentHeaderBinding

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the inflated views become children of this layout. Otherwise the
        // header would stay empty.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.libcommon_fragment_header,
            this,
            true
        )
    }

    fun getView(): ViewGroup = this

    /**
     * The title, money and subtitle texts get the same color. The go2Cornucopia text is left as it
     * is.
     */
    fun setTxColor(color: Int) {
        binding.titleText.setTextColor(color)
        binding.moneyText.setTextColor(color)
        binding.subtitleText.setTextColor(color)
    }

    /** Sets the background of the image area from a color resource id. */
    fun setImageBackgroundColor(i: Int) {
        // getColor resolves a resource id, so passing a raw color int here throws instead.
        binding.imageBackground.setBackgroundColor(binding.imageBackground.context.resources.getColor(i))
    }

    /**
     * Takes a drawable or color resource id and replaces any background set through
     * setImageBackgroundColor.
     */
    fun setImageBackground( i: Int) {
        binding.imageBackground.setBackgroundResource(i);
    }

    fun setGo2CornucopiaClickListener(listener: OnClickListener) {
        binding.go2Cornucopia.setOnClickListener(listener)
    }

    fun setGo2CornucopiaText(text: String) {
        binding.go2Cornucopia.text = text
    }

    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setGo2CornucopiaBackground(id:Int){
        binding.go2Cornucopia.setBackgroundResource(id)
    }

    fun setMoney(money: String) {
        binding.moneyText.text = money
    }

    fun setWithdrawClickListener(listener: OnClickListener) {
        binding.withdraw.setOnClickListener(listener)
    }
}
