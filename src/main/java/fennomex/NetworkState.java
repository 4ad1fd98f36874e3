/*
 * Immutable pair of a connection speed and a connection type, compared by value so that stream
 * operators such as distinctUntilChanged can drop repeated states. Each connection type also
 * carries a short display label that can differ from its constant name, for example HSPAP shows as
 * "HSPA+".
 */
package fennomex;

public class NetworkState {

  public enum ConnectionSpeed {
    FAST,
    MEDIUM,
    SLOW,
    NOCONN,
    UNKNOWN
  }

  public enum ConnectionType {
    EDGE("Edge"), HSPA("HSPA"), HSPAP("HSPA+"), LTE("LTE"), NEW_RADIO("5G"), WIFI("WiFi"), NO_CONN("NoConn"), UNKNOWN("Unknown");

    private final String label;

    ConnectionType(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }
  }

  private final ConnectionSpeed speed;
  private final ConnectionType type;

  private NetworkState(ConnectionSpeed speed, ConnectionType type) {
    this.speed = speed;
    this.type = type;
  }

  public static NetworkState of(ConnectionSpeed speed, ConnectionType type) {
    return new NetworkState(speed, type);
  }

  public ConnectionSpeed getSpeed() {
    return speed;
  }

  public ConnectionType getType() {
    return type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || !(other instanceof NetworkState)) {
      return false;
    }

    NetworkState otherState = (NetworkState) other;

    return this.speed == otherState.speed && this.type == otherState.type;
  }

  @Override
  public int hashCode() {
    // Both fields must be non-null here, since hashCode is called on each; equal states always
    // share a hash because equals compares the same two fields.
    return speed.hashCode() * 31 + type.hashCode();
  }

}
