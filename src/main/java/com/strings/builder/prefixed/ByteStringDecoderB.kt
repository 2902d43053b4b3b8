package com.strings.builder.prefixed

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
