/*
 * Abstract base with one check, isConnected, which subclasses implement.
 */
package app.navigation;

public abstract class ConnectionState {

    public abstract boolean isConnected();
}
