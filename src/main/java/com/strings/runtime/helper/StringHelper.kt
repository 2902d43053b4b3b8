package com.strings.runtime.helper

typealias StringHelper = app.util.helper.strings.text.StringHelper
