/*
 * Routes attach to the subclass's injectFields, so a subclass only has to define how the
 * fragment's fields are filled.
 */
package app.di.factory

abstract class NewsBaseAttachable : Attachable {
    abstract fun injectFields(fragment: NewsFeedListFragment)

    override fun attach(fragment: NewsFeedListFragment) = injectFields(fragment)
}
