/*
 * Click handler that opens an ARouter route and then finishes the activity hosting the guide
 * dialog.
 */
package app.album.cleanup.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import textcodec.ByteStringDecoder

internal class NavigateClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance()
            .build(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 170))
            .navigation()
        // requireActivity throws IllegalStateException if the dialog is no longer attached.
        fragment.requireActivity().finish()
    }
}
