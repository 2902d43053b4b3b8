package com.strings.join.core

typealias StringConcat = app.util.strings.build.StringAppender
