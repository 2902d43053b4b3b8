/*
 * Declares an empty marker interface with one shared Holder instance and a single implementation,
 * MarkerImpl, exposed through Holder's companion.
 */
package app.navigation.impl

public interface Marker {
  public companion object {
    public val defaultHolder: Holder = Holder.instance
  }

  public class Holder {
    public companion object {
      public val instance: Holder = Holder()

      public val impl: Marker = MarkerImpl()
    }

    public class MarkerImpl : Marker
  }
}
