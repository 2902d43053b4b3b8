/*
 * Lists the three looks a scenes landing page can take.
 */
package com.vellafen.sceneslib.entity

enum class ScenesLandingStyle {
    SPEED,
    CLEAN,
    NEWS
}
