package app.album.cleanup.dialog

import android.view.View
import app.navigation.router.core.entry.NavigationRouter
import app.kv.strings.StringDecoder as ByteStringDecoder

internal class NavigateClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        NavigationRouter.getInstance()
            .build(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 170))
            .navigation()
        fragment.requireActivity().finish()
    }
}
