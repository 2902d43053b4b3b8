/*
 * Lets this package use the app's R.color ids under the name Colors.
 */
package app.flow.core.ui.res

typealias Colors = com.xuandroidaar.xrnctspark.R.color
