/*
 * Makes SceneGuide reachable as ItemBindingBase2 in this package.
 */
package app.scene.dialog

typealias ItemBindingBase2 = scenes.guide.SceneGuide
