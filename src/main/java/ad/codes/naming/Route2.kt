/*
 * Lets the nested route type be named without its outer class.
 */
package ad.codes.naming

typealias Route2 = RemoteConfig2.Route2
