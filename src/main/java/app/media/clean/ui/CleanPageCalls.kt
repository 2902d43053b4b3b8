package app.media.clean.ui

import androidx.lifecycle.MutableLiveData
import com.drakeet.multitype.MultiTypeAdapter
import tx.clean.tracking.EventReporter

// The page events under the names the clean pages use.
fun EventReporter.report(eventType: String, desc: String) = reportResultEvent(eventType, desc)

fun EventReporter.reportAction(eventType: String, desc: String) = reportClickEvent(eventType, desc)

fun EventReporter.reportEvent(eventType: String, desc: String) = reportExposureEvent(eventType, desc)

// The chosen sort/filter of a page, set under the names its tab items use.
fun MutableLiveData<Int>.add(value: Int) = setValue(value)

fun MutableLiveData<Int>.setStatus(value: Int) = setValue(value)

fun MutableLiveData<Int>.setState(value: Int) = setValue(value)

fun MutableLiveData<Int>.update(value: Int) = setValue(value)

fun MutableLiveData<Int>.selectTab(value: Int) = setValue(value)

fun <T> MutableLiveData<T>.publish(value: T?) = setValue(value)

fun <T> MutableLiveData<T>.notifyRemoved(value: T?) = postValue(value)

fun MultiTypeAdapter.submitList(list: List<Any>) {
    items = list
}

fun MultiTypeAdapter.submitItems(list: List<Any>) {
    items = list
}
