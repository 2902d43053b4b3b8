package app.module.feature.third.video

import androidx.fragment.app.Fragment

// The page a video service opened for a tab entry.
class ActionDialogFragment(val fragment: Fragment?)
