/*
 * Groups a key, an anchor view and two lists of views into a value object whose equality and hash
 * cover all four fields. The secondary constructor reorders its arguments so that placementId
 * becomes key, root becomes the anchor, views becomes leftViews and triggers becomes rightViews.
 */
package app.session.model

import android.view.View
import app.util.strings.ByteStringDecoder
import strings.decoder.StringDecoder

class ViewBundle(
    @JvmField
    val key: String,
    @JvmField
    val anchor: View,
    @JvmField
    val leftViews: List<View>,
    @JvmField
    val rightViews: List<View>
) {

    // The same bundle under the names the ad rows build it with.
    constructor(views: List<View>, triggers: List<View>, placementId: String, root: View) :
        this(placementId, root, views, triggers)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ViewBundle) return false

        if (key != other.key) return false

        // View does not override equals, so anchors match by identity unless a subclass overrides
        // it.
        if (anchor != other.anchor) return false

        if (leftViews != other.leftViews) return false

        if (rightViews != other.rightViews) return false

        return true
    }

    /**
     * Chains with 31 in the same field order that equals checks, so equal bundles hash equally.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + leftViews.hashCode()
        result = 31 * result + rightViews.hashCode()
        return result
    }

    override fun toString() =
        "${ByteStringDecoder.decode(byteArrayOf(), 238)}$key${StringDecoder.decode(byteArrayOf(), 186)}$anchor${StringDecoder.decode(byteArrayOf(), 121)}$leftViews${StringDecoder.decode(byteArrayOf(), 39)}$rightViews)"
}
