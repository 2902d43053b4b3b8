/*
 * AdConverter is an alias whose target is ad.config.AdHelper.
 */
package com.app.apiimpl.ad.config

typealias AdConverter = ad.config.AdHelper
