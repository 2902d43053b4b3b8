/*
 * Stands in for DexFile under Robolectric. Every instance, whatever file name it is built with,
 * lists the compiled classes found under ROUTES_DIR on the test class path, so a scan of its
 * entries sees those classes as if they were in the package.
 */
package app.route

import dalvik.system.DexFile
import java.io.File
import java.net.JarURLConnection
import java.util.Collections
import java.util.Enumeration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// On a JVM there is no dex: ARouter's scan of the APK finds the generated route classes on the class path instead.
@Implements(DexFile::class)
class ShadowRouteDexFile {
    private var classNames: List<String> = emptyList()

    @Implementation
    protected fun __constructor__(fileName: String) {
        classNames = routeClasses()
    }

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(classNames)

    /**
     * The constructor opens nothing, so closing has nothing to release.
     */
    @Implementation
    protected fun close() {
    }

    /**
     * Each class-path root that holds ROUTES_DIR yields a URL. A directory root is listed one
     * level deep, a jar root contributes all of its entries, and any other protocol adds nothing.
     * If several roots hold the directory, the names of each are appended.
     */
    private fun routeClasses(): List<String> {
        val loader = ShadowRouteDexFile::class.java.classLoader!!
        val names = mutableListOf<String>()
        for (url in loader.getResources(ROUTES_DIR)) {
            val entries = when (url.protocol) {
                "file" -> File(url.toURI()).list()?.map { "$ROUTES_DIR/$it" }.orEmpty()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
                else -> emptyList()
            }
            // Keeps .class paths under ROUTES_DIR and turns them into binary names:
            // ROUTES_DIR/X.class becomes the dotted package followed by .X.
            entries.filter { it.startsWith("$ROUTES_DIR/") && it.endsWith(".class") }
                .mapTo(names) { it.removeSuffix(".class").replace('/', '.') }
        }
        return names
    }

    companion object {
        /**
         * A slash-separated resource path. It is both the key passed to getResources and the
         * prefix that entries must start with.
         */
        private const val ROUTES_DIR = "com/alibaba/android/arouter/routes"
    }
}
