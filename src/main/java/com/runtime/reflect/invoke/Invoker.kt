package com.runtime.reflect.invoke

typealias Invoker = com.runtime.reflect.invoke.ReflectInvoker
