/*
 * Shares the one item held by SelectionManager when the view is clicked. It rejects empty or
 * multi-item selections, logs an event with the fragment model's eventId, then builds a chooser
 * intent from decoded strings. An item with a uri is sent as it is. Otherwise its displayName is
 * used as a file path, converted to a uri, and shared from the fragment's activity.
 */
package app.media.clean.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.share.ui.EventReporter
import app.selection.SelectionManager
import app.ui.common.ToastUtil
import app.platform.core.base.application.BaseApp
import app.text.codec.bytes.ByteStringDecoder
import files.content.provider.ShareFileProvider
import java.io.File
import strings.codec.StringDecoder

class ShareClickListener(val fragment: DocumentCleanFragment): View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // The selection is read at click time, so it reflects whatever SelectionManager holds at
        // that moment.
        var list = SelectionManager.instance.selectedItems
        if (list.isEmpty())
        {
            // An empty selection returns silently, with no toast and no event.
            return
        }
        // Only a single selected item can be shared at a time
        if (list.size > 1)
        {
            ToastUtil.postToast(StringDecoder.decodeString(byteArrayOf(),112))
            return
        }
        var selected = list[0]
        if (selected.uri != null)
        {
            // The event is logged only once a single item is accepted, so rejected clicks log
            // nothing.
            EventReporter.logEvent(DocumentCleanFragment.modelOf(fragment).eventId)
            var activity = fragment.requireActivity()
            var f = selected.uri!!
            var intent = Intent(ByteStringDecoder.decode(byteArrayOf(),147))
            intent.putExtra(StringDecoder.decodeString(byteArrayOf(),43), f)
            intent.setType(ByteStringDecoder.decode(byteArrayOf(),49))
            val chooser = Intent.createChooser(intent, ByteStringDecoder.decode(byteArrayOf(),210))
            activity.startActivity(chooser)
            return
        }

        EventReporter.logEvent(DocumentCleanFragment.modelOf(fragment).eventId)
        var activity = fragment.requireActivity()

        // displayName is treated as a file path.
        var file = File(selected.displayName)
        if (!file.exists())
        {
            // A missing file ends the click with no feedback, after the event at 46 has already
            // been logged.
            return
        }
        val shareIntent = Intent(ByteStringDecoder.decode(byteArrayOf(),232))
        val key = ByteStringDecoder.decode(byteArrayOf(),8)
        var uri: Uri
        // From API 24 on, file URIs must be exposed through a content provider
        if ( Build.VERSION.SDK_INT >= 24)
        {
            var component = BaseApp.baseAppComponent
            // The content uri comes from the app component's context and a decoded authority
            // string.
            uri = ShareFileProvider.getUriForFile(component.context(), StringDecoder.decodeString(byteArrayOf(),96), file)
        } else
        {
            uri = Uri.fromFile(file)
        }
        shareIntent.putExtra(key, uri)
        shareIntent.setType(ByteStringDecoder.decode(byteArrayOf(),101))
        val chooser = Intent.createChooser(shareIntent, ByteStringDecoder.decode(byteArrayOf(),93))
        activity.startActivity(chooser)
        
    }


}
