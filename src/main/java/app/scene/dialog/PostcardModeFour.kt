/*
 * A route callback that puts the int 4 on the given ARouter Postcard under a decoded key.
 */
package app.scene.dialog

import com.alibaba.android.arouter.facade.Postcard
import strings.decode.StringDecoder

object PostcardModeFour : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 223), 4)
    }
}
