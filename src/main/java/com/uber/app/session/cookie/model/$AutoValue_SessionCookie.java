/*
 * Abstract value base for SessionCookie that holds a creation timestamp and an action, both
 * allowed to be null. It gives null-aware equality, hashing and text, plus a mutable builder.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SessionCookie extends SessionCookie {

  private final Timestamp cookieCreatedAt;

  private final ActionType action;

  $AutoValue_SessionCookie(
      Timestamp cookieCreatedAt,
      ActionType action) {
    this.cookieCreatedAt = cookieCreatedAt;
    this.action = action;
  }

  @SerializedName("cookie_created_at")
  @Override
  public Timestamp cookieCreatedAt() {
    return cookieCreatedAt;
  }

  @SerializedName("action")
  @Override
  public ActionType action() {
    return action;
  }

  @Override
  public String toString() {
    return "SessionCookie{"
        + "cookieCreatedAt=" + cookieCreatedAt + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionCookie) {
      SessionCookie that = (SessionCookie) o;
      // Null-safe comparison: null fields on both sides match, and any SessionCookie
      // implementation with equal fields compares equal.
      return (this.cookieCreatedAt == null ? that.cookieCreatedAt() == null : this.cookieCreatedAt.equals(that.cookieCreatedAt()))
           && (this.action == null ? that.action() == null : this.action.equals(that.action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Null fields hash as 0. With both fields null the result is 1000003 * 1000003 overflowed to
    // an int, which is -721379959.
    h$ ^= (cookieCreatedAt == null) ? 0 : this.cookieCreatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    return h$;
  }

  /**
   * The builder does no validation. Setters may be called repeatedly and the last value wins, and
   * build passes whatever was set, nulls included, to AutoValue_SessionCookie.
   */
  static class Builder extends SessionCookie.Builder {
    private Timestamp cookieCreatedAt;
    private ActionType action;
    @Override
    public SessionCookie.Builder cookieCreatedAt(Timestamp cookieCreatedAt) {
      this.cookieCreatedAt = cookieCreatedAt;
      return this;
    }

    @Override
    public SessionCookie.Builder action(ActionType action) {
      this.action = action;
      return this;
    }

    @Override
    public SessionCookie build() {
      return new AutoValue_SessionCookie(
          this.cookieCreatedAt,
          this.action);
    }
  }

}
