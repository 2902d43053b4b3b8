package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

// The results page of a search: it names the searched words (its single argument).
class SearchResultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val keyword = arguments?.keySet()?.firstOrNull()?.let { arguments?.getString(it) } ?: ""
        return TextView(inflater.context).apply { text = keyword }
    }
}
