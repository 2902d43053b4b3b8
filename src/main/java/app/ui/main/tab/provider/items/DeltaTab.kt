/*
 * A MainTab of type 101 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class DeltaTab : MainTab(101, 0)
