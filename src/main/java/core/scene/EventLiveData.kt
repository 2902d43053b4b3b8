/*
 * core.scene's EventLiveData carries AnimationEvent values only and has no type parameter of its
 * own.
 */
package core.scene

import app.animation.lifecycle.AnimationEvent

typealias EventLiveData = common.lifecycle.EventLiveData<AnimationEvent>
