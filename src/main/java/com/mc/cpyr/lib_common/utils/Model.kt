/*
 * Enumerates three values, LOTTERY, PHRASE and SCRATCH, in declaration order.
 */
package com.mc.cpyr.lib_common.utils

enum class Model {
    LOTTERY, PHRASE, SCRATCH
}
