/*
 * Exposes the value's success check as a property for shorter call sites.
 */
package ad.config

import app.model3.TaggedValue

val TaggedValue<*>.isSuccess: Boolean get() = isSuccess()
