/*
 * Immutable message-row model holding one non-null string, built only through the nested Builder.
 * Its setter throws NullPointerException on null, and build() throws IllegalStateException if
 * message was never set. Because message is never null in an instance, equals, hashCode and
 * toString use it directly. Equality holds against any MessageViewModel with an equal message.
 */
package com.zalrilix.freight.driver.model;

final class AutoValue_MessageViewModel extends MessageViewModel {

  private final String message;

  private AutoValue_MessageViewModel(
      String message) {
    this.message = message;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "MessageViewModel{"
         + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageViewModel) {
      MessageViewModel that = (MessageViewModel) o;
      return this.message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the seed 1 by 1000003 and XORs in the message's hash, the same scheme the other
    // row models use.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

  @Override
  public MessageViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends MessageViewModel.Builder {
    private String message;
    Builder() {
    }
    private Builder(MessageViewModel source) {
      this.message = source.message();
    }
    @Override
    public MessageViewModel.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }
    @Override
    public MessageViewModel build() {
      String missing = "";
      if (this.message == null) {
        missing += " message";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessageViewModel(
          this.message);
    }
  }

}
