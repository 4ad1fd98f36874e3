/*
 * Holds a single nullable Long with value equality and hashing, plus a builder that sets it.
 */
package com.uber.app.session.cookie.model;

abstract class $AutoValue_Timestamp extends Timestamp {

  private final Long value;

  $AutoValue_Timestamp(Long value) {
    this.value = value;
  }

  @Override
  public Long value() {
    return value;
  }

  @Override
  public String toString() {
    return "Timestamp{" + "value=" + value + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Timestamp) {
      Timestamp that = (Timestamp) o;
      // Uses Long.equals, so two different Long objects with the same number compare equal.
      return this.value == null ? that.value() == null : this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null value adds 0. For a value of 5, Long.hashCode gives 5 and 1000003 XOR 5 is 1000006.
    h$ ^= (value == null) ? 0 : this.value.hashCode();
    return h$;
  }

  static class Builder extends Timestamp.Builder {
    private Long value;

    @Override
    public Timestamp.Builder value(Long value) {
      this.value = value;
      return this;
    }

    @Override
    public Timestamp build() {
      return new AutoValue_Timestamp(this.value);
    }
  }

}
