package app.ui.dialog.confirm

// Marks a page that confirm dialogs may be shown over.
interface ConfirmDialogFragment
