package com.vellafen.module.quavilor.manager

// A new-user guide step, by its id.
class QuavilorGuide(val id: Int)
