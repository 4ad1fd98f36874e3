/*
 * Immutable NetworkEvent implementation whose equality and hash depend only on its status.
 */
package network.event;

final class NetworkEventValue extends NetworkEvent {

  private final NetworkStatus status;

  NetworkEventValue(NetworkStatus status) {
    // Rejecting null here means status(), equals and hashCode never meet a null status.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public NetworkStatus status() {
    return status;
  }

  @Override
  public String toString() {
    return "NetworkEvent{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NetworkEvent subtype and compares the statuses only.
    if (o instanceof NetworkEvent) {
      NetworkEvent that = (NetworkEvent) o;
      return (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) XOR status.hashCode(), so equal statuses give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.status.hashCode();
    return h$;
  }

}
