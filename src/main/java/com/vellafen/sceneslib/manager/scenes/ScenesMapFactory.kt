/*
 * Acts as a no-argument function that returns a new, empty mutable String-to-ScenesSet map on each
 * call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> MutableMap<String, ScenesSet> {
    override fun invoke(): MutableMap<String, ScenesSet> = mutableMapOf()

}
