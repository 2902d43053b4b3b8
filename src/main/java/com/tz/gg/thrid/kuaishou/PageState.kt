package com.tz.gg.thrid.kuaishou

// A Kuaishou content page's state, carried by the session's page cards.
interface PageState
