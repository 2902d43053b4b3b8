/*
 * ObjectMap is java.util.HashMap: unordered, allowing one null key.
 */
package common.collection

typealias ObjectMap<K, V> = java.util.HashMap<K, V>
