/*
 * Value type carrying a network status; create() returns an implementation that rejects a null
 * status.
 */
package network.event;

public abstract class NetworkEvent {

  public abstract NetworkStatus status();

  public static NetworkEvent create(NetworkStatus status) {
    return new NetworkEventValue(status);
  }
}
