package com.vellafen.gallery.bean

class GalleryConstants {

    // How a move to the recycle bin ended: at once, or after the user's answer to the system dialog.
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
