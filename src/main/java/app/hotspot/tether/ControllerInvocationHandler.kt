/*
 * Routes calls on a dynamic proxy to a StateCallback by method name. A name equal to the first
 * helper's value calls onConnected, and a name equal to the second helper's value calls
 * onDisconnected. Any other call is invoked again on the proxy's own class, using the name from
 * originalDeclaredMethodName. Every path returns null.
 */
package app.hotspot.tether

import app.util.reflect.naming.methodNameMappings
import app.util.reflect.naming.originalDeclaredMethodName
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ControllerInvocationHandler(private val target: StateCallback) : InvocationHandler {
    @Throws(Throwable::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? = when (method.name) {
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 104) -> {
            target.onConnected()
            null
        }

        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 28) -> {
            target.onDisconnected()
            null
        }

        else -> {
            val mappings = methodNameMappings
            // Any other call goes to the proxy's method resolved from the declared name,
            // with the call's arguments
            try {
                proxy.javaClass.getMethod(method.originalDeclaredMethodName, *method.parameterTypes)
                    .invoke(proxy, *(args ?: arrayOf()))
                null
            } catch (exception: InvocationTargetException) {
                // Rethrows the reflected method's own exception instead of the
                // InvocationTargetException wrapper; the !! throws NullPointerException if that
                // wrapper has no cause.
                throw exception.cause!!
            }
        }
    }
}
