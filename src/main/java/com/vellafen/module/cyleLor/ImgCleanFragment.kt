/*
 * Exposes app.media.clean.ui.ImgCleanFragment in this package as ImgCleanFragment.
 */
package com.vellafen.module.cyleLor

typealias ImgCleanFragment = app.media.clean.ui.ImgCleanFragment
