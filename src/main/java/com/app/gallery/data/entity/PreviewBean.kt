/*
 * PreviewBean is app.gallery.entity.PreviewEntity, kept under this entity package.
 */
package com.app.gallery.data.entity

typealias PreviewBean = app.gallery.entity.PreviewEntity
