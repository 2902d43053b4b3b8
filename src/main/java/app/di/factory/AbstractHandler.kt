/*
 * Abstract base type that implements Attachable and declares no members.
 */
package app.di.factory

abstract class AbstractHandler : Attachable {

}
