/*
 * A MainTab of type -3 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class SierraTab : MainTab(-3, 0)
