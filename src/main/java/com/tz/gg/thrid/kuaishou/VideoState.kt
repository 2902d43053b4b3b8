package com.tz.gg.thrid.kuaishou

// A Kuaishou video's state, carried by the session's video cards.
interface VideoState
