package com.text.codec.bytes

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
