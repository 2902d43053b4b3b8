/*
 * Statuses inside the load pipeline, and their mapping to the API's AdStatus.
 */
package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/** The status inside the load pipeline; matched by ordinal, so the order is fixed. */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    LOAD_END,
    SHOW_FAILED,
    ERROR;

    /**
     * LOAD_START and LOADING have no API status and return null, which AdSession drops;
     * LOAD_FAILED, SHOW_FAILED and ERROR all map to ERROR.
     */
    fun toApiStatus(): ApiStatus? = when (this) {
        NORMAL -> ApiStatus.NORMAL
        LOAD_START, LOADING -> null
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        LOAD_END -> ApiStatus.LOAD_END
        LOAD_FAILED, SHOW_FAILED, ERROR -> ApiStatus.ERROR
    }
}
