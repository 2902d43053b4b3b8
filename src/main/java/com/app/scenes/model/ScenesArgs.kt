/*
 * ScenesArgs resolves to app.model2.MediaItem through this alias.
 */
package com.app.scenes.model

typealias ScenesArgs = app.model2.MediaItem
