/*
 * Sets BaseAdapter's holder type to BaseViewHolder2 of the item type, passing layoutId on.
 */
package app.ui.common.adapter

import app.ui.common.holder.BaseViewHolder2

abstract class BindingAdapterHolder<T>(layoutId : Int) : BaseAdapter<T, BaseViewHolder2<T>>(layoutId) {

}
