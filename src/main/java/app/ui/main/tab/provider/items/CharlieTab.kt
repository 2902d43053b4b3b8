/*
 * A MainTab of type 100 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class CharlieTab : MainTab(100, 0)
