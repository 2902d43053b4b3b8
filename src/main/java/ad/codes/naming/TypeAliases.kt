/*
 * Gives the runtime field annotation a second name in this package.
 */
package ad.codes.naming

typealias FieldAlias = ad.serial.SerializedKey
