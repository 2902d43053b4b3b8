/*
 * Lets a Retrofit interface method declare a ResultCall return type. Its execute runs the request
 * synchronously and returns the body, or throws HttpException for a status outside the 2xx range.
 */
package app.network.api.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

// A request whose execute() answers the body itself (and throws when the server fails).
class ResultCall<T>(private val call: Call<T>, private val callbackExecutor: Executor?) {
    fun execute(): T? {
        val response = call.execute()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()
    }
}

class ResultCallAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory for any other return type.
        if (getRawType(returnType) != ResultCall::class.java) return null
        // The body type is the type argument; for example, ResultCall<User> makes Retrofit convert
        // the response to User.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, ResultCall<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): ResultCall<Any> = ResultCall(call, callbackExecutor)
        }
    }
}
