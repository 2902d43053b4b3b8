/*
 * A MainTab of type -4 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class TangoTab : MainTab(-4, 0)
