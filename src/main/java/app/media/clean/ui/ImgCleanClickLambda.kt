/*
 * Holds a MediaItem handler that ignores its argument and does nothing.
 */
package app.media.clean.ui

import app.model3.MediaItem

val ImgCleanClickLambda = { _: MediaItem ->

}
