package app.media.clean.util

import android.net.Uri
import app.context2.ContextUtils
import files.content.provider.ShareFileProvider
import java.io.File

// The file's extension with its dot (".pdf"), or "" when it has none.
fun getFileExtension(path: String): String {
    val name = path.substring(path.lastIndexOf('/') + 1)
    val dot = name.lastIndexOf('.')
    return if (dot >= 0) name.substring(dot) else ""
}

// A content Uri other apps may open, served by the app's file provider.
fun getFileUri(file: File): Uri {
    val context = ContextUtils.getAppContext()
    return ShareFileProvider.getUriForFile(context, ShareFileProvider.authority(context), file)
}
