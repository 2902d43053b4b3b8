package app.autostart.intent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.text.codec.scene.SceneStringDecoder
import app.permission.rom.GenericRomPermissionHelper
import strings.codec.ByteStringDecoder

/**
 * Opens vendor-specific settings screens, falling back to [GenericRomPermissionHelper]
 * when the components cannot be started.
 */
class VendorAutoStartLauncher: GenericRomPermissionHelper() {
    override fun openBackgroundSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                SceneStringDecoder.decode(byteArrayOf(), 171),
                ByteStringDecoder.decode(byteArrayOf(), 185)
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
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 1),
                ByteStringDecoder.decode(byteArrayOf(), 98)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 218),
                    SceneStringDecoder.decode(byteArrayOf(), 88)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                result = true
            } catch (e1: Exception) {
                e1.printStackTrace()
                // The generic screen is still opened, but its result is not reported
                super.openAppDetailSettings(context)
            }

        }
        return result
    }

    override fun openStorageSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                SceneStringDecoder.decode(byteArrayOf(), 44),
                ByteStringDecoder.decode(byteArrayOf(), 214)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openStorageSettings(context)
        }
        return result
    }

    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 210),
                SceneStringDecoder.decode(byteArrayOf(), 35)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    SceneStringDecoder.decode(byteArrayOf(), 23),
                    ByteStringDecoder.decode(byteArrayOf(), 243)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                result = super.openComponentSettings(context)
            }

        }
        return result
    }

    override fun openGallery(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 14),
                ByteStringDecoder.decode(byteArrayOf(), 63)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    SceneStringDecoder.decode(byteArrayOf(), 170),
                    ByteStringDecoder.decode(byteArrayOf(), 136)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                result = super.openGallery(context)
            }

        }
        return result
    }

    override fun openAppPermissionSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 124),
                ByteStringDecoder.decode(byteArrayOf(), 155)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    SceneStringDecoder.decode(byteArrayOf(), 66),
                    SceneStringDecoder.decode(byteArrayOf(), 56)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                result = super.openAppPermissionSettings(context)
            }

        }
        return result
    }

}
