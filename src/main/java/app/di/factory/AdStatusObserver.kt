/*
 * Forwards ad status changes to a news feed page's presenter by switching on the status's enum
 * ordinal; a null status is ignored, and ordinals other than 3 and 4 do nothing.
 */
package app.di.factory

import app.codec.text.StringCodec
import app.model3.ResultCallback
import app.ui.host.AdHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusObserver<T>(val fragment: NewsFeedListFragment) : ResultCallback<AdStatus> {
	override fun accept(t: AdStatus?) {
		if (t == null) {
			return
		}
		when (t.ordinal) {
			3 -> {
				fragment.presenter.onAdEvent(StringCodec.decode(byteArrayOf(), 170))
			}
			// Ordinal 4 first tells the host activity that no ad is showing, but only if that
			// activity implements AdHost.
			4 -> {
				(fragment.activity as? AdHost)?.setAdShowing(false)
				fragment.presenter.onAdEnded(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 168))
			}
			else -> {}
		}
	}
}
