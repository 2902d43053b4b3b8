/*
 * Lets code name NetworkServices.RemoteListRepository as PageApi without the outer object.
 */
package app.di.factory

typealias PageApi = NetworkServices.RemoteListRepository
