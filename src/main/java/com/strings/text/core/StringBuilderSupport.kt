package com.strings.text.core

typealias StringBuilderSupport = app.util.strings.build.StringAppender
