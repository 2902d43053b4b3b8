/*
 * Toggles whether the password in a WifiPasswordDialog's input field is masked. Each click swaps
 * the field between the password and plain-text transformations and changes the toggle icon to
 * match. It then puts the cursor at the end of the text.
 */
package app.wifi.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.xuandroidaar.xrnctspark.R
import kotlin.jvm.internal.Lambda

class PasswordToggleHandler(@JvmField val dialog: WifiPasswordDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        val passwordInput = dialog.binding.inputEdit
        val currentTransform = passwordInput.transformationMethod

        // Compares against the shared singleton; any other transformation, including none, takes
        // the else branch and masks the text.
        if (currentTransform == PasswordTransformationMethod.getInstance()) {
            val visibleTransform = HideReturnsTransformationMethod.getInstance()
            dialog.binding.inputEdit.transformationMethod = visibleTransform
            val visibleIcon = R.drawable.wifi_icon_input_visible
            dialog.binding.ivPasswordToggle.setImageResource(visibleIcon)
        } else {
            val hiddenTransform = PasswordTransformationMethod.getInstance()
            dialog.binding.inputEdit.transformationMethod = hiddenTransform
            val hiddenIcon = R.drawable.wifi_icon_input_invisible
            dialog.binding.ivPasswordToggle.setImageResource(hiddenIcon)
        }

        val inputBinding = dialog.binding.inputEdit
        val textLength = dialog.binding.inputEdit.text.length
        // The selection is set after the transformation change, so the cursor ends after the last
        // character: index 7 for seven characters.
        inputBinding.setSelection(textLength)
        return Unit
    }
}
