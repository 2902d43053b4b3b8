package app.wifi.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.xuandroidaar.xrnctspark.R
import kotlin.jvm.internal.Lambda

class PasswordToggleHandler(@JvmField val dialog: WifiPasswordDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        val passwordInput = dialog.getBinding().etPassword
        val currentTransform = passwordInput.transformationMethod

        if (currentTransform == PasswordTransformationMethod.getInstance()) {
            val visibleTransform = HideReturnsTransformationMethod.getInstance()
            dialog.getBinding().etPassword.transformationMethod = visibleTransform
            val visibleIcon = R.drawable.wifi_icon_input_visible
            dialog.getBinding().ivPasswordToggle.setImageResource(visibleIcon)
        } else {
            val hiddenTransform = PasswordTransformationMethod.getInstance()
            dialog.getBinding().etPassword.transformationMethod = hiddenTransform
            val hiddenIcon = R.drawable.wifi_icon_input_invisible
            dialog.getBinding().ivPasswordToggle.setImageResource(hiddenIcon)
        }

        val inputBinding = dialog.getBinding().etPassword
        val textLength = dialog.getBinding().etPassword.text.length
        inputBinding.setSelection(textLength)
        return Unit
    }
}
