/*
 * Gives a new, empty Android `Path` on each invocation.
 */
package app.permission.dialog

import android.graphics.Path

internal object PathFactory : () -> Path {
    override operator fun invoke(): Path = Path()
}
