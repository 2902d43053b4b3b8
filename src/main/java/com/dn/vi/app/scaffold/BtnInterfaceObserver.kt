package com.dn.vi.app.scaffold

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

// Tells the one who showed a dialog which of its buttons was pressed: positive presses come as items.
class BtnInterfaceObserver(val owner: Fragment) {

    private val results = PublishSubject.create<Int>()

    fun show(manager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<Int> {
        dialog.show(manager, tag)
        return results.filter { it == DialogInterface.BUTTON_POSITIVE }
    }

    fun dispatch(which: Int) {
        results.onNext(which)
        if (which != DialogInterface.BUTTON_POSITIVE) results.onComplete()
    }

    // Every answer; the last one (anything but positive) completes the stream.
    val answers: Observable<Int>
        get() = results

    fun notifyResult(which: Int) = dispatch(which)

    fun ooOO000o(which: Int) = dispatch(which)
}
