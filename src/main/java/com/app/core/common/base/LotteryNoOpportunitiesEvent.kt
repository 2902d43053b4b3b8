package com.app.core.common.base

import app.common.lifecycle.event.Events

// The wheel was tapped with no chances left.
class LotteryNoOpportunitiesEvent(val message: String) : Events.Event<Unit>(Unit)
