/*
 * A RecyclerView view holder that keeps an item's data binding and is built on that binding's root
 * view.
 */
package app.module.weather.ui.home.widget.card.holder.forecast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ForecastWeatherHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root)
