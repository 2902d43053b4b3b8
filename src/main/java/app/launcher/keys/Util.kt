/*
 * Declares Transition as an empty class with no members.
 */
package app.launcher.keys

class Transition
