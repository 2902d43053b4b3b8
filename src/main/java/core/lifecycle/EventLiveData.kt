/*
 * EventLiveData here is fixed to AnimationEvent values, so it takes no type argument.
 */
package core.lifecycle

import app.animation.lifecycle.AnimationEvent

typealias EventLiveData = common.lifecycle.EventLiveData<AnimationEvent>
