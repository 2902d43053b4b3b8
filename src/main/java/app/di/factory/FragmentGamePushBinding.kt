/*
 * Declares an empty abstract base type with no members or parameters.
 */
package app.di.factory

abstract class FragmentGamePushBinding
