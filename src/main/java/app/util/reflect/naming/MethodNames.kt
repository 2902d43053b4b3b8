package app.util.reflect.naming

import java.lang.reflect.Method

// Declared names of proxied methods whose runtime names differ; none are known here.
val methodNameMappings: MutableMap<String, String> = HashMap()

val Method.originalDeclaredMethodName: String
    get() = methodNameMappings[name] ?: name
