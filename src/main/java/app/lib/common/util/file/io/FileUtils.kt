package app.lib.common.util.file.io

typealias FileUtils = app.storage.files.StorageUtils
