package com.vellafen.module.cyleLor

import android.content.Context
import app.media.video.VideoStore

// Puts a video file back into the gallery: a copy in DCIM, added to MediaStore.
class CleanItemCollector {

    fun collect(context: Context, path: String): Boolean = VideoStore().insertVideoFile(context, path)
}
