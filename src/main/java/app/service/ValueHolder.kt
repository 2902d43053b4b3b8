/*
 * Base for holders of one nullable value that stays null until assigned.
 */
package app.service

abstract class ValueHolder<Value> {
    var value: Value? = null
}
