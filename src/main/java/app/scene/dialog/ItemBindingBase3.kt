/*
 * Makes SceneGuide reachable as ItemBindingBase3 in this package.
 */
package app.scene.dialog

typealias ItemBindingBase3 = scenes.guide.SceneGuide
