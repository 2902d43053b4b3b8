package com.strings.builder.core

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
