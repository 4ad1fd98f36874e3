/*
 * Connectivity state carried by a NetworkEvent: either connected or disconnected.
 */
package network.event;

public enum NetworkStatus {
  CONNECTED,
  DISCONNECTED
}
