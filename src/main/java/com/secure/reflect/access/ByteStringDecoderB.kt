package com.secure.reflect.access

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
