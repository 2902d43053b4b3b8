/*
 * Top-level forwards to TextHelper: setColorSpan and setStyleSpan pass the colour or style, the
 * text, the range and the flags through unchanged.
 */
package com.util.span.ext

import android.text.Spannable
import app.support.outline.text.TextHelper

fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
    TextHelper.setColorSpan(color, text, start, end, flags)

fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
    TextHelper.setStyleSpan(style, text, start, end, flags)
