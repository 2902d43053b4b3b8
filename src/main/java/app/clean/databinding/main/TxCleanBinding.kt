package app.clean.databinding.main

typealias TxCleanBinding = com.vellafen.moduleclean.databinding.TencentCleanFragmentBinding
