/*
 * A MainTab of type -7 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class WhiskeyTab : MainTab(-7, 0)
