/*
 * Declares an abstract base implementing Task that adds no members.
 */
package app.di.factory

abstract class AbstractTask : Task
