/*
 * Immutable Carrier holding name, mcc and mnc, made through the nested Builder. Its chained
 * setters collect the values and build() copies them into a new instance; anything not set stays
 * null.
 */
package com.uber.reporter.model.meta;

import java.util.Objects;

/**
 * The value class behind {@link Carrier}: three nullable fields, equal when all three are equal.
 */
final class AutoValue_Carrier extends Carrier {

  private final String name;
  private final String mcc;
  private final String mnc;

  private AutoValue_Carrier(String name, String mcc, String mnc) {
    this.name = name;
    this.mcc = mcc;
    this.mnc = mnc;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String mcc() {
    return mcc;
  }

  @Override
  public String mnc() {
    return mnc;
  }

  @Override
  public String toString() {
    return "Carrier{name=" + name + ", mcc=" + mcc + ", mnc=" + mnc + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Carrier is accepted and read through its accessors, so another Carrier implementation
    // with the same three values also counts as equal.
    if (!(o instanceof Carrier)) {
      return false;
    }
    Carrier that = (Carrier) o;
    return Objects.equals(name, that.name())
        && Objects.equals(mcc, that.mcc())
        && Objects.equals(mnc, that.mnc());
  }

  @Override
  public int hashCode() {
    // Objects.hash counts nulls as 0 and covers the same fields as equals, so equal carriers hash
    // alike.
    return Objects.hash(name, mcc, mnc);
  }

  static final class Builder extends Carrier.Builder {
    private String name;
    private String mcc;
    private String mnc;

    Builder() {}

    @Override
    public Carrier.Builder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Carrier.Builder setMcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    @Override
    public Carrier.Builder setMnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    @Override
    public Carrier build() {
      // Each call gives a fresh instance from the builder's current values, so reusing the builder
      // leaves carriers already built unchanged.
      return new AutoValue_Carrier(name, mcc, mnc);
    }
  }
}
