/*
 * PreviewItemClickListener is a second name for app.gallery.ui.TabItemClickListener; both mean one
 * type.
 */
package com.cleanup.gallery

typealias PreviewItemClickListener = app.gallery.ui.TabItemClickListener
