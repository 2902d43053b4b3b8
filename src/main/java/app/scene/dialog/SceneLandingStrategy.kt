/*
 * Makes AdTmplImageTextBinding reachable as SceneLandingStrategy in this package.
 */
package app.scene.dialog

typealias SceneLandingStrategy = app.scenes.main.guide.base.items.AdTmplImageTextBinding
