package ad.codes.naming

typealias PopupRoute = PopupConfig.PopupRoute
