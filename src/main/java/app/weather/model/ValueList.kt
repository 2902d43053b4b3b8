package app.weather.model

/**
 * Fixes ValueItem's type argument to ActionDialogFragment.AnimationCallback and adds no members.
 */
class ValueList : ValueItem<ActionDialogFragment.AnimationCallback>()
