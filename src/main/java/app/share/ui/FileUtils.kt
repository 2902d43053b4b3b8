/*
 * Builds a shareable Uri for a file and cuts the trailing suffix off a path; the two top-level
 * functions share no state.
 */
package app.share.ui

import android.net.Uri
import android.os.Build
import app.base.di.baseAppComponent
import ct.sya.c.ShareFileProvider
import java.io.File
import support.text.ByteStringDecoder

/**
 * 文件的分享获取 uri；Android 7.0+ 通过 provider 获取
 */
fun getFileUri(file: File): Uri {
    // On API 24 and above, a content Uri comes from the provider because plain file Uris cannot be
    // exposed to other apps there; older versions fall back to a file Uri.
    return if (Build.VERSION.SDK_INT >= 24) {
        ShareFileProvider.getUriForFile(
            baseAppComponent.application(),
            ByteStringDecoder.decodeString(byteArrayOf(), 96),
            file
        )
    } else {
        Uri.fromFile(file)
    }
}

/**
 * 从分隔符位置起截取后缀，找不到时返回空串
 */
fun getFileExtension(path: String): String {
    val pos = path.lastIndexOf(ByteStringDecoder.decodeString(byteArrayOf(), 15))
    // The suffix keeps the separator found at pos; a path without one yields the empty string.
    return if (pos >= 0) path.substring(pos) else ""
}
