package app.di.factory

abstract class NewsBaseAttachable : Attachable
