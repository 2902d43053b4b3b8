/*
 * Shows short, centered toasts whose view is inflated from a custom layout with the app context;
 * postToast queues the same work on the main looper for other threads.
 */
package app.ui.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.xuandroidaar.xrnctspark.R
import app.context2.ContextUtils

object ToastUtil {

    private val mainHandler : Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun showToast(msg : CharSequence?){
        // A null message shows nothing.
        msg?: return
        val toast = Toast(ContextUtils.getAppContext())
        val view = LayoutInflater.from(ContextUtils.getAppContext()).inflate(R.layout.base_black_toast, null) //获取布局
        (view as TextView).text = msg
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER,0,0)
        toast.show()
    }

    fun postToast(msg : CharSequence?){
        mainHandler.post {
            showToast(msg)
        }
    }

    fun show(msg: CharSequence?) = showToast(msg)

    /**
     * The context argument is ignored; the app context is used.
     */
    fun show(context: Context, msg: CharSequence?) = showToast(msg)
}
