package app.ui.ad.loader.core

typealias AdLoaderAccess = ad.loader.request.AdLoaderImpl
