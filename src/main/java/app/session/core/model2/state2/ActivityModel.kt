/*
 * AdCardsBinding subtype built from a payload and a PageState; only the payload is kept.
 */
package app.session.core.model2.state2

import com.tz.gg.thrid.kuaishou.PageState

class ActivityModel(payload: Any, state: PageState) : AdCardsBinding(payload)
