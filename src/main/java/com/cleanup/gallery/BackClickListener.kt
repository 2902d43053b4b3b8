/*
 * BackClickListener in this package is another name for
 * app.gallery.ui.FragmentScenesPreAppInstallBinding.
 */
package com.cleanup.gallery

typealias BackClickListener = app.gallery.ui.FragmentScenesPreAppInstallBinding
