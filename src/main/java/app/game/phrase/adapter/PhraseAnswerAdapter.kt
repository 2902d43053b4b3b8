/*
 * Shows a nullable list of Label answers as rows with an icon and a text, and passes row clicks to
 * an optional listener. Binding writes the row position into level, sets the text, and picks the
 * selected or normal icon from enabled. Clicks go through setOnDebouncedClickListener, and each
 * one looks up its item in the current items list at layoutPosition.
 */
package app.game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.phrase.core.data.model.Label
import app.route.nav.setOnDebouncedClickListener

class PhraseAnswerAdapter(var items: MutableList<Label>?) : RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder>() {
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val label = items?.get(position)
        // keep the bound adapter position on the item
        if (label!=null) {
            label.level = position
        }
        holder.text.text = label?.text
        // Comparing with true sends both a null label and enabled == false to the normal icon.
        if (label?.enabled == true) {
            holder.icon.setImageResource(R.drawable.phrase_icon_answer_sel)
        } else {
            holder.icon.setImageResource(R.drawable.phrase_icon_answer_nor)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    /**
     * listener is read at each click, so it can be set or swapped after holders exist. While it is
     * null, clicks do nothing.
     */
    var listener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: Label?)
    }

    /**
     * The holder is inner so onClick can reach the adapter's listener and items.
     */
    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        var text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        init {
            view.setOnDebouncedClickListener(this)
        }

        override fun onClick(view: View) {
            listener?.onItemClick(view, layoutPosition,items?.get(layoutPosition))
        }
    }
}
