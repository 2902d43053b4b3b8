/*
 * A subclass of UpdateConfig built with every parent default: type 0, updateTime 0 and both flags
 * false.
 */
package app.model2

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class UpdateConfigLite : UpdateConfig()
