package wxpay.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.rxjava3.core.ObservableEmitter as o0Ooo00o_2
import io.reactivex.rxjava3.core.ObservableOnSubscribe as ooO0O0o0_2

internal class BitmapSaver(
    private val filePath: String,
    private val bitmap: Bitmap
) : ooO0O0o0_2<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: o0Ooo00o_2<String>) {
        // 首先保存图片
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            bitmap.recycle()
        }

        emitter.onNext(filePath)
    }
}
