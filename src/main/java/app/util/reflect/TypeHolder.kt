/*
 * TypeHolder<T> is Gson's TypeToken<T> under another name, with the same generic type capture.
 */
package app.util.reflect

typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
