/*
 * Stores the eight values of a grant payment flow config in an immutable object and returns them
 * through the accessors the abstract parent declares. Equality and hashing use all eight values.
 * paymentProfileUuid and status must be non-null, while every other field may be null, and equals
 * and hashCode depend on that split.
 */
package com.zalrilix.presidio.payment.flow.grant;

import com.zalrilix.android.location.UberLatLng;

abstract class $AutoValue_GrantPaymentFlowConfig extends GrantPaymentFlowConfig {

  private final String currencyCode;
  private final String amount;
  private final String paymentProfileUuid;
  private final String billUuid;
  private final String authenticationFlowId;
  private final String countryIso2;
  private final UberLatLng location;
  private final Status2 status;

  /**
   * Fails fast with NullPointerException if paymentProfileUuid or status is null. Any field may
   * hold null except those two.
   */
  $AutoValue_GrantPaymentFlowConfig(
      String currencyCode,
      String amount,
      String paymentProfileUuid,
      String billUuid,
      String authenticationFlowId,
      String countryIso2,
      UberLatLng location,
      Status2 status) {
    this.currencyCode = currencyCode;
    this.amount = amount;
    if (paymentProfileUuid == null) {
      throw new NullPointerException("Null paymentProfileUuid");
    }
    this.paymentProfileUuid = paymentProfileUuid;
    this.billUuid = billUuid;
    this.authenticationFlowId = authenticationFlowId;
    this.countryIso2 = countryIso2;
    this.location = location;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public String currencyCode() {
    return currencyCode;
  }

  @Override
  public String amount() {
    return amount;
  }

  @Override
  public String paymentProfileUuid() {
    return paymentProfileUuid;
  }

  @Override
  public String billUuid() {
    return billUuid;
  }

  @Override
  public String authenticationFlowId() {
    return authenticationFlowId;
  }

  @Override
  public String countryIso2() {
    return countryIso2;
  }

  @Override
  public UberLatLng location() {
    return location;
  }

  @Override
  public Status2 status() {
    return status;
  }

  /**
   * Prints every field, writing null ones as "null", so secret-looking values such as the payment
   * profile id appear in logs that print this object.
   */
  @Override
  public String toString() {
    return "GrantPaymentFlowConfig{"
        + "currencyCode=" + currencyCode
        + ", amount=" + amount
        + ", paymentProfileUuid=" + paymentProfileUuid
        + ", billUuid=" + billUuid
        + ", authenticationFlowID=" + authenticationFlowId
        + ", countryIso2=" + countryIso2
        + ", location=" + location
        + ", status=" + status
        + "}";
  }

  /**
   * Matches any GiftCardRedeemConfig-style parent instance, here GrantPaymentFlowConfig, by
   * reading the other side through its accessors rather than its fields. Nullable fields count as
   * equal when both are null. The two required fields skip the null check because the constructor
   * has rejected null for them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrantPaymentFlowConfig) {
      GrantPaymentFlowConfig that = (GrantPaymentFlowConfig) o;
      // One mismatch in the chain of && ends the comparison early, so the field order affects only
      // speed and never the result.
      return (this.currencyCode == null ? that.currencyCode() == null : this.currencyCode.equals(that.currencyCode()))
           && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
           && (this.paymentProfileUuid.equals(that.paymentProfileUuid()))
           && (this.billUuid == null ? that.billUuid() == null : this.billUuid.equals(that.billUuid()))
           && (this.authenticationFlowId == null ? that.authenticationFlowId() == null : this.authenticationFlowId.equals(that.authenticationFlowId()))
           && (this.countryIso2 == null ? that.countryIso2() == null : this.countryIso2.equals(that.countryIso2()))
           && (this.location == null ? that.location() == null : this.location.equals(that.location()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 before folding in each field with XOR, so field order changes the hash
   * and a null field, which adds 0, still moves the running value. The first step turns 1 into
   * 1000003, and a null currencyCode leaves it at 1000003. Products wrap in int arithmetic.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (currencyCode == null) ? 0 : currencyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    // No null guard here or on status, because the constructor guarantees both are set.
    h$ ^= paymentProfileUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (billUuid == null) ? 0 : billUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (authenticationFlowId == null) ? 0 : authenticationFlowId.hashCode();
    h$ *= 1000003;
    h$ ^= (countryIso2 == null) ? 0 : countryIso2.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }

}
