/*
 * ScenesFragment here means app.home.listener.ScenesFragment; it is an alias only.
 */
package com.app.scenes.ui.main.fragment

typealias ScenesFragment = app.home.listener.ScenesFragment
