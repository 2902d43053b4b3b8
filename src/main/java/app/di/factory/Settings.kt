/*
 * Makes Settings2 reachable under the name Settings in this package.
 */
package app.di.factory

typealias Settings = Settings2
