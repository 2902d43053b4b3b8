package app.databinding

typealias SearchResultsViewModel = app.common.lib.core.databinding.LibcommonDialogRedPacketBinding
