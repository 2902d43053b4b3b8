/*
 * ReadingSettings is core.settings.display.text.TextScaleSettings in this reader font package.
 */
package com.app.main.setting.reader.font

typealias ReadingSettings = core.settings.display.text.TextScaleSettings
