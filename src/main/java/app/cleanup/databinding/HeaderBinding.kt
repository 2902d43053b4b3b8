package app.cleanup.databinding

typealias HeaderBinding = com.vellafen.moduleclean.databinding.TencentCleanHeaderBinding
