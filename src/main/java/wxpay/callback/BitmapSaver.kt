/*
 * Writes the bitmap to the given path as a PNG when subscribed and then emits that path, so an
 * Observable built on it performs the save on whatever scheduler it is subscribed on.
 */
package wxpay.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal class BitmapSaver(
    private val filePath: String,
    private val bitmap: Bitmap
) : ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // 首先保存图片
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        // Flushing, closing and recycling happen only when compress returns true; the path is
        // emitted in both cases unless an exception is thrown first.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            bitmap.recycle()
        }

        emitter.onNext(filePath)
    }
}
