package app.lottery.listener

interface ItemSelectListener {
    fun onItemSelected(index: Int)

    // A tap on a packet's row: the row's position picks it.
    fun onItemSelect(view: android.view.View, position: Int, item: Any?) = onItemSelected(position)
}
