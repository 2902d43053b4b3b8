/*
 * Lets this package use the multitype library's MultiTypeAdapter as ItemTypeAdapter.
 */
package app.widget.list

typealias ItemTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
