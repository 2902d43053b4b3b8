/*
 * Opens device-specific settings screens by launching explicit-component intents whose package and
 * class names come from decoded byte strings. Each override follows the same pattern: it builds an
 * intent aimed at one fixed component, adds launch flags, starts it, and returns true. If the
 * start throws, for example an ActivityNotFoundException when that component does not exist on the
 * device, it prints the stack trace and hands over to the generic helper's implementation of the
 * same method. No state is shared between the methods, so they can be called in any order.
 */
package app.autostart.intent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.permission.rom.GenericRomPermissionHelper
import app.strings.decode.bytes.impl.ByteStringDecoder
import decoder.text.StringDecoder

/**
 * Specialised permission helper whose overrides try a fixed screen first and keep the parent class
 * as the fallback path.
 */
class SettingsIntentLauncher : GenericRomPermissionHelper() {
    override fun openBackgroundSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component =
                    ComponentName(StringDecoder.decodeString(byteArrayOf(), 103), StringDecoder.decodeString(byteArrayOf(), 143))
                // NEW_TASK allows the start to succeed when the given context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The parent's result becomes this method's result, so the caller sees whether the
            // fallback screen opened.
            super.openBackgroundSettings(context)
        }
    }

    override fun openAppDetailSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component =
                    ComponentName(ByteStringDecoder.decode(byteArrayOf(), 212), StringDecoder.decodeString(byteArrayOf(), 98))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openAppDetailSettings(context)
            // Unlike the sibling methods, this one runs the parent fallback but still reports
            // false to the caller whatever the fallback did.
            false
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component =
                    ComponentName(StringDecoder.decodeString(byteArrayOf(), 159), ByteStringDecoder.decode(byteArrayOf(), 173))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openComponentSettings(context)
        }
    }

    override fun openGallery(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component =
                    ComponentName(StringDecoder.decodeString(byteArrayOf(), 145), ByteStringDecoder.decode(byteArrayOf(), 116))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // NEW_DOCUMENT is added on top of SINGLE_TOP, so the target can open as its own
                // document entry in recents.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openGallery(context)
        }
    }

    override fun openAppPermissionSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component =
                    ComponentName(StringDecoder.decodeString(byteArrayOf(), 164), StringDecoder.decodeString(byteArrayOf(), 54))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openAppPermissionSettings(context)
        }
    }

    override fun openLockScreenSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component =
                    ComponentName(StringDecoder.decodeString(byteArrayOf(), 254), StringDecoder.decodeString(byteArrayOf(), 206))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openLockScreenSettings(context)
        }
    }
}
