package com.tz.gg.pipe

// A popup or ad step that could not go on, with the code that tells which check stopped it.
class AdsException(val code: Int, message: String?) : Exception(message)
