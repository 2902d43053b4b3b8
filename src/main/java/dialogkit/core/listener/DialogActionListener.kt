package dialogkit.core.listener

// The two answers of a confirm dialog.
interface DialogActionListener {
    fun onConfirm()

    fun onDismiss()
}
