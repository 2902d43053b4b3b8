/*
 * Loads media lists and album buckets from the device media store on the IO dispatcher and
 * publishes them through EventLiveData fields. getMediaData compares type against decoded strings
 * to pick one of three query combinations on the MediaRepository singleton, then publishes the
 * combined list to mediaItems. getBuckets builds image buckets headed by a synthetic all-images
 * bucket, adds at most one synthetic all-videos bucket, and publishes images followed by videos to
 * buckets. Both methods set their LiveData only after withContext returns, so the value is set on
 * the caller's coroutine context, not on IO.
 */
package app.gallery.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.gallery.ui.MediaRepository
import app.gallery.model.MediaBucket
import app.gallery.model.MediaItem
import app.net.util.AppNotices
import app.text.codec.core.impl.TextCipher
import common.livedata.EventLiveData
import common.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {
    val imageItems = EventLiveData<List<MediaItem>>()
    val videoItems = EventLiveData<List<MediaItem>>()
    val mediaItems = EventLiveData<List<MediaItem>>()
    val buckets = EventLiveData<List<MediaBucket>>()

    /**
     * Results are appended to a local list, so a call with an unmatched type or empty queries
     * still publishes an empty list.
     */
    suspend fun getMediaData(
        context: Context,
        bucketId: String,
        offset: Int,
        limit: Int,
        type: String
    ) {

        val mediaItems: MutableList<MediaItem> = java.util.ArrayList()
        withContext(Dispatchers.IO) {
            when (type) {
                StringDecoder.decode(byteArrayOf(), 172) -> {
                    // queryItems may return null, in which case nothing is added.
                    MediaRepository.getInstance().queryItems(context, bucketId, offset, limit)?.let { mediaItems.addAll(it) }
                }
                TextCipher.decode(byteArrayOf(), 252) -> {
                    mediaItems.addAll(MediaRepository.getInstance().findItems(context, bucketId, offset, limit))
                }
                TextCipher.decode(byteArrayOf(), 67) -> {
                    // Both queries use the same bucketId, offset and limit, and findItems results
                    // come before queryItems results in the published list.
                    val bucketItems = MediaRepository.getInstance().findItems(context, bucketId, offset, limit)
                    val videos = MediaRepository.getInstance().queryItems(context, bucketId, offset, limit)
                    bucketItems?.let { mediaItems.addAll(it) }
                    videos?.let { mediaItems.addAll(it) }
                }
                else -> {
                    // An unmatched type only raises a notice and leaves the list empty.
                    AppNotices.notifier.notify(
                        StringDecoder.decode(byteArrayOf(), 125) + " " + TextCipher.decode(byteArrayOf(), 172)
                    )

                }
            }
        }
        // The local list shadows this field, so the qualified name is needed here.
        this.mediaItems.value = mediaItems
    }


    suspend fun getBuckets(context: Context) {
        val buckets = arrayListOf<MediaBucket>()
        /**
         * 相册分析:
         *  1.通过查询全部图片,得到无重复的文件夹列表
         *  2.通过查询全部视频,得到全部视频相册
         *  3.合并1,2的列表
         */
        withContext(Dispatchers.IO) {
            val images: MutableList<MediaBucket> = java.util.ArrayList()
            val imageProjection: Array<String> = MediaRepository.getInstance().rowMapper.projection
            //图片地址
            val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The all-images bucket is always first in the list, even when the query fails or
            // finds no images.
            val bucketAll1 = MediaBucket()//全部图片相册
            bucketAll1.title = StringDecoder.decode(byteArrayOf(), 159)
            bucketAll1.path = Int.MIN_VALUE.toString()
            images.add(bucketAll1)

            try {
                context.contentResolver.query(
                    imageUri,
                    imageProjection,
                    null,
                    null,
                    StringDecoder.decode(byteArrayOf(), 52)
                )?.use { imageCursor ->
                    imageCursor.moveToFirst()
                    do {
                        val image = MediaRepository.getInstance().rowMapper.loadRecord(context, imageCursor)
                        // Deduplication relies on MediaBucket equality, so each folder is kept
                        // only once, in cursor order.
                        if (!images.contains(image)) {
                            // The aggregate bucket takes its folder from the first image that adds
                            // a new bucket, for example the first row's folder.
                            if (bucketAll1.folder.isNullOrEmpty()) {
                                bucketAll1.folder = image.folder
                            }
                            images.add(image)
                        }
                    } while (imageCursor.moveToNext())

                }
            } catch (e: Exception) {
                // A failed query is only logged; buckets gathered before the error are kept.
                Log.d(
                    TextCipher.decode(byteArrayOf(), 151),
                    TextCipher.decode(byteArrayOf(), 14) + e.message
                )
            }

            val videos: MutableList<MediaBucket> = java.util.ArrayList()
            val videoProjection: Array<String> = MediaRepository.getInstance().scheduler.getProjection()
            //视频地址
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Shares the same path value as the all-images bucket.
            val bucketAll2 = MediaBucket()
            bucketAll2.thumbnail = StringDecoder.decode(byteArrayOf(), 243)
            bucketAll2.title = StringDecoder.decode(byteArrayOf(), 93)
            bucketAll2.path = Int.MIN_VALUE.toString()
            try {
                context.contentResolver.query(
                    videoUri,
                    videoProjection,
                    null,
                    null,
                    TextCipher.decode(byteArrayOf(), 213)
                )?.use { videoCursor ->
                    videoCursor.moveToFirst()
                    // Rows are read only to fill the aggregate bucket: the first video's folder is
                    // stored and the bucket is added once, and later rows change nothing.
                    do {
                        val video = MediaRepository.getInstance().scheduler.loadVideo(context, videoCursor)
                        //所有视频路径
                        if (bucketAll2.folder.isNullOrEmpty()) {
                            bucketAll2.folder = video.folder
                            videos.add(bucketAll2)
                        }
                    } while (videoCursor.moveToNext())
                }
            } catch (e: Exception) {
                // If the query fails before any row set the folder, the all-videos bucket is still
                // added. A null cursor adds no video bucket at all.
                if (bucketAll2.folder.isNullOrEmpty()) videos.add(bucketAll2)
                Log.d(
                    TextCipher.decode(byteArrayOf(), 251),
                    StringDecoder.decode(byteArrayOf(), 165) + e.message
                )
            }

            // Image buckets always precede the video bucket in the published list.
            buckets.addAll(images)
            buckets.addAll(videos)
        }
        this.buckets.value = buckets
    }
}
