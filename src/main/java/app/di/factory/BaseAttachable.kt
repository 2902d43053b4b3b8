/*
 * An abstract Attachable that adds no members, so subclasses must still implement attach.
 */
package app.di.factory

abstract class BaseAttachable : Attachable
