package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment

// The modules the news list injectors are built from: a channel's key and name with the page's fragment or context.
class FragmentChannelModule(@JvmField val fragment: Fragment, key: String, label: String) :
    NamedEntry(key, fragment.requireContext(), label)

class ContextChannelModule(key: String, @JvmField val context: Context, label: String) : NamedEntry(key, context, label)

class FragmentScenesBinding

class FragmentScenesPreAppInstallBinding
