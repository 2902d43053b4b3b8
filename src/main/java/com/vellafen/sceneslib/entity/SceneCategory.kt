/*
 * Lists the two kinds of scene card: cleaner and Wi-Fi.
 */
package com.vellafen.sceneslib.entity

enum class SceneCategory {
    CLEANER,
    WIFI
}
