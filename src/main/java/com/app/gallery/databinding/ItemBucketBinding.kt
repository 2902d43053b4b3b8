/*
 * ItemBucketBinding aliases the same-named type in app.gallery.ui.databinding.
 */
package com.app.gallery.databinding

typealias ItemBucketBinding = app.gallery.ui.databinding.ItemBucketBinding
