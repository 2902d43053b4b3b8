/*
 * Declares two abstract hooks, onConnected and onDisconnected, that each concrete subclass must
 * implement.
 */
package app.hotspot.tether;

public abstract class StateCallback {

    public abstract void onDisconnected();

    public abstract void onConnected();
}
