/*
 * A MainTab of type -6 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class VictorTab : MainTab(-6, 0)
