/*
 * Shows landing guide cards for SceneGuide items, taking the image from iconRes and the button
 * text, title and description from state. Both the whole card and its button send a debounced
 * click to the same adapter listener with the position and item.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.feature.LayoutIds
import app.cleaner.feature.databinding.LandingGuideBinding
import scenes.guide.SceneGuide
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import app.ui.base.binding.listener

class LandingGuideAdapter() : BindingAdapter<SceneGuide>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return LandingGuideViewHolder(layoutInflater.inflate(LayoutIds.scenes_item_landing_guide, parent, false))
    }

    inner class LandingGuideViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // A tap on the card passes itemView, which lets the listener tell it apart from a
            // button tap.
            itemView.setOnDebouncedClick {
                listener?.onItemClick(
                    itemView,
                    layoutPosition,
                    adapter.items()[layoutPosition] as SceneGuide
                )
            }
            // The button reports itself as the clicked view
            (binding as LandingGuideBinding).guideButton.setOnDebouncedClick {
                // Here the listener gets the button view, with the same position and item lookup
                // as a card tap.
                listener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items()[layoutPosition] as SceneGuide
                )
            }
        }

        /**
         * Every field is set on each bind so that a reused holder keeps nothing from the previous
         * guide.
         */
        override fun bindData(data: SceneGuide) {
            (binding as LandingGuideBinding).guideImage.setImageResource(data.iconRes)
            (binding as LandingGuideBinding).guideButton.text = data.state.buttonText
            (binding as LandingGuideBinding).titleText.text = data.state.title
            (binding as LandingGuideBinding).descText.text = data.state.description
        }

    }

}
