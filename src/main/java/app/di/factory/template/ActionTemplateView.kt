package app.di.factory.template

typealias ActionTemplateView = app.feature.main.ads.embed.template.MediaTemplateView
