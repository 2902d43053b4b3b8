/*
 * Feeds XmlConfigLoader a stream opened from the app's packaged assets and reads its values by key
 * through getProperty. One shared instance is built lazily through instanceHolder.
 */
package app.core.util

import app.config.asset.XmlConfigLoader
import java.io.InputStream
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0
import ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O

class AssetLoader : XmlConfigLoader() {

  override fun openStream(): InputStream = context.assets.open(oOO0o0O(byteArrayOf(), 33))

  override val assetName: String
    get() = o0OOooO0(byteArrayOf(), 243)

  fun getProperty(key: String): String = getValue(key)

  companion object {
    val instanceHolder: Lazy<AssetLoader> = lazy(InstanceFactory)

    init {
      // Decoded when the class loads; the result is not used.
      oOO0o0O(byteArrayOf(), 247)
    }
  }

  private object InstanceFactory : () -> AssetLoader {
    /**
     * getEntries() runs once here, on the first read of instanceHolder.value, before any caller
     * gets the instance.
     */
    override fun invoke(): AssetLoader = AssetLoader().apply { getEntries() }
  }
}
