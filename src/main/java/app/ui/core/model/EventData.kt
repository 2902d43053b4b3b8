package app.ui.core.model

// The event a view model sends to its page (loading shown or hidden); it carries no data.
class EventData
