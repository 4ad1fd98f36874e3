/*
 * Value object for a parameter push notification with four nullable fields: timestamp, protocol,
 * message and cmd. The nested Builder collects fields through chained setters, and build() passes
 * them to AutoValue_IxbeVelNotification, the concrete subclass. equals compares against any
 * IxbeVelNotification through its accessors, and hashCode mixes the same four fields, so two
 * notifications that are equal also hash alike.
 */
package com.uber.parameters.common.core.push_receiver.model;

abstract class $AutoValue_IxbeVelNotification extends IxbeVelNotification {

  private final Long timestamp;

  private final String protocol;

  private final String message;

  private final String cmd;

  /**
   * Any field may be null (a push without that key); equals, hashCode and toString accept null.
   */
  $AutoValue_IxbeVelNotification(
      Long timestamp,
      String protocol,
      String message,
      String cmd) {
    this.timestamp = timestamp;
    this.protocol = protocol;
    this.message = message;
    this.cmd = cmd;
  }

  @Override
  public Long timestamp() {
    return timestamp;
  }

  @Override
  public String protocol() {
    return protocol;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String cmd() {
    return cmd;
  }

  @Override
  public String toString() {
    return "IxbeVelNotification{"
        + "timestamp=" + timestamp + ", "
        + "protocol=" + protocol + ", "
        + "message=" + message + ", "
        + "cmd=" + cmd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IxbeVelNotification) {
      IxbeVelNotification that = (IxbeVelNotification) o;
      // Fields are compared in order, each with a null check first; timestamp uses Long.equals, so
      // two separate boxes holding 5L match.
      return (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()))
           && (this.protocol == null ? that.protocol() == null : this.protocol.equals(that.protocol()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.cmd == null ? that.cmd() == null : this.cmd.equals(that.cmd()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash, with 0 for
    // null, so a notification with all four fields null always hashes to the same value.
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (protocol == null) ? 0 : this.protocol.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (cmd == null) ? 0 : this.cmd.hashCode();
    return h$;
  }

  /**
   * Unset fields stay null; build() runs no validation.
   */
  static class Builder extends IxbeVelNotification.Builder {
    private Long timestamp;
    private String protocol;
    private String message;
    private String cmd;

    @Override
    public IxbeVelNotification.Builder timestamp(Long timestamp) {
      // Each setter overwrites the previous value, so calling timestamp twice keeps only the
      // second.
      this.timestamp = timestamp;
      // Returning this lets calls chain, as in builder.cmd(c).message(m).build().
      return this;
    }

    @Override
    public IxbeVelNotification.Builder protocol(String protocol) {
      this.protocol = protocol;
      return this;
    }

    @Override
    public IxbeVelNotification.Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public IxbeVelNotification.Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public IxbeVelNotification build() {
      // build() copies the current values into a new object; the builder can keep being changed
      // and built again without altering earlier results.
      return new AutoValue_IxbeVelNotification(
          this.timestamp,
          this.protocol,
          this.message,
          this.cmd);
    }
  }

}
