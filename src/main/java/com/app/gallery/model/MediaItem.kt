/*
 * MediaItem in this model package is app.gallery.model.MediaItem2.
 */
package com.app.gallery.model

typealias MediaItem = app.gallery.model.MediaItem2
