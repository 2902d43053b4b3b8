/*
 * Gives the platform Bundle type another name in this package.
 */
package ad.ui.widget.container.binding

typealias BatChaKlContainerBinding = android.os.Bundle
