/*
 * Ad network sources, with UNKNOWN listed first so it holds ordinal 0.
 */
package com.vellafen.api.biz.ad.entity.ad

enum class AdSource {
    UNKNOWN,
    GDT,
    HEAD_LINE,
    KUAISHOU,
    TOPON,
    BAIDU,
    SIGMOB,
    MTG,
}
