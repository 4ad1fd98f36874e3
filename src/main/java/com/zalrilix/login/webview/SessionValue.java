/*
 * Holds one session's user UUID, token and OAuth tokens in final fields. Construction rejects a
 * null UUID or token but accepts null OAuth tokens, and equality and hash code are computed over
 * all three fields.
 */
package com.zalrilix.login.webview;

import app.auth2.OAuthTokens;

 final class SessionValue extends Session2 {

  private final String token;
  private final String userUUID;
  private final OAuthTokens oAuthTokens;

  SessionValue(
      String userUUID,
      String token,
      OAuthTokens oAuthTokens) {
    // The checks run in field order, so when both the UUID and the token are null the message
    // names userUUID.
    if (userUUID == null) {
      throw new NullPointerException("Null userUUID");
    }
    this.userUUID = userUUID;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.oAuthTokens = oAuthTokens;
  }

  @Override
  public String userUuid() {
    return userUUID;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public OAuthTokens oAuthTokens() {
    return oAuthTokens;
  }

  @Override
  public String toString() {
    return "Session{"
        + "userUUID=" + userUUID + ", "
        + "token=" + token + ", "
        + "OAuthTokens=" + oAuthTokens
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Session2, not only a SessionValue, by comparing through its accessors.
    // oAuthTokens may be null on either side, and null equals only null.
    if (o instanceof Session2) {
      Session2 that = (Session2) o;
      return (this.userUUID.equals(that.userUuid()))
           && (this.token.equals(that.token()))
           && ((this.oAuthTokens == null) ? (that.oAuthTokens() == null) : this.oAuthTokens.equals(that.oAuthTokens()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Folds in each field by multiplying by 1000003 and then XORing, with a null oAuthTokens
    // adding 0, so sessions that are equal under equals get equal hashes.
    h *= 1000003;
    h ^= this.userUUID.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    h *= 1000003;
    h ^= (oAuthTokens == null) ? 0 : this.oAuthTokens.hashCode();
    return h;
  }

}
