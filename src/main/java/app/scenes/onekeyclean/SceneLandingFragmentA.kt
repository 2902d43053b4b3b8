/*
 * Gives OneKeyCleanFragment, from this package, the second name SceneLandingFragmentA.
 */
package app.scenes.onekeyclean

typealias SceneLandingFragmentA = OneKeyCleanFragment
