package app.common.base.ui.controller

/** An activity over which the welcome-back full-screen ad may show. */
interface BaseController
