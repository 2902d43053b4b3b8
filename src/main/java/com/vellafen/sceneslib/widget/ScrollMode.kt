/*
 * Lists the scroll modes; only the default mode exists.
 */
package com.vellafen.sceneslib.widget

enum class ScrollMode {
    DEFAULT
}
