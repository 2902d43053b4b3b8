/*
 * ProfileExtra resolves to app.model2.IntPair; it is an alias only.
 */
package com.app.scene.model

typealias ProfileExtra = app.model2.IntPair
