/*
 * Immutable WebLoginConfig built from four required values, with equals, hashCode and toString
 * derived from them. The accessor names differ from the field names: getFlow returns info, getUrl
 * returns version, getToken returns clientId and getSource returns deviceData.
 */
package com.zalrilix.login;

/**
 * Value form of WebLoginConfig. All four fields are required, so equals and hashCode never
 * meet a null.
 */
final class ClientInfoValue extends WebLoginConfig {

  private final LoginClientType info;
  private final String version;
  private final String clientId;
  private final String deviceData;

  ClientInfoValue(
      LoginClientType info,
      String version,
      String clientId,
      String deviceData) {
    // Each check throws a NullPointerException naming its field before that field is set.
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
    if (deviceData == null) {
      throw new NullPointerException("Null deviceData");
    }
    this.deviceData = deviceData;
  }

  @Override
  public LoginClientType getFlow() {
    return info;
  }

  @Override
  public String getUrl() {
    return version;
  }

  @Override
  public String getToken() {
    return clientId;
  }

  @Override
  public String getSource() {
    return deviceData;
  }

  @Override
  public String toString() {
    // The label reads WebLoginClientInfo and uses the field names, not the getter names.
    return "WebLoginClientInfo{"
         + "info=" + info + ", "
         + "version=" + version + ", "
         + "clientId=" + clientId + ", "
         + "deviceData=" + deviceData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WebLoginConfig is compared through its getters, so another implementation with equal
    // values counts as equal.
    if (o instanceof WebLoginConfig) {
      WebLoginConfig that = (WebLoginConfig) o;
      return (this.info.equals(that.getFlow()))
           && (this.version.equals(that.getUrl()))
           && (this.clientId.equals(that.getToken()))
           && (this.deviceData.equals(that.getSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies by 1000003 and then XORs in its hash, so the order of the fields
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= info.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    h$ *= 1000003;
    h$ ^= clientId.hashCode();
    h$ *= 1000003;
    h$ ^= deviceData.hashCode();
    return h$;
  }
}
