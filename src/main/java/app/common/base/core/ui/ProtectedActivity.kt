package app.common.base.core.ui

// A page that "finish all pages" leaves open when asked to spare such pages.
interface ProtectedActivity
