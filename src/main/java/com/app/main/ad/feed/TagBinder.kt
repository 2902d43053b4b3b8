/*
 * TagBinder resolves to app.di.factory.TagItem through this alias.
 */
package com.app.main.ad.feed

typealias TagBinder = app.di.factory.TagItem
