/*
 * Writes a crash report file for an uncaught exception and then ends the process.
 * UncaughtHandler.uncaughtException drives the flow. writeCrashLog picks an output directory,
 * names a file from the current time, and appends buildDeviceInfo's text followed by the stack
 * trace. The error then goes to AdLogger, and to defaultHandler if one has been stored.
 * defaultHandler must be assigned before a crash for the earlier handler to run.
 */
package app.core.util

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.guard.builder.codec.impl.StringBuilderCodec
import app.guard.strings.codec.impl.StringCodec
import shield.text.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.base.framework.component.inject.holder.AppComponentHolder
import app.base.framework.component.report.crash.AdLogger

object CrashHandler {

    /**
     * Handler that receives the error after logging; when null, forwarding is skipped and the
     * process is killed directly.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    @JvmField
    var handlingCrash: Boolean = false

    init {
        // The decoded value is not used.
        StringCodec.decode(byteArrayOf(), 127)
    }

    /**
     * Returns true once device info, stack trace and closing text are written, and false if
     * building the device info or opening the file throws; the thread argument is not read.
     */
    fun writeCrashLog(crashHandler: CrashHandler, thread: Thread, e: Throwable): Boolean {
        // Internal storage is used only when external storage is not mounted and is removable.
        val mounted = StringCodec.decode(byteArrayOf(), 89) == Environment.getExternalStorageState()
        val outputDir = if (!mounted && Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.application().filesDir, StringCodec.decode(byteArrayOf(), 120))
        } else {
            File(AppComponentHolder.baseAppComponent.application().getExternalFilesDir(""), StringCodec.decode(byteArrayOf(), 84))
        }
        // The result of mkdirs is not checked; if the directory still does not exist, the
        // FileWriter below throws and the method returns false.
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        val timestamp = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 121), Locale.getDefault())
            .format(Date())
        val builder = StringBuilder()
        StringBuilderCodec.appendWithValue(byteArrayOf(), 132, builder, timestamp)
        val fileName = StringBuilderCodec.buildWithSuffix(byteArrayOf(), 102, builder)
        val logFile = File(outputDir, fileName)
        ReportLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 197),
            StringDecoder.decodeString(byteArrayOf(), 162) + logFile
        )
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        try {
            // Append mode, so an existing file is extended rather than replaced; two crashes whose
            // timestamps format to the same text share one file.
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
            printWriter = PrintWriter(bufferedWriter)
            printWriter.print(crashHandler.buildDeviceInfo())
            e.printStackTrace(printWriter)
            printWriter.write(StringCodec.decode(byteArrayOf(), 78))
            return true
        } catch (e2: Exception) {
            e2.printStackTrace()
            return false
        } finally {
            // Closing the buffered writer first flushes its text to the file; closing the
            // PrintWriter afterwards closes that same stream again.
            bufferedWriter?.close()
            printWriter?.close()
        }
    }

    /**
     * Collects model, manufacturer, OS release, SDK level, and the app's versionCode and
     * versionName, then ends with the current time. If getPackageInfo throws
     * NameNotFoundException, writeCrashLog's catch turns that into a false result.
     */
    fun buildDeviceInfo(): String {
        val packageInfo = AppComponentHolder.baseAppComponent.application().packageManager
            .getPackageInfo(AppComponentHolder.baseAppComponent.application().packageName, PackageManager.GET_ACTIVITIES)
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 208)).append(Build.MODEL)
            .append(StringDecoder.decodeString(byteArrayOf(), 133))
            .append(StringDecoder.decodeString(byteArrayOf(), 1)).append(Build.MANUFACTURER)
            .append(StringDecoder.decodeString(byteArrayOf(), 138))
            .append(StringCodec.decode(byteArrayOf(), 75))
            .append(Build.VERSION.RELEASE).append(StringDecoder.decodeString(byteArrayOf(), 57))
            .append(Build.VERSION.SDK_INT)
            .append(StringCodec.decode(byteArrayOf(), 87))
            .append(StringCodec.decode(byteArrayOf(), 219))
            .append(packageInfo.versionCode).append(StringDecoder.decodeString(byteArrayOf(), 17))
            .append(StringDecoder.decodeString(byteArrayOf(), 169)).append(packageInfo.versionName)
            .append(StringDecoder.decodeString(byteArrayOf(), 167))
            .append(StringDecoder.decodeString(byteArrayOf(), 16))
        val timestamp = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 97), Locale.getDefault())
            .format(Date())
        return StringBuilderCodec.buildWithEnding(byteArrayOf(), 122, builder.append(timestamp))
    }

    /**
     * The private constructor makes the companion's instance the only object of this type.
     */
    class UncaughtHandler private constructor() : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            // The outer try means a failure in log writing or in the earlier handler cannot skip
            // the process kill below.
            try {
                CrashHandler.writeCrashLog(CrashHandler, thread, e)
                try {
                    AdLogger.logException(e, StringDecoder.decodeString(byteArrayOf(), 144))
                } catch (ex: Exception) {
                    // Reporting failures are ignored.
                }
                if (defaultHandler != null) {
                    defaultHandler!!.uncaughtException(thread, e)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // The process is ended whether or not the log was written or defaultHandler returned,
            // so no crash leaves the app running.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            // Not reached once the process has exited.
            throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 84))
        }

        companion object {
            val instance = UncaughtHandler()
        }
    }
}
