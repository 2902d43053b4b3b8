/*
 * Declares an empty abstract base type with no members.
 */
package app.reward.callback

abstract class AwardBase
