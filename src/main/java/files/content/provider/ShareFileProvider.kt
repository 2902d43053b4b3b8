package files.content.provider

import android.content.Context
import android.net.Uri
import java.io.File
import androidx.core.content.FileProvider

// Shares the app's and the storage's files with other apps through content Uris.
class ShareFileProvider : FileProvider() {

    companion object {
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            FileProvider.getUriForFile(context, authority, file)

        fun authority(context: Context): String = context.packageName + ".fileprovider"
    }
}
