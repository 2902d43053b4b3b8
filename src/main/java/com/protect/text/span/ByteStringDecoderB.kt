package com.protect.text.span

typealias ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
