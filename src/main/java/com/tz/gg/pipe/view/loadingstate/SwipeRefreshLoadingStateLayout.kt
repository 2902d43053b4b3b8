/*
 * Extends SwipeRefreshLayout with two state views, one for empty and one for error, inflated from
 * styled attributes, and sends taps on them to an OnReloadingListener. The views are inflated in
 * init but not added as children here. Measure and layout handle them only when they appear among
 * the children: they are sized against the padded area and centred horizontally at the top
 * padding. Saving instance state is turned off, and each refreshing change calls refreshView on
 * both state views except while state is being restored.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.common.ui.view.extensions.state.refreshView

import com.xuandroidaar.xrnctspark.R

import z.hol.loadingstate.LoadingStateLayout

open class SwipeRefreshLoadingStateLayout constructor(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    lateinit var emptyView: StateHolder
    lateinit var errorView: StateHolder

    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null
    /**
     * True only inside onRestoreInstanceState, so setRefreshing skips updateStateViews while super
     * restores and the earlier value is put back.
     */
    private var restoringState = false

    /**
     * One listener serves both state views and picks the callback by view identity; a click from
     * any other view does nothing.
     */
    private val reloadClickListener = View.OnClickListener {
        if (it == emptyView.view) {
            onReloadingListener?.onReloadEmpty()
        } else if (it == errorView.view) {
            onReloadingListener?.onReloadError()
        }
    }

    init {
        // Values not set in XML come from the theme attribute loadingStateStyle; both layouts
        // default to the same sls__layout_state_view.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)

        val emptyId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
        val errorId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)

        val inflater = LayoutInflater.from(context)
        emptyView = StateHolder(inflater.inflate(emptyId, this, false))
        errorView = StateHolder(inflater.inflate(errorId, this, false))

        emptyView.view.setOnClickListener(reloadClickListener)
        errorView.view.setOnClickListener(reloadClickListener)

        // A zero id means no icon attribute was given, so the layout's own image is kept; the text
        // attributes below follow the same rule for null or empty text.
        var resourceId: Int = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (resourceId != 0) {
            emptyView.iconView?.setImageResource(resourceId)
        }

        var text: CharSequence? = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!text.isNullOrEmpty()) {
            emptyView.textView?.text = text
        }

        resourceId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (resourceId != 0) {
            errorView.iconView?.setImageResource(resourceId)
        }

        text = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!text.isNullOrEmpty()) {
            errorView.textView?.text = text
        }

        a.recycle()

        // With both flags off, this view saves no state of its own, and the parent's save and
        // restore pass skips it.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        updateStateViews()
    }

    override fun checkLayoutParams(lp: ViewGroup.LayoutParams?): Boolean {
        return lp is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Foreign params go through the MarginLayoutParams copy constructor, which keeps width and
        // height but starts every margin at zero.
        return if (!checkLayoutParams(p)) LayoutParams(p) else p
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    fun updateStateViews() {
        emptyView.view.refreshView()
        errorView.view.refreshView()
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {

        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val parentRight = measuredWidth
        val parentBottom = measuredHeight
        for (i in 0..<childCount) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                // checkLayoutParams makes addView convert other params to this type, so this cast
                // holds for children added that way.
                val lp = child.layoutParams as LayoutParams
                val width = child.measuredWidth
                val height = child.measuredHeight

                // Centre horizontally when the child is narrower than this layout
                val space = parentRight - width
                // Example: a layout 1080 wide and a child 600 wide give space 480 and offset 240.
                // A child as wide as the layout or wider gets offset 0.
                val offset = if (space > 0) space / 2 else 0

                val childLeft = lp.leftMargin + offset
                // The top edge is fixed at the top padding plus the top margin, so the child is
                // never centred vertically.
                val childTop = paddingTop + lp.topMargin
                child.layout(childLeft, childTop, childLeft + width, childTop + height)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0..<childCount) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                val lp = child.layoutParams
                // MATCH_PARENT gets EXACTLY the padded size. Any other value gets AT_MOST, so the
                // child picks its own size within that bound, for example 1016 for a width of 1080
                // with 32 padding on each side.
                val widthFlag = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val heightFlag = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST

                val childWidth = measuredWidth - paddingLeft - paddingRight
                val childHeight = measuredHeight - paddingTop - paddingBottom

                child.measure(MeasureSpec.makeMeasureSpec(childWidth, widthFlag), MeasureSpec.makeMeasureSpec(childHeight, heightFlag))
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Keep the current refreshing state instead of the restored one
        restoringState = true
        // Keep the current value, because super may apply a refreshing flag from the saved state.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // This goes through the setRefreshing override, but restoringState is still true, so the
        // state views are not refreshed here.
        isRefreshing = refreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            updateStateViews()
        }
    }

    /**
     * Either lookup returns null when the layout has no view with that id, which is why init uses
     * safe calls on both.
     */
    class StateHolder(val view: View) {
        var textView: TextView? = null
        var iconView: ImageView? = null

        init {
            textView = view.findViewById(android.R.id.text1)
            iconView = view.findViewById(android.R.id.icon)
        }
    }
}
