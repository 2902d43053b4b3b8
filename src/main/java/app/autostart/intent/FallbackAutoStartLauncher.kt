package app.autostart.intent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.text.codec.scene.SceneStringDecoder
import app.permission.rom.GenericRomPermissionHelper
import strings.codec.ByteStringDecoder

/**
 * Tries a single settings component per screen and falls back to
 * [GenericRomPermissionHelper] when it cannot be started.
 */
class FallbackAutoStartLauncher: GenericRomPermissionHelper() {
    override fun openBackgroundSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 182),
                ByteStringDecoder.decode(byteArrayOf(), 207)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openBackgroundSettings(context)
        }
        return result
    }

    override fun openAppDetailSettings(context: Context): Boolean {
        var result = false
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 78),
                SceneStringDecoder.decode(byteArrayOf(), 241)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
            // The generic screen is still opened, but its result is not reported
            super.openAppDetailSettings(context)
        }

        return result
    }

    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 23),
                ByteStringDecoder.decode(byteArrayOf(), 235)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openComponentSettings(context)
        }

        return result
    }

    override fun openGallery(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 75),
                SceneStringDecoder.decode(byteArrayOf(), 72)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openGallery(context)
        }

        return result
    }

    override fun openAppPermissionSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                SceneStringDecoder.decode(byteArrayOf(), 98),
                SceneStringDecoder.decode(byteArrayOf(), 174)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openAppPermissionSettings(context)
        }

        return result
    }

    override fun openLockScreenSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                SceneStringDecoder.decode(byteArrayOf(), 33),
                ByteStringDecoder.decode(byteArrayOf(), 253)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openLockScreenSettings(context)
        }

        return result
    }

}
