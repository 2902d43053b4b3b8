/*
 * Opens a file path in another app. It reports an end event keyed by the model's progress, then
 * builds an intent from the file's mime type and uri. The intent starts only when a package other
 * than this one resolves it; an unknown type, no such package or a failed start posts a toast
 * instead.
 */
package app.media.clean.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.core.text.codec.impl.StringDecoder
import app.media.clean.model.CleanViewModel
import tx.clean.tracking.EventReporter
import app.media.clean.util.getFileExtension
import app.media.clean.util.getFileUri
import app.ui.common.ToastUtil
import lib.strings.ByteStringDecoder
import java.io.File

public class OpenFileAction(private val owner: DocumentSelectHandler) : Function1<String, Unit> {
  override fun invoke(file: String) {
    // The cast assumes the fragment's model is a CleanViewModel; any other type throws here.
    val progress = (owner.fragment.mModel as CleanViewModel).progress
    EventReporter.reportEndEvent(ByteStringDecoder.decode(byteArrayOf(), 183), when (progress) {
          2 -> ByteStringDecoder.decode(byteArrayOf(), 213)
          4 -> ByteStringDecoder.decode(byteArrayOf(), 215)
          else -> ByteStringDecoder.decode(byteArrayOf(), 94)
      })
    val context = owner.fragment.requireActivity()
    val extension = getFileExtension(file)
    // The first character of the returned extension is dropped before the lookup.
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
    val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 158))
    val fileUri = getFileUri(File(file))
    if (mimeType == null || mimeType.length == 0) { 
      ToastUtil.postToast(ByteStringDecoder.decode(byteArrayOf(), 85))
    } else {
      // One mime type is opened from the data alone, with an extra flag; the rest get data and type
      if (StringDecoder.decode(byteArrayOf(), 99) == mimeType) {
        intent.setData(fileUri)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 149), true)
      } else {
        intent.setDataAndType(fileUri, mimeType)
      }

      // The two grant flags let the receiving app read and write through the uri.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
      // Failures from querying or starting map to one toast per exception kind, checked in order
      // with the broader RuntimeException last.
      try {
        val resInfoList = context.packageManager.queryIntentActivities(intent, 0)
        // Only start when some app other than this one can handle the intent
        if (!resInfoList.isEmpty() && (resInfoList.size != 1 || context.applicationInfo.packageName != resInfoList.get(0).activityInfo.packageName)) {
          context.startActivity(intent)
        } else {
          ToastUtil.postToast(StringDecoder.decode(byteArrayOf(), 3))
        }
      } catch (e: ActivityNotFoundException) {
          ToastUtil.postToast(ByteStringDecoder.decode(byteArrayOf(), 36))
        } catch (e: SecurityException) {
            ToastUtil.postToast(StringDecoder.decode(byteArrayOf(), 164))
          } catch (e: RuntimeException) {
              ToastUtil.postToast(ByteStringDecoder.decode(byteArrayOf(), 206))
            }
          }
        }
      }
