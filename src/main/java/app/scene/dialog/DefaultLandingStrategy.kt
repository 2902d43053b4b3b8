/*
 * Makes the main guide AwardItem reachable as DefaultLandingStrategy in this package.
 */
package app.scene.dialog

typealias DefaultLandingStrategy = app.scenes.main.guide.base.items.AwardItem
