/*
 * A MainTab of type -5 with icon id 0; its page stream is empty.
 */
package app.ui.main.tab.provider.items

class UniformTab : MainTab(-5, 0)
