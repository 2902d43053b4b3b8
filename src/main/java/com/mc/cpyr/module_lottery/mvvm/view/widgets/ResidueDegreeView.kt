/*
 * Shows a count line and an auto-lottery switch. Their defaults come from XML attributes (count
 * 50, auto on) and are applied once the child views are found. setAutoNum and applyAutoLottery
 * keep the stored values in step with the text and the switch.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.xuandroidaar.xrnctspark.R

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var residueText: AppCompatTextView
    var residueSwitch: SwitchCompat
    var autoLottery: Boolean

    /**
     * Last count passed to setAutoNum, including negative counts that leave the text unchanged.
     */
    private var exchangeLotteryNum = 50

    init {
        val viewInflater =
            View.inflate(context, R.layout.lottery_view_residue_degree, this)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ResidueDegreeView
        )
        exchangeLotteryNum = typedArray.getInt(
            R.styleable.ResidueDegreeView_exchange_lottery_num,
            50
        )
        autoLottery =
            typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        // Recycled right after both attributes are read, so it must not be used afterwards.
        typedArray.recycle()

        residueSwitch = viewInflater.findViewById(R.id.residue_degree_sv)
        residueText = viewInflater.findViewById(R.id.residue_degree_tv)

        // Must run after the findViewById calls above, since both setters write to those views.
        setAutoNum(exchangeLotteryNum)
        setAutoLottery(autoLottery)
    }


    /**
     * JvmName avoids a clash with the setter generated for the autoLottery property.
     */
    @JvmName("applyAutoLottery")
    fun setAutoLottery(autoLottery: Boolean) {
        this.autoLottery = autoLottery
        // Setting isChecked fires the switch's change listener when the state changes, so calls
        // made after setSwitchListener reach that listener.
        residueSwitch.isChecked = autoLottery
    }


    fun setAutoNum(num: Int) {
        exchangeLotteryNum = num
        // Negative counts are stored but leave the previous text shown.
        if (num >= 0) {
            // The text is the decoder's prefix with the count appended as decimal digits.
            val builder = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 144) + num

            residueText.setText(builder)
        }
    }


    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        residueSwitch.setOnCheckedChangeListener(listener)
    }
}
