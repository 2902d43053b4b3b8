package app.lottery.listener

interface ItemSelectListener {
    fun onItemSelected(index: Int)
}
