package com.mc.cpyr.lib_common.utils.anim

// The kinds of lifecycle animators, in the order their callers pick them by.
enum class AnimType {
    ROTATION, ZOOM, TRANSLATION, VALUE
}
