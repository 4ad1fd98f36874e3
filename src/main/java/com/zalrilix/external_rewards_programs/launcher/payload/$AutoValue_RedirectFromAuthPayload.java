/*
 * Holds the program UUID and URL of a RedirectFromAuthPayload, both required, and derives
 * toString, equals and hashCode from them. Because the constructor rejects nulls, the later
 * methods call equals and hashCode on the fields without null checks.
 */
package com.zalrilix.external_rewards_programs.launcher.payload;

abstract class $AutoValue_RedirectFromAuthPayload extends RedirectFromAuthPayload {

  private final String programUUID;
  private final String url;

  $AutoValue_RedirectFromAuthPayload(
      String programUUID,
      String url) {
    // Throws NullPointerException naming the missing field. programUUID is checked before url, so
    // when both are null the message names programUUID.
    if (programUUID == null) {
      throw new NullPointerException("Null programUUID");
    }
    this.programUUID = programUUID;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String programUuid() {
    return programUUID;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "RedirectFromAuthPayload{"
        + "programUUID=" + programUUID + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedirectFromAuthPayload) {
      RedirectFromAuthPayload that = (RedirectFromAuthPayload) o;
      return (this.programUUID.equals(that.programUuid()))
          && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields the same way as the other payloads: 1, times 1000003, XOR the
    // programUUID hash, times 1000003, XOR the url hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= programUUID.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
