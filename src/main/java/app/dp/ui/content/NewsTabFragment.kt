/*
 * An ApiViewModel subclass with no members of its own.
 */
package app.dp.ui.content

import app.base.ui.ApiViewModel

class NewsTabFragment : ApiViewModel()
