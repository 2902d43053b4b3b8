/*
 * Default RomPermissionPage: each method builds an Intent for one system screen, starts it from
 * the given Context and returns whether the start succeeded. Any exception from building or
 * starting is printed, a FailureDialog is shown on that same Context, and false is returned, so
 * callers only need the Boolean. The class is open, and since RomPermissionPage.isRom compares the
 * exact runtime class with this one, an instance of this class reports false while any subclass
 * reports true.
 */
package app.permission.rom

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.tools.dialog.FailureDialog

open class GenericRomPermissionHelper : RomPermissionPage {
    override fun openBackgroundSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // SDK_INT above 28 means API 29 (Android 10) or newer, which gets a different action
            // than API 28 and below.
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 179)
            } else {
                intent.action = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 97)
            }
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a Context that is not an Activity,
            // such as the Application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    /**
     * No screen is attempted here: the failure dialog is always shown and false is returned, so
     * callers always take the unavailable path.
     */
    override fun openAppDetailSettings(context: Context): Boolean {
        FailureDialog.showFailureDialog(context)
        return false
    }

    override fun openStorageSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 61))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // An explicit component names one specific package and activity; if that activity is
            // absent on the device, startActivity throws ActivityNotFoundException and the catch
            // reports failure.
            intent.component = ComponentName(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 202),
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 51)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openGallery(context: Context): Boolean {
        // Starts false and becomes true only after startActivity returns, the reverse of the other
        // methods; the result is the same either way.
        var result = false
        try {
            // The data URI points the action at the shared external images collection.
            val intent = Intent(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 1), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(0x00080000) // Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            context.startActivity(intent)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
        }
        return result
    }

    override fun openAppPermissionSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 25))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }

    override fun openLockScreenSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 152))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            result = false
        }
        return result
    }
}
