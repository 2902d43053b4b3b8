/*
 * Exposes UTF-8 as DEFAULT, a static field for Java callers through @JvmField.
 */
package shared.text

import java.nio.charset.Charset

object CharsetConstants {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
