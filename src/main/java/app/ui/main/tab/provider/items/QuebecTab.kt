/*
 * A MainTab of type -1 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class QuebecTab : MainTab(-1, 0)
