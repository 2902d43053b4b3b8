/*
 * Wraps a card binding; itemView is the binding's root view.
 */
package app.module.weather.ui.home.widget.card.holder.current

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CurrentWeatherHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root)
