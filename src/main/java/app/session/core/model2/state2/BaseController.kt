/*
 * AdCardsBinding subtype built from a payload and a VideoState; only the payload is kept.
 */
package app.session.core.model2.state2

import com.tz.gg.thrid.kuaishou.VideoState

class BaseController(payload: Any, state: VideoState) : AdCardsBinding(payload)
