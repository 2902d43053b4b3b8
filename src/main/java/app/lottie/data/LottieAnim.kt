/*
 * Names a Lottie animation by asset name, image folder and zip path.
 */
package app.lottie.data

data class LottieAnim(val name: String, val imageDir: String, val zipPath: String = "")
