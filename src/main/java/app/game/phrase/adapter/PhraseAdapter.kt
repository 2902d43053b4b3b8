/*
 * Shows a nullable list of Attribute items as RecyclerView rows, each with an icon and a text view
 * from one item layout. On bind, the item's code is overwritten with its row position. Which views
 * show, and what they show, depends on title, active and note. A null list gives zero rows.
 */
package app.game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.phrase.core.data.model.Attribute

/**
 * items is a plain var. Assigning a new list does not call any notify method by itself.
 */
class PhraseAdapter(var items: MutableList<Attribute>?) : RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val attribute = items?.get(position)
        // A null entry shows the icon and hides the text. The icon image is not set here, so a
        // recycled holder keeps whatever image its last bind gave it.
        if (attribute==null){
            holder.icon.visibility= View.VISIBLE
            holder.text.visibility= View.GONE
        }else{
            attribute.let {
                // keep the bound adapter position on the item
                it.code = position
                // TextUtils.isEmpty treats null and "" the same, so either hides both views and
                // leaves the row blank.
                if (TextUtils.isEmpty(it.title)) {
                    holder.icon.visibility = View.GONE
                    holder.text.visibility = View.GONE
                } else {
                    holder.icon.visibility = View.VISIBLE
                    // Active items get the selected icon and show note instead of title. For
                    // example, active with an empty note shows only the selected icon. Inactive
                    // items show the normal icon and the title.
                    if (it.active) {
                        holder.icon.setImageResource(R.drawable.phrase_icon_text_sel)
                        if (!TextUtils.isEmpty(it.note)) {
                            holder.text.visibility = View.VISIBLE
                            holder.text.text = it.note
                        } else {
                            holder.text.visibility = View.GONE
                        }
                    } else {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = it.title
                        holder.icon.setImageResource(R.drawable.phrase_icon_text_nor)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }
}
