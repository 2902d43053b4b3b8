/*
 * A MainTab of type -2 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class RomeoTab : MainTab(-2, 0)
