@file:JvmName("HostFactoryKt")

package app.ui.host

