/*
 * Binds SceneOrder items into rows that show an icon, a name, a status label, a progress bar and a
 * value text. For each row, bindData picks one of three states: loading (showLoading), measured
 * (status text and number from priority), or fallback (bindDelayValue). The adapter-level
 * delayEnabled flag is read by every holder at bind time. getDelayColor supplies the same priority
 * color bands to both the measured and fallback paths.
 */
package app.home.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.util.text.codec.TextCodec
import app.ui.base.binding.BindingAdapter
import com.xuandroidaar.xrnctspark.R
import app.ui.home.databinding.ScenesItemHostDelayBinding
import app.model2.SceneOrder
import strings.codec.StringCodec

/**
 * Adapter that shows each host's delay as color-coded text.
 */
class SceneHostDelayAdapter :
    BindingAdapter<SceneOrder>() {

    /**
     * When false, every row takes the fallback path with the status label hidden. It is a plain
     * property, so changing it alters only rows bound afterwards.
     */
    var delayEnabled = false

    interface OnItemClickListener<T> : app.gallery.base.adapter.listener.ItemClickListener<T>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        HostDelayHolder(inflater.inflate(R.layout.scenes_item_host_delay, parent, false))

    /**
     * The click listener is attached once per view in init, and layoutPosition is read at click
     * time, so a recycled view reports its current row.
     */
    inner class HostDelayHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            (binding as ScenesItemHostDelayBinding).tvStatus.setOnClickListener {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as SceneOrder)
            }
        }

        override fun bindData(data: SceneOrder) {
            val logo = (binding as ScenesItemHostDelayBinding).ivIcon
            // data.index is passed directly as a drawable resource id.
            logo.setImageResource(data.index)

            val title = (binding as ScenesItemHostDelayBinding).tvName
            title.text = data.tag

            if (!delayEnabled) {
                bindDelayValue(data)
                return
            }

            // 1 shows the loading state, 2 shows the measured delay, anything else the fallback label
            when (data.revision) {
                1 -> {
                    showLoading()
                    return
                }
                // Unit does nothing, so only this case falls through to the measured rendering
                // below.
                2 -> Unit
                else -> {
                    bindDelayValue(data)
                    return
                }
            }

            val priority = data.priority
            // A negative priority counts as having no measurement. For example, -1 goes to the
            // fallback branch, while 0 continues into the 0..30 tier.
            if (priority <= -1) {
                bindDelayValue(data)
                return
            }

            // Show text with color based on latency
            val tv = (binding as ScenesItemHostDelayBinding).tvStatus
            // The tier bounds match getDelayColor's bands. For example, priority 75 gets the <=
            // 100 text and the 51..100 green.
            tv.text = when {
                priority < 0 -> StringCodec.decode(byteArrayOf(), 196)
                priority <= 30 -> StringCodec.decode(byteArrayOf(), 189)
                priority <= 50 -> TextCodec.decode(byteArrayOf(), 92)
                priority <= 100 -> TextCodec.decode(byteArrayOf(), 238)
                priority <= 200 -> StringCodec.decode(byteArrayOf(), 205)
                priority <= 500 -> TextCodec.decode(byteArrayOf(), 91)
                else -> TextCodec.decode(byteArrayOf(), 31)
            }
            // Visibility is set explicitly because a recycled view may still be hidden from a
            // loading or disabled bind.
            tv.visibility = View.VISIBLE
            tv.setTextColor(getDelayColor(priority, tv))
            // Clears any background the view had.
            tv.background = null // No background pill

            (binding as ScenesItemHostDelayBinding).progressBar.visibility = View.GONE

            // Show the numeric delay value
            val dv = (binding as ScenesItemHostDelayBinding).tvDelay
            // Shows the raw priority number in the primary text color.
            dv.text = priority.toString()
            dv.setTextColor(
                ResourcesCompat.getColor(
                    dv.resources,
                    R.color.primaryTextColor,
                    null
                )
            )
            dv.visibility = View.VISIBLE
        }

        /**
         * Bind the fallback delay label with color coding.
         */
        fun bindDelayValue(data: SceneOrder) {
            // When enabled, the label still gets a priority color. For a priority of -1, that
            // falls into getDelayColor's else band, which is textRed.
            if (delayEnabled) {
                val tv = (binding as ScenesItemHostDelayBinding).tvStatus
                tv.text = StringCodec.decode(byteArrayOf(), 96)
                tv.visibility = View.VISIBLE
                tv.setTextColor(getDelayColor(data.priority, tv))
            } else {
                (binding as ScenesItemHostDelayBinding).tvStatus.visibility = View.GONE
            }
            (binding as ScenesItemHostDelayBinding).progressBar.visibility = View.GONE
            // In this state the value text is always drawn in textRed, unlike the measured path.
            val dv = (binding as ScenesItemHostDelayBinding).tvDelay
            dv.text = StringCodec.decode(byteArrayOf(), 211)
            dv.setTextColor(
                ResourcesCompat.getColor(
                    dv.resources,
                    R.color.textRed,
                    null
                )
            )
            dv.visibility = View.VISIBLE
        }

        /**
         * tvStatus uses INVISIBLE rather than GONE, so it keeps its layout space while the
         * progress bar shows.
         */
        fun showLoading() {
            (binding as ScenesItemHostDelayBinding).tvStatus.visibility = View.INVISIBLE
            (binding as ScenesItemHostDelayBinding).progressBar.visibility = View.VISIBLE
            val dv = (binding as ScenesItemHostDelayBinding).tvDelay
            dv.text = StringCodec.decode(byteArrayOf(), 132)
            dv.setTextColor(
                ResourcesCompat.getColor(
                    dv.resources,
                    R.color.primaryTextColor,
                    null
                )
            )
        }
    }

    /**
     * Maps priority to colors in inclusive bands. Values below 0 and above 500 both reach the else
     * branch. For example, 250 gives red_f47f6f and 600 gives textRed.
     */
    private fun getDelayColor(yValue: Int, view: View): Int {
        val mContext = view.context
        val res: Resources = mContext.resources
        return when (yValue) {
            in 0..30 -> ResourcesCompat.getColor(res, R.color.green_15b464, null)
            in 31..50 -> ResourcesCompat.getColor(res, R.color.green_60c48b, null)
            in 51..100 -> ResourcesCompat.getColor(res, R.color.green_7acc9c, null)
            in 101..200 -> ResourcesCompat.getColor(res, R.color.red_f59285, null)
            in 201..500 -> ResourcesCompat.getColor(res, R.color.red_f47f6f, null)
            else -> ResourcesCompat.getColor(res, R.color.textRed, null)
        }
    }
}
