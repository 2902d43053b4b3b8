/*
 * Base RecyclerView view holder whose subclasses fill their view from one item through bindData.
 */
package app.ui.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T> constructor(view : View) : RecyclerView.ViewHolder(view) {

    abstract fun bindData(data : T)

}
