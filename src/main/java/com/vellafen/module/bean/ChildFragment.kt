package com.vellafen.module.bean

// The pages of the media-clean screen.
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
