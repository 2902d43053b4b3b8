package app.lottery.ui.callback

import app.animation.lifecycle.AnimationEvent

// A tween step that carries its value (tweens post each value as the event's tag).
internal fun AnimationEvent.isSuccess(): Boolean = isFailure()
