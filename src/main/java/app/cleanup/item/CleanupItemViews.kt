/*
 * Extension properties that cast any ViewDataBinding to CleanupItemBinding and return one of its
 * four views; a binding of any other class throws ClassCastException.
 */
package app.cleanup.item

import androidx.databinding.ViewDataBinding
import com.app.feature.cleanup.databinding.CleanupItemBinding

// The check-up row's views, read off the holder's binding.
internal val ViewDataBinding.icon get() = (this as CleanupItemBinding).icon
internal val ViewDataBinding.title get() = (this as CleanupItemBinding).title
internal val ViewDataBinding.subtitle get() = (this as CleanupItemBinding).subtitle
internal val ViewDataBinding.actionButton get() = (this as CleanupItemBinding).actionButton
