package com.app.base.res

import android.content.res.Resources
import androidx.fragment.app.Fragment

fun Fragment.getResources2(): Resources = resources
