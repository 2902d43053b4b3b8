/*
 * Wraps a single MirorioFragment in an object whose fragment property cannot be reassigned.
 */
package app.mirorio.ui.reset

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioFragmentHolder(val fragment: MirorioFragment)
