/*
 * Declares an empty marker interface with no members to implement.
 */
package app.model3

interface Marker
