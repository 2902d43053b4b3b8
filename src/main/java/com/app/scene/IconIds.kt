/*
 * IconIds in com.app.scene is app.core.scenes.IconIds.
 */
package com.app.scene

typealias IconIds = app.core.scenes.IconIds
