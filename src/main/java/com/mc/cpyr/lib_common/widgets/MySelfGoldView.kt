/*
 * A ConstraintLayout pairing a title with a gold amount, both coloured from the tv_color
 * attribute. setGoldNum looks for a LifecycleOwner, first on this view's own tag and then up the
 * parent chain. If it finds one, it animates the gold text from the stored user gold to that value
 * plus the increment over one second. It then adds the increment to the stored total, whether or
 * not an animation ran. The stored value is read before it is updated, so the animation starts
 * from the old total.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.xuandroidaar.xrnctspark.R
import app.ads.AdLogger as LoggerFactory
import app.module.common.lib.LayoutIds
import app.module.common.lib.Styleables
import app.module.common.lib.ViewIds
import app.module.common.lib.animation.value.LifecycleValueAnimation
import app.module.common.lib.animation.value.ValueAnimation
import app.module.common.lib.data.user.UserManager
import app.module.common.lib.widgets.GoldValueListener
import ext.view.text.properties.TextViewProperties

class MySelfGoldView : ConstraintLayout {
    private val log: LoggerFactory.DispatchLogger
        get() = LoggerFactory.getLogger(MySelfGoldView::class.java.simpleName)

    var myselfTitle: AppCompatTextView

    var myselfGold: AppCompatTextView

    var color: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = View.inflate(context, LayoutIds.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(ViewIds.myself_tv)
        myselfGold = view.findViewById(ViewIds.myself_gold_tv)
        val array = context.obtainStyledAttributes(attrs, Styleables.MySelfGoldView)
        // A missing attribute gives 0, a fully transparent colour, for both texts.
        this.color = array.getColor(Styleables.MySelfGoldView_tv_color, 0)
        array.recycle()
        TextViewProperties.setTextColor(myselfTitle, color)
        TextViewProperties.setTextColor(myselfGold, color)
    }

    fun setGoldNum(gold: Float){
        // Walk up the view tree to the nearest LifecycleOwner
        var lifecycleOwner: LifecycleOwner? = getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        var currentParent = parent
        // Stops at the first owner found, or when the parent is no longer a View, such as the top
        // of the hierarchy or a null parent.
        while (lifecycleOwner == null && currentParent is View) {
            lifecycleOwner = currentParent.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            currentParent = currentParent.parent
        }
        // Without an owner, for example before the view is attached, no animation plays, but the
        // total is still updated below.
        if (lifecycleOwner != null){
            val listener = GoldValueListener(lifecycleOwner, this, gold)
            val animation: ValueAnimation = LifecycleValueAnimation(lifecycleOwner, listener)
            val usrGold = UserManager.getInstance().getUsrGold()
            // With a stored gold of 100 and gold of 25, the text animates from 100 to 125.
            animation.start(myselfGold, 1000L, usrGold, usrGold + gold)
        }
        // This runs after the start value was read, so the animation's start is not affected.
        UserManager.getInstance().setUsrGold(UserManager.getInstance().getUsrGold() + gold)
    }
}
