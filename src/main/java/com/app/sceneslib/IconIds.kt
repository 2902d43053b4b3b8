/*
 * IconIds in com.app.sceneslib is also app.core.scenes.IconIds.
 */
package com.app.sceneslib

typealias IconIds = app.core.scenes.IconIds
