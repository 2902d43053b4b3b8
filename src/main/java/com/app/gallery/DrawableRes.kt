/*
 * Exposes the gallery placeholder drawable id as a static Java field.
 */
package com.app.gallery

import com.xuandroidaar.xrnctspark.R

object DrawableRes {
    @JvmField val cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder
}
